/*
 * Boolean spek that reads the sticky prepaid account details event from the event bus and ignores
 * the candidate record, so its answer changes only when that sticky event changes.
 */
package com.melroria.framework.billing.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class HasFewDaysRemaining @Inject constructor(
    private val eventBus: EventBus
) : BaseSpek<ProfileAccountRecord, Boolean>() {

    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        // The safe call turns both a missing sticky event and a missing details object into null.
        val details = eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded::class.java)?.details
        // False when no details are loaded; 7 counts as few and 8 does not, the opposite split
        // from HasManyDaysRemaining.
        details != null && details.estimatedAvailableUsage <= 7
    }
}
