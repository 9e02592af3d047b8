/*
 * A rule that is true when the account services manager holds an alert of type EvPlanAlert; the
 * candidate account passed in is not consulted.
 */
package com.melroria.framework.electricvehicle.speks

import com.copperleaf.trellis.base.BaseSpek
import com.copperleaf.trellis.visitor.SpekVisitor
import com.copperleaf.trellis.visitor.visiting
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.electricvehicle.alerts.EvPlanAlert
import javax.inject.Inject

class IsEvPlan @Inject constructor(
    private val accountServicesManager: AccountServicesManager
) : BaseSpek<ProfileAccountRecord?, Boolean>() {
    override fun evaluate(visitor: SpekVisitor, candidate: ProfileAccountRecord?): Boolean {
        return visiting(visitor) {
            // Any non-null alert of that class counts, and the alert's contents are not checked.
            accountServicesManager.getAlertByType(EvPlanAlert::class.java) != null
        }
    }
}
