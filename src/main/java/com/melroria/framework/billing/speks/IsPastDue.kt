/*
 * Boolean spek over the postpaid UI model in the sticky account-details event that ignores the
 * candidate record.
 */
package com.melroria.framework.billing.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class IsPastDue @Inject constructor(
    private val eventBus: EventBus
) : BaseSpek<ProfileAccountRecord, Boolean>() {

    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        val uiModel = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded::class.java)?.uiModel
        // Only a past-due amount strictly above zero counts, so zero, a missing event or a missing
        // model all give false.
        uiModel != null && uiModel.pastDueAmount > 0
    }
}
