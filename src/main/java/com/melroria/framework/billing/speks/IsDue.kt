/*
 * Boolean spek that reads the postpaid UI model from the sticky account-details event and ignores
 * the candidate record.
 */
package com.melroria.framework.billing.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class IsDue @Inject constructor(
    private val eventBus: EventBus
) : BaseSpek<ProfileAccountRecord, Boolean>() {

    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        val uiModel = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded::class.java)?.uiModel
        // Negates the model's own current flag instead of comparing the balance amount as
        // IsCurrent does, and no model gives false rather than true.
        uiModel != null && !uiModel.isAccountCurrent
    }
}
