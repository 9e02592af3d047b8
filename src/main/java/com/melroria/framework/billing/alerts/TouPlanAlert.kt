/*
 * Supplies an injectable AccountAlert with a fixed code and five zero arguments; the companion
 * getter builds a new Alert with that code on each access.
 */
package com.melroria.framework.billing.alerts

import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.accountalert.Alert

import javax.inject.Inject

class TouPlanAlert @Inject constructor(): AccountAlert(
    "TOU_PLAN_DUMMY_CODE",
    0, 0, 0, 0, 0
) {
    companion object {
        val alert: Alert get() {
            return Alert("TOU_PLAN_DUMMY_CODE", "TOU_PLAN_DUMMY_CODE", mapOf(), true)
        }
    }
}
