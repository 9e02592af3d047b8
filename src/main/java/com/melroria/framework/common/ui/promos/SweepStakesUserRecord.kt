/*
 * Holds one user's sweepstakes entry as returned by the promo DAO: ids, an optional account key,
 * two team flags, end date and enrollment status.
 */
package com.melroria.framework.common.ui.promos

import com.melroria.framework.common.ui.compose.modal.NflPromoEnrolledStatus

data class SweepStakesUserRecord(
    val id: Int,
    val userUniqueId: String,
    val appContractAccountKey: String?,
    val isTexansPromo: Boolean,
    val isCowboysPromo: Boolean,
    val promoEndDate: String,
    val enrolledStatus: NflPromoEnrolledStatus,
)
