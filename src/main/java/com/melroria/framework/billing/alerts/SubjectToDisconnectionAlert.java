/*
 * Defines an account alert keyed AD1012 whose two buttons are swapped compared with the other
 * billing alerts. The primary calls UIUtils.callDefaultSupport, and the secondary posts a pay-bill
 * request.
 */
package com.melroria.framework.billing.alerts;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.events.OnRequestPayBillEvent;
import com.melroria.framework.common.ui.accountalert.AccountAlert;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UIUtils;

import javax.inject.Inject;

public class SubjectToDisconnectionAlert extends AccountAlert {

    @Inject
    public SubjectToDisconnectionAlert() {
        // call_support is the first button id and pay_now the second, matching the primary and
        // secondary handlers below. Moving one means moving the other.
        super(
                "AD1012",
                R.string.alert_subject_to_disconnection_title,
                R.string.alert_bill_past_due_description,
                R.string.call_support,
                R.string.pay_now,
                0
        );
    }

    @Override
    public void handlePrimaryButtonClick(BaseActivity baseActivity) {
        UIUtils.callDefaultSupport(baseActivity);
    }

    @Override
    public void handleSecondaryButtonClick(BaseActivity baseActivity) {
        // A null activity turns this click into a no-op instead of throwing when eventBus is read.
        if (baseActivity != null) {
            baseActivity.eventBus.post(new OnRequestPayBillEvent("accountAlert"));
        }
    }

}
