/*
 * Boolean spek over the sticky prepaid account details on the event bus, independent of the
 * candidate record.
 */
package com.melroria.framework.billing.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class IsHighBalance @Inject constructor(private val eventBus : EventBus) : BaseSpek<ProfileAccountRecord, Boolean>() {
    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        val details = eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded::class.java)?.details
        // The threshold is inclusive, so a current balance of 30 is high and 29 is not, and the
        // result is false when no details are loaded.
        details != null && details.currentBalanceAmount >= 30
    }
}
