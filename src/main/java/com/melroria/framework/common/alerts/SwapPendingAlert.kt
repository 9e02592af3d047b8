package com.melroria.framework.common.alerts

import com.melroria.framework.common.R
import com.melroria.framework.common.events.OnRequestMyPlanActivityEvent
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.base.BaseActivity
import javax.inject.Inject

/**
 * A plan change the customer asked for is pending (alert AD108). Title and text come from the
 * content package; the button opens My Plan.
 */
class SwapPendingAlert @Inject constructor() : AccountAlert(
    CODE,
    0,
    0,
    R.string.plan_details_txt,
    0,
    0
) {
    override fun handlePrimaryButtonClick(activity: BaseActivity) {
        activity.eventBus.post(OnRequestMyPlanActivityEvent(activity))
    }

    companion object {
        const val CODE = "AD108"
    }
}
