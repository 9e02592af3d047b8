/*
 * Boolean spek over the sticky postpaid UI model from the event bus; the candidate record plays no
 * part in the answer.
 */
package com.melroria.framework.billing.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class IsCurrent @Inject constructor(
    private val eventBus : EventBus
) : BaseSpek<ProfileAccountRecord, Boolean>() {

    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        val uiModel = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded::class.java)?.uiModel
        // This is exact floating-point equality, so a balance of 0.0 gives true and 0.01 gives
        // false, and with no loaded model the answer is false.
        uiModel != null && uiModel.currentBalanceAmount == 0.0
    }
}
