/*
 * Defines an injectable Trellis spek that is true when the candidate account record reports
 * auto-pay; a null candidate evaluates to false.
 */
package com.melroria.framework.common.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class IsAutoPay @Inject constructor() : BaseSpek<ProfileAccountRecord, Boolean>() {
    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        candidate?.isAutoPay ?: false
    }
}
