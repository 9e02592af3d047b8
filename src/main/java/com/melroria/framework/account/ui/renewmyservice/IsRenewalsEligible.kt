package com.melroria.framework.account.ui.renewmyservice

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

/**
 * Spek used to determine if the user is eligible to see the Renewals screen. The screen is intended for swap eligible
 * and swap pending customers
 */
class IsRenewalsEligible @Inject constructor(
    private val commonSharedPreferences: CommonSharedPreferences
) : BaseSpek<ProfileAccountRecord, Boolean>(){
    /**
     * The candidate record is never read; the result depends only on the swap flags held in shared
     * preferences.
     */
    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord): Boolean = visiting(visitor) {
        isRenewalsAlertAvailable()
    }

    /**
     * True when either swap-eligible or swap-pending is set, so a pending swap still qualifies for
     * the screen.
     */
    private fun isRenewalsAlertAvailable(): Boolean {
        return commonSharedPreferences.isSwapEligible || commonSharedPreferences.isSwapPending
    }
}
