/*
 * Boolean spek that answers from the candidate record's own inactive check, unlike the specs that
 * read event bus state.
 */
package com.melroria.framework.billing.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class IsInactiveCustomer @Inject constructor(
    private val eventBus : EventBus
) : BaseSpek<ProfileAccountRecord, Boolean>() {

    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        // Candidate must be non-null here, because a null candidate throws NullPointerException
        // from the non-null assertion instead of returning false.
        candidate!!.isInactive()
    }
}
