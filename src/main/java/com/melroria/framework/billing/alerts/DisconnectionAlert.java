/*
 * Defines an account alert keyed DISCONNECTION_ALERT with two actions. The primary posts a
 * pay-bill request on the activity's event bus, and the secondary calls
 * UIUtils.callDefaultSupport. The last text id is 0, and the tertiary handler is not overridden.
 */
package com.melroria.framework.billing.alerts;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.events.OnRequestPayBillEvent;
import com.melroria.framework.common.ui.accountalert.AccountAlert;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UIUtils;

import javax.inject.Inject;

public class DisconnectionAlert extends AccountAlert {

    @Inject
    public DisconnectionAlert() {
        super(
                "DISCONNECTION_ALERT",
                R.string.alert_disconnection_header,
                R.string.alert_disconnection_description,
                R.string.alert_disconnection_btn_1,
                R.string.call_support,
                0
        );
    }

    @Override
    public void handlePrimaryButtonClick(BaseActivity baseActivity) {
        baseActivity.eventBus.post(new OnRequestPayBillEvent("accountAlert"));
    }

    @Override
    public void handleSecondaryButtonClick(BaseActivity baseActivity) {
        // Performs the same support action as the secondary buttons of LowBalanceAlert and
        // DepositOnHoldAlert.
        UIUtils.callDefaultSupport(baseActivity);
    }
}
