package com.melroria.framework.billing.dashboard

import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.services.models.BillingOptions
import com.melroria.framework.billing.ui.tile.PaperlessTile
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PaperlessDashboardLoader @Inject constructor(
    private val billingManager: BillingManager,
    private val tileDao: TileDao
) : DashboardLoader {
    override suspend fun isSecondary(): Boolean = true

    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (tileDashboard: Int, reasonErrorRes: Int) -> Unit
    ) {
        // A failed fetch is swallowed, so the record below is still written and its progress state
        // cleared.
        trying {
            suspendCancellableCoroutine<BillingOptions> { continuation ->
                billingManager.fetchBillingOptions(continuation.fromCompletion())
            }
        }

        // The tile reads its enrolment from the options the fetch posts on the main thread after
        // it resumes this loader, so the tile is built there.
        val paperlessTile = withContext(Dispatchers.Main) { PaperlessTile() }
        // The tile is shown only for non-prepay accounts not yet enrolled in paperless billing.
        val paperlessRecord = tileDao.setupTileRecordForSingleTile(
            record,
            paperlessTile,
            (!record.isPrePay && !paperlessTile.isEnrolled)
        )


        // The tile's data is written back, then inProgress is cleared and the record persisted.
        paperlessRecord.data = paperlessTile.dataJson
        paperlessRecord.inProgress = false
        tileDao.update(paperlessRecord)
    }
}
