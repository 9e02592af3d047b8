/*
 * Hilt entry point for the account library: get() fetches this interface from the application-wide
 * component, and each inject overload fills the injected members of an object the caller has
 * already built, such as alerts, preference rows, a service and UI tiles.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.alerts.DefaultAlert;
import com.melroria.framework.account.features.contactpreferences.preferences.AlertPreference;
import com.melroria.framework.account.features.contactpreferences.preferences.CommunicationEmailPreference;
import com.melroria.framework.account.features.contactpreferences.preferences.MobileNumberPreference;
import com.melroria.framework.account.services.TosAddressService;
import com.melroria.framework.account.ui.rows.RenewalSettingRow;
import com.melroria.framework.account.ui.tos.TosTile;
import com.melroria.framework.account.ui.tos.TransferOfServiceRow;
import com.melroria.framework.common.ui.base.BaseApplication;

import dagger.hilt.EntryPoints;

public interface AccountLibraryComponent {

    /**
     * Reads BaseApplication.sharedInstance at call time, so that field must already hold the
     * application before any target calls get().
     */
    static AccountLibraryComponent get(){
        return EntryPoints.get(BaseApplication.sharedInstance, AccountLibraryComponent.class);
    }

    void inject(DefaultAlert target);

    void inject(AlertPreference target);

    void inject(CommunicationEmailPreference target);

    void inject(MobileNumberPreference target);

    void inject(TosAddressService target);

    void inject(RenewalSettingRow target);

    void inject(TosTile target);

    void inject(TransferOfServiceRow target);
}
