/*
 * A rule that returns the EV service's showNewLabel answer as its result, ignoring the candidate
 * account.
 */
package com.melroria.framework.electricvehicle.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import features.ev.EvFeature
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class ShowEvNewLabel @Inject constructor(
    private val evFeature: EvFeature
) : BaseSpek<ProfileAccountRecord?, Boolean>() {
    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean {
        return visiting(visitor) {
            // runBlocking makes evaluate wait on the calling thread until the suspending
            // showNewLabel call completes.
            runBlocking { evFeature.service.showNewLabel() }
        }
    }
}
