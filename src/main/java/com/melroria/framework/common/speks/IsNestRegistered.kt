/*
 * Defines an injectable Trellis spek whose result comes only from the injected user session's
 * isNestRegistered flag; the candidate account record is ignored, so a null candidate gives the
 * same answer.
 */
package com.melroria.framework.common.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import javax.inject.Inject

class IsNestRegistered @Inject constructor(private val session: UserSession) : BaseSpek<ProfileAccountRecord, Boolean>() {
    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean = visiting(this, visitor) {
        session.isNestRegistered
    }
}
