/*
 * Defines an account alert keyed LOW_BALANCE that behaves like DisconnectionAlert. The primary
 * button posts a pay-bill request and the secondary calls UIUtils.callDefaultSupport, so only its
 * key and strings set it apart.
 */
package com.melroria.framework.billing.alerts;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.events.OnRequestPayBillEvent;
import com.melroria.framework.common.ui.accountalert.AccountAlert;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UIUtils;

import javax.inject.Inject;

public class LowBalanceAlert extends AccountAlert {

    @Inject
    public LowBalanceAlert() {
        // The third button id is 0, so this alert overrides only the primary and secondary
        // handlers.
        super(
                "LOW_BALANCE",
                R.string.alert_low_balance_header,
                R.string.alert_low_balance_description,
                R.string.alert_low_balance_btn_1,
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
        UIUtils.callDefaultSupport(baseActivity);
    }
}
