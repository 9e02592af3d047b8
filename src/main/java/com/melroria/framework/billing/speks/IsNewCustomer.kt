/*
 * Boolean spek that answers from the candidate record's own new-customer check rather than from
 * event bus state.
 */
package com.melroria.framework.billing.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class IsNewCustomer @Inject constructor(
    private val eventBus : EventBus
) : BaseSpek<ProfileAccountRecord, Boolean>() {

    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        // Unlike IsInactiveCustomer, this spek tolerates a null candidate and gives false for it.
        candidate?.isNew() ?: false
    }
}
