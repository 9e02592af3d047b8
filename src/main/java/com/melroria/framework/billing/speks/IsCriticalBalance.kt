/*
 * Boolean spek that passes through the disconnection flag of the sticky prepaid account details
 * and ignores the candidate record.
 */
package com.melroria.framework.billing.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class IsCriticalBalance @Inject constructor(
    private val eventBus: EventBus
) : BaseSpek<ProfileAccountRecord, Boolean>() {

    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        val details = eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded::class.java)?.details
        // When the sticky event or its details are absent, the elvis fallback makes the result
        // false rather than null.
        details?.disconnectionScenario ?: false
    }
}
