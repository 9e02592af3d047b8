/*
 * Marker alert whose presence among loaded account alerts the dashboard loader treats as
 * eligibility; the companion builds a matching Alert.
 */
package com.melroria.framework.flextra.alerts

import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.accountalert.Alert

class FlextraPlanAlert : AccountAlert("FLEXTRA_PLAN_DUMMY_CODE", 0, 0, 0, 0, 0) {
    companion object {
        val alert: Alert
            get() = Alert("FLEXTRA_PLAN_DUMMY_CODE", "FLEXTRA_PLAN_DUMMY_CODE", emptyMap(), true)
    }
}
