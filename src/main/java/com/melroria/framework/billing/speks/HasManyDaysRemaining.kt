/*
 * Boolean spek that answers from the sticky prepaid account details on the event bus rather than
 * from the candidate, which it never reads.
 */
package com.melroria.framework.billing.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class HasManyDaysRemaining @Inject constructor(
    private val eventBus : EventBus
) : BaseSpek<ProfileAccountRecord, Boolean>() {

    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        val details = eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded::class.java)?.details
        // Strictly above 7, so it is the complement of HasFewDaysRemaining when details exist: 8
        // gives true and 7 gives false, while with no details both specs give false.
        details != null && details.estimatedAvailableUsage > 7
    }
}
