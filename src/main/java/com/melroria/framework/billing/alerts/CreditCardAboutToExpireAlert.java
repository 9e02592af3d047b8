/*
 * Defines an account alert keyed CREDIT_CARD_EXPIRING whose primary button, labelled
 * update_credit_card, posts an OnRequestAutopaySignup event for the calling activity on that
 * activity's event bus.
 */
package com.melroria.framework.billing.alerts;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.events.OnRequestAutopaySignup;
import com.melroria.framework.common.ui.accountalert.AccountAlert;
import com.melroria.framework.common.ui.base.BaseActivity;

import javax.inject.Inject;

public class CreditCardAboutToExpireAlert extends AccountAlert {

    @Inject
    public CreditCardAboutToExpireAlert() {
        // Passes 0, which is never a valid Android resource id, for the last two text arguments,
        // and only the primary click handler is overridden.
        super(
                "CREDIT_CARD_EXPIRING",
                R.string.alert_credit_card_expiring_header,
                R.string.alert_credit_card_expiring_description,
                R.string.update_credit_card,
                0,
                0
        );
    }

    @Override
    public void handlePrimaryButtonClick(BaseActivity baseActivity) {
        baseActivity.eventBus.post(new OnRequestAutopaySignup(baseActivity));
    }
}
