/*
 * Reacts to events on the EventBus by turning them into screen launches or cache work for the
 * account area. The selector, account-tab, messages and contact-preference handlers post a
 * StartActivityEvent back onto the same bus, leaving the actual activity start to whatever
 * subscribes to that event. The other handlers clear the AccountServicesManager cache, reload
 * alerts after a plan change when the config allows it, or pass content-package data into
 * PaymentLocationsDatabase.
 */
package com.melroria.framework.account;

import android.content.Intent;
import android.os.Bundle;

import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity;
import com.melroria.framework.account.features.paymentlocations.services.PaymentLocationsDatabase;
import com.melroria.framework.account.ui.AccountTab;
import com.melroria.framework.account.ui.alerts.MessagesActivity;
import com.melroria.framework.account.ui.select.AccountSelectActivity;
import com.melroria.framework.common.BaseNavigationManager;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.events.OnAccountSelected;
import com.melroria.framework.common.events.OnClearAlertsCache;
import com.melroria.framework.common.events.OnContentPackageLoaded;
import com.melroria.framework.common.events.OnPlanChangeEvent;
import com.melroria.framework.common.events.OnRequestAccountMessagesEvent;
import com.melroria.framework.common.events.OnRequestAccountSelectorEvent;
import com.melroria.framework.common.events.OnRequestContactPreferencesEvent;
import com.melroria.framework.common.events.OpenAccountTabEvent;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.HomeActivity;
import com.melroria.framework.common.ui.accountalert.AccountAlert;
import com.melroria.framework.common.ui.base.BaseApplication;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AccountNavigationManager extends BaseNavigationManager {

    private final BaseApplication app;
    private final PaymentLocationsDatabase paymentLocationsDatabase;
    private final AccountLibraryConfig config;
    private final AccountServicesManager accountManager;
    private final EventBus eventBus;
    private final UserSession userSession;

    /**
     * Stores each injected collaborator as given; no loading or event handling happens at
     * construction.
     */
    @Inject
    AccountNavigationManager (
        final BaseApplication app,
        final EventBus eventBus,
        final UserSession userSession,
        final PaymentLocationsDatabase paymentLocationsDatabase,
        final AccountLibraryConfig config,
        final AccountServicesManager accountManager) {

        this.app = app;
        this.paymentLocationsDatabase = paymentLocationsDatabase;
        this.config = config;
        this.accountManager = accountManager;
        this.eventBus = eventBus;
        this.userSession = userSession;
    }

    @Subscribe
    public void onRequestAccountSelectorEvent(OnRequestAccountSelectorEvent ev) {
        // The two flags reach AccountSelectActivity as Bundle extras under the keys "isEditMode"
        // and "isMyPlanView", so the receiving side has to read exactly those keys.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEditMode", ev.isEditMode());
        bundle.putBoolean("isMyPlanView", ev.isMyPlanView());
        // The launch uses the context carried by the event, not the application, so it starts from
        // whatever screen raised the request.
        eventBus.post(new StartActivityEvent(ev.getContext(), AccountSelectActivity.class, bundle));
    }

    @Subscribe
    public void onContentPackageLoaded(OnContentPackageLoaded ev) {
        // Each content-package load passes its payment-location list straight to
        // PaymentLocationsDatabase; how repeated loads combine is decided inside that class.
        paymentLocationsDatabase.loadPaymentLocations(ev.getPaymentLocationsContentPackage().getPaymentLocations());
    }

    @Subscribe
    public void onEvent(OnPlanChangeEvent ev) {
        // Alerts are reloaded only when the library config enables account alerts; otherwise a
        // plan change does nothing in this handler.
        if (config.getShowAccountAlerts()) {
            // Both callbacks are empty, so success and failure are both ignored here; the call is
            // made only for what loadAlerts does inside the manager.
            accountManager.loadAlerts(true, new Completion<List<AccountAlert>>() {
                @Override
                public void onSuccess(List<AccountAlert> accountAlerts) {
                }

                @Override
                public void onFailure(String errorMessage) {
                }
            });
        }
    }

    @Subscribe
    public void onEvent(OnClearAlertsCache event) {
        accountManager.clearCache();
    }

    @Subscribe
    public void onEvent(OpenAccountTabEvent event) {
        Bundle bundle = new Bundle();
        // The tab class travels as a Serializable extra under "tabClass", so the receiver has to
        // read that key to know which tab was asked for.
        bundle.putSerializable("tabClass", AccountTab.class);
        // The launch uses the application context with NEW_TASK and CLEAR_TASK. NEW_TASK is
        // required when starting from a non-Activity context, and CLEAR_TASK together with it
        // clears the existing task so HomeActivity becomes its root.
        eventBus.post(new StartActivityEvent(
            app,
            HomeActivity.class,
            bundle,
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
        ));

    }

    @Subscribe
    public void onEvent(OnRequestAccountMessagesEvent event) {
        // Clearing the cache before the launch means any data the messages screen then requests
        // from AccountServicesManager is not served from the earlier cache.
        accountManager.clearCache();
        eventBus.post(new StartActivityEvent(event.getBaseActivity(), MessagesActivity.class));
    }

    @Subscribe
    public void onEvent(OnRequestContactPreferencesEvent event) {
        eventBus.post(new StartActivityEvent(event.getBaseActivity(), ContactPreferencesActivity.class));
    }

    @Subscribe
    public void onAccountSelected(OnAccountSelected event) {
        // Selecting a different account drops cached data so nothing cached for the previous
        // account is reused.
        accountManager.clearCache();
    }
}
