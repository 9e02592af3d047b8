/*
 * Fills the dashboard's auto-pay, average monthly billing and TOU tile records for one account. It
 * gets the BillingViewModel on the main dispatcher, waits on its disconnection-alert value, then
 * refreshes prepay or postpay billing info through the billing manager. The refresh result's
 * second element, an OnAmbLoadedEvent, feeds the average-billing tile, and for postpay accounts
 * its first element supplies the due date shown on the auto-pay tile. Each tile record is set up
 * through the TileDao, and the first two also get their data written back with update.
 */
package com.melroria.framework.billing.dashboard

import androidx.lifecycle.ViewModelProvider
import com.melroria.framework.billing.BillingLibraryKotlinUtil
import com.melroria.framework.billing.BillingLibraryUtil
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.ui.BillingViewModel
import com.melroria.framework.billing.ui.tile.AutoPayTile
import com.melroria.framework.billing.ui.tile.AverageMonthlyBillingTile
import com.melroria.framework.billing.ui.tile.TouTile
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.awaitFirst
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingInfoDashboardLoader @Inject constructor(
    private val billingManager: BillingManager,
    private val tileDao: TileDao,
) : DashboardLoader {
    override suspend fun BaseActivity.loadDashboardData(
        record: ProfileAccountRecord,
        reportError: (messageId: Int, titleId: Int) -> Unit,
    ) {
        val activity = this
        val mainDispatcher = Dispatchers.Main
        // ViewModelProvider lookups run on the main thread, so only this step switches
        // dispatchers.
        val billingViewModel = withContext(mainDispatcher) {
            ViewModelProvider(activity)[BillingViewModel::class.java]
        }

        // The awaited value is discarded; the call only holds back the billing refresh until it
        // completes.
        billingViewModel.subjectToDisconnectionAlert.awaitFirst(activity)

        // Stays null for prepay accounts, which leaves the auto-pay tile without a due date.
        var currentDueDateString: String? = null
        val event: OnAmbLoadedEvent
        if (record.isPrePay) {
            // The run blocks let the val event be assigned exactly once in each branch.
            kotlin.run {
                val results =
                    BillingLibraryKotlinUtil.refreshPrepayBillingAccountInfo(billingManager)
                event = results.second
            }
        } else {
            kotlin.run {
                val results =
                    BillingLibraryKotlinUtil.refreshPostpayBillingAccountInfo(billingManager)
                event = results.second
                // When results.first is null, toDisplayFormat receives null.
                currentDueDateString = DateHelper.toDisplayFormat(results.first?.currentDueDate)
            }
        }

        val autoPayTile = AutoPayTile().setTileData(
            record = record,
            currentDueDate = currentDueDateString,
        )
        tileDao.setupTileRecordForSingleTile(
            record = record,
            tile = autoPayTile,
            enabled = true,
        ).let {
            // The record returned by setup gets the tile's JSON, and update persists it.
            it.data = autoPayTile.dataJson
            tileDao.update(it)
        }

        val averageMonthlyBillingTile = AverageMonthlyBillingTile().setTileData(
            enrolled = event.isEnrolled,
            ambBillAmount = event.ambAmount
        )
        tileDao.setupTileRecordForSingleTile(
            record = record,
            tile = averageMonthlyBillingTile,
            enabled = BillingLibraryUtil.showAmbTile(event, record)
        ).let {
            it.data = averageMonthlyBillingTile.dataJson
            tileDao.update(it)
        }

        // A null isTou value is treated as false, which disables the TOU tile.
        val isTou = billingViewModel.isTou.awaitFirst(activity) ?: false
        // The TOU tile is only set up; no data is written to its record.
        tileDao.setupTileRecordForSingleTile(
            record = record,
            tile = TouTile(),
            enabled = isTou,
        )
    }

    private fun AutoPayTile.setTileData(
        record: ProfileAccountRecord,
        currentDueDate: String?,
    ) = apply {
        isAutoPayEnrolled = record.isAutoPay
        isAutoPayPrePay = record.isAutoPay && record.isPrePay
        isAutoPayPostPay = record.isAutoPay && !record.isPrePay
        // A due date is kept only for postpay auto-pay with a non-blank date; a prepay auto-pay
        // account or a blank string gives null.
        this.currentDueDate = if (isAutoPayPostPay && currentDueDate.isNullOrBlank().not()) {
            currentDueDate
        } else {
            null
        }
    }

    private fun AverageMonthlyBillingTile.setTileData(
        enrolled: Boolean,
        ambBillAmount: Double,
    ) = apply {
        this.isEnrolled = enrolled
        this.ambBillAmount = ambBillAmount
    }
}
