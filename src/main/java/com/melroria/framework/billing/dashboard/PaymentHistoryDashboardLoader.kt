/*
 * Dashboard loader for a BaseActivity that gets the activity's BillingViewModel and hands its
 * payment history (pre-pay accounts) or bill history (other accounts) to awaitFirst, suspending
 * until that call returns.
 */
package com.melroria.framework.billing.dashboard

import androidx.lifecycle.ViewModelProvider
import com.melroria.framework.billing.ui.BillingViewModel
import com.melroria.framework.common.helpers.awaitFirst
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Block to load the payment history (pre-pay) or bill history (post-pay) for the dashboard.
 */
class PaymentHistoryDashboardLoader @Inject constructor(): DashboardLoader {
    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (Int, Int) -> Unit
    ) {
        // ViewModelProvider.get is main-thread only, so the lookup switches to Dispatchers.Main;
        // the model is scoped to this activity.
        val model = withContext(Dispatchers.Main) {
            ViewModelProvider(this@loadDashboardData).get(BillingViewModel::class.java)
        }
        if (record.isPrePay()) {
            model.paymentHistory.awaitFirst(this)
        } else {
            model.billHistory.awaitFirst(this)
        }
    }
}
