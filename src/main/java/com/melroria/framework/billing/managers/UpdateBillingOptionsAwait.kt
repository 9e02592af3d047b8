/*
 * Turns the billing service's reactive update of paper and e-bill options into a suspending call.
 * All ten arguments pass through unchanged, one extra flag is derived from them, and await
 * suspends until the result or error arrives.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.TexasBillingService
import com.melroria.framework.billing.providers.texas.services.models.UpdateBillingOptions

import kotlinx.coroutines.rx2.await

/**
 * The final argument compares old and new choices: paper true to false with e-bill unchanged gives
 * true, and both pairs equal gives false. An error from the stream is thrown from await.
 */
internal suspend fun BillingManagerImpl.updateBillingOptionsAwait(
    service: TexasBillingService,
    currentPaperBill: Boolean,
    currentEBill: Boolean,
    newPaperBill: Boolean,
    newEBill: Boolean,
    isDisconnectionNoticePaperless: Boolean,
    contractExpiryNoticePref: Boolean,
    disconnectionNoticeText: String,
    contractExpiryNoticeContentLog: String,
    isDNPPrefUpdateRequired: Boolean,
    isCENPrefUpdateRequired: Boolean
): UpdateBillingOptions = service.updateBillingOptions(
    currentPaperBill,
    currentEBill,
    newPaperBill,
    newEBill,
    isDisconnectionNoticePaperless,
    contractExpiryNoticePref,
    disconnectionNoticeText,
    contractExpiryNoticeContentLog,
    isDNPPrefUpdateRequired,
    isCENPrefUpdateRequired,
    // true when the paper or e-bill choice changed
    currentPaperBill != newPaperBill || currentEBill != newEBill
).await()
