/*
 * Holds one user's saved sweepstakes entry: two promo flags, end date, optional account key and
 * enrollment choice.
 */
package com.melroria.framework.common.ui.compose.modal

data class SavedSweepStakesRecord(
    val userUniqueId: String,
    val appContractAccountKey: String?,
    val isTexansPromo: Boolean,
    val isCowboysPromo: Boolean,
    val promoEndDate: String,
    val enrolledStatus: NflPromoEnrolledStatus
)
