/*
 * Has the same shape as EvPlanAlert but its own code; EvNavigationManager adds this alert whenever
 * the GM plan flag is set.
 */
package com.melroria.framework.electricvehicle.alerts

import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.accountalert.Alert

class GeneralMotorsEvPlanAlert : AccountAlert(ALERT_CODE, 0, 0, 0, 0, 0){

    companion object {

        private const val ALERT_CODE = "GM_EV_PLAN_DUMMY_CODE"

        val alert: Alert
            get() = Alert(ALERT_CODE, ALERT_CODE, emptyMap(), true)
    }
}
