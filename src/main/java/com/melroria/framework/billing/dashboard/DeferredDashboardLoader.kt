/*
 * Loads the deferred payment plan details for the dashboard, but only when the plan is active. It
 * finds the activity's BillingViewModel, waits for the first value of its active flag, and only if
 * that value is true suspends on BillingManager's callback-based detail fetch. The fetched
 * response is not kept, and reportError is never called.
 */
package com.melroria.framework.billing.dashboard

import androidx.lifecycle.ViewModelProvider
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.billing.ui.BillingViewModel
import com.melroria.framework.common.helpers.awaitFirst
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.tryingAndTrackException
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class DeferredDashboardLoader @Inject constructor(
    private val billingManager: BillingManager
) : DashboardLoader {
    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (tileDashboard: Int, reasonErrorRes: Int) -> Unit
    ) {
        // ViewModelProvider.get is a main-thread API, so the lookup switches to Dispatchers.Main
        // even when the loader runs elsewhere.
        val billingVm = withContext(Dispatchers.Main) {
            ViewModelProvider(this@loadDashboardData).get(BillingViewModel::class.java)
        }

        // Only load DPP details when the deferred payment plan is active
        val isActive = billingVm.isDeferredPaymentPlanActive().awaitFirst(this)
        // A null first value skips the fetch, just as false does.
        if (isActive == true)
            tryingAndTrackException {
                // The loader suspends until fromCompletion adapts loadDppDetails' completion into
                // resuming this continuation.
                suspendCancellableCoroutine<DeferredPaymentPlanDetailResponse> { continuation ->
                    billingManager.loadDppDetails(continuation.fromCompletion())
                }
            }
    }
}
