/*
 * Defines an account alert keyed CREDIT_CARD_EXPIRED with the same update_credit_card label and
 * zero trailing ids as the expiring-card alert. Only its header and description strings differ.
 */
package com.melroria.framework.billing.alerts;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.events.OnRequestAutopaySignup;
import com.melroria.framework.common.ui.accountalert.AccountAlert;
import com.melroria.framework.common.ui.base.BaseActivity;

import javax.inject.Inject;

public class CreditCardExpiredAlert extends AccountAlert {

    @Inject
    public CreditCardExpiredAlert() {
        super(
                "CREDIT_CARD_EXPIRED",
                R.string.alert_credit_card_expired_header,
                R.string.alert_credit_card_expired_description,
                R.string.update_credit_card,
                0,
                0
        );
    }

    @Override
    public void handlePrimaryButtonClick(BaseActivity baseActivity) {
        // Posts the same OnRequestAutopaySignup event as CreditCardAboutToExpireAlert, so changing
        // the receiver of that event changes what both alerts do.
        baseActivity.eventBus.post(new OnRequestAutopaySignup(baseActivity));
    }
}
