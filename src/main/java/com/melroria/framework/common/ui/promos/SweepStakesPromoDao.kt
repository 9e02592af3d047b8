/*
 * Declares storage operations on sweepstakes promo records for an account key: look up records,
 * insert one saved record, delete.
 */
package com.melroria.framework.common.ui.promos

import com.melroria.framework.common.ui.compose.modal.SavedSweepStakesRecord

interface SweepStakesPromoDao {

    fun getSweepStakesRecord(appContractAccountKey: String): List<SweepStakesUserRecord>

    fun insert(promoRecord: SavedSweepStakesRecord)

    fun delete(appContractAccountKey: String)
}
