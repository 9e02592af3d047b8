/*
 * Boolean spek that checks the postpaid UI model held in the sticky account-details event on the
 * event bus; the candidate argument is not used.
 */
package com.melroria.framework.billing.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class IsCredit @Inject constructor(
    private val eventBus : EventBus
) : BaseSpek<ProfileAccountRecord, Boolean>() {

    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        val uiModel = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded::class.java)?.uiModel
        // A missing event or model yields false, and only a credit amount strictly above zero
        // counts, so a credit of zero gives false.
        uiModel != null && uiModel.creditAmount > 0
    }
}
