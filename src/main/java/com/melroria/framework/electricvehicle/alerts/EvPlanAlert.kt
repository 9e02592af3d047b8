/*
 * Defines the EV plan account alert; its companion builds a matching Alert that
 * EvNavigationManager adds while loading alerts.
 */
package com.melroria.framework.electricvehicle.alerts

import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.accountalert.Alert

class EvPlanAlert : AccountAlert(ALERT_CODE, 0, 0, 0, 0, 0) {

    companion object {
        private const val ALERT_CODE = "EV_PLAN_DUMMY_CODE"

        /**
         * This is a getter, so each read returns a new Alert.
         */
        val alert: Alert
            get() = Alert(ALERT_CODE, ALERT_CODE, emptyMap(), true)
    }
}
