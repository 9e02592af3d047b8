package com.melroria.framework.common.alerts

import com.melroria.framework.common.R
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.ocs.OCSType
import com.melroria.framework.common.ui.ocs.OneClickSwapActivity
import javax.inject.Inject

/**
 * The one-click swap offer (alert AD801). Title and text come from the content package; the
 * button opens the offer named by the alert's leadOfferCode parameter.
 */
class OcsLeadOfferAlert @Inject constructor() : AccountAlert(
    CODE,
    0,
    0,
    R.string.swap_button_text,
    0,
    0
) {
    override fun handlePrimaryButtonClick(activity: BaseActivity) {
        val offerCode = alert.alertParams?.get(LEAD_OFFER_CODE)?.toString()
        activity.eventBus.post(
            StartActivityEvent(
                activity,
                OneClickSwapActivity::class.java,
                OneClickSwapActivity.createBundle(offerCode, OCSType.STANDARD)
            )
        )
    }

    companion object {
        const val CODE = "AD801"
        const val LEAD_OFFER_CODE = "leadOfferCode"
    }
}
