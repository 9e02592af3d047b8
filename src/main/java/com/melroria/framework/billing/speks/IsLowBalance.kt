/*
 * Boolean spek that passes through the low-balance flag of the sticky prepaid account details
 * without reading the candidate.
 */
package com.melroria.framework.billing.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class IsLowBalance @Inject constructor(
    private val eventBus: EventBus
) : BaseSpek<ProfileAccountRecord, Boolean>() {

    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        val details = eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded::class.java)?.details
        // An absent event or absent details fall back to false through the elvis operator, so the
        // spek never yields null.
        details?.lowBalanceScenario ?: false
    }
}
