/*
 * A rule that reports whether the EV service is linked, ignoring the account candidate it
 * receives.
 */
package com.melroria.framework.electricvehicle.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import features.ev.EvFeature
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class IsEvConnected @Inject constructor(
    private val evFeature: EvFeature
) : BaseSpek<ProfileAccountRecord?, Boolean>() {
    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean {
        return visiting(visitor) {
            // runBlocking bridges the suspending call into the synchronous evaluate, blocking the
            // calling thread until isLinked returns.
            runBlocking { evFeature.service.isLinked() }
        }
    }
}
