/*
 * For postpay accounts only, this loader requests the bill summary from the billing manager. It
 * turns the manager's completion callback into a suspending call, and tryingAndTrackException
 * wraps the request. Prepay accounts return at once without a request.
 */
package com.melroria.framework.billing.dashboard

import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.tryingAndTrackException
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

class BillingSummaryDashboardLoader @Inject constructor(
    private val billingManager: BillingManager,
) : DashboardLoader {
    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (messageId: Int, titleId: Int) -> Unit,
    ) {
        if (record.isPrePay.not()) {
            // The bill summary is fetched here; its result is not used by this loader.
            tryingAndTrackException {
                // Suspends until the completion built by fromCompletion resumes it, and the wait
                // can be cancelled.
                suspendCancellableCoroutine<LineItemsOfPayBillDetails> {
                    billingManager.getBillSummary(completion = it.fromCompletion())
                }
            }
        }
    }
}
