/*
 * Defines a three-button account alert keyed AD1011 whose buttons do three different things. The
 * primary button posts a pay-bill request, the secondary calls UIUtils.callDefaultSupport, and the
 * tertiary posts a payment-locations request for the activity.
 */
package com.melroria.framework.billing.alerts;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.events.OnRequestPayBillEvent;
import com.melroria.framework.common.events.OnRequestPaymentLocationsEvent;
import com.melroria.framework.common.ui.accountalert.AccountAlert;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UIUtils;

import javax.inject.Inject;

public class DepositOnHoldAlert extends AccountAlert {

    @Inject
    public DepositOnHoldAlert() {
        // Header and description ids are both 0. The remaining ids are pay_now, call_support and
        // payment_locations, in the same order as the primary, secondary and tertiary handlers
        // below.
        super(
                "AD1011",
                0,
                0,
                R.string.pay_now,
                R.string.call_support,
                R.string.payment_locations
        );
    }

    @Override
    public void handlePrimaryButtonClick(BaseActivity baseActivity) {
        // Every pay-bill request in these alerts is built with the same "accountAlert" argument,
        // so the posted events are identical whichever alert sent them.
        baseActivity.eventBus.post(new OnRequestPayBillEvent("accountAlert"));
    }

    @Override
    public void handleSecondaryButtonClick(BaseActivity baseActivity) {
        UIUtils.callDefaultSupport(baseActivity);
    }

    @Override
    public void handleTertiaryButtonClick(BaseActivity baseActivity) {
        baseActivity.eventBus.post(new OnRequestPaymentLocationsEvent(baseActivity));
    }
}
