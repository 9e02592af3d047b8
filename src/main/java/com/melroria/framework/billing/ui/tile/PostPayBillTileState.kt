/*
 * Adds a quick-pay branch to bill tile clicks. After injecting the billing manager, it asks
 * BillingLibraryKotlinUtil.shouldUseQuickPay whether to show the quick-pay dialog or fall back to
 * the base BillTileState click handling.
 */
package com.melroria.framework.billing.ui.tile

import androidx.lifecycle.lifecycleScope

import com.melroria.framework.billing.BillingLibraryComponent
import com.melroria.framework.billing.BillingLibraryKotlinUtil
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.ui.payment.postpay.PostPayQuickPayDialogFragment
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.base.BaseActivity

import javax.inject.Inject

abstract class PostPayBillTileState(priority: Int, eventBus: EventBus) :
    BillTileState(priority, eventBus) {

    @Inject
    lateinit var billingManager: BillingManager

    override fun handleClick(activity: BaseActivity?) {
        // Injection runs on each click, so billingManager is set before it is read below.
        BillingLibraryComponent.get().inject(this)

        // A null activity makes the click do nothing; otherwise its lifecycle scope is passed to
        // the quick-pay decision.
        activity?.lifecycleScope?.let {
            BillingLibraryKotlinUtil.shouldUseQuickPay(it, billingManager) { shouldUseQuickPay ->
                if (shouldUseQuickPay) {
                    val fm = activity.supportFragmentManager
                    val postPayQuickPayDialogFragment =
                        PostPayQuickPayDialogFragment.newInstance()

                    postPayQuickPayDialogFragment.show(fm, "postPayQuickPayDialogFragment")
                } else {
                    super.handleClick(activity)
                }
            }
        }
    }
}
