/*
 * Lifecycle event carrying plan flags, which collects alerts that do not come from the API.
 * Receivers add them through addAlert, and additionalAlerts returns the collected list.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.accountalert.Alert

/**
 * Event to load alerts that don't come from API
 */
class OnLoadNonApiAlertsEvent(
        val isEvPlan: Boolean,
        val isSolarTouPlan: Boolean,
        val isFlextraPlan: Boolean,
        val isGeneralMotorsEVPlan: Boolean
) : LifecycleEvent() {
    /**
     * additionalAlerts returns this same list, so anything added later shows up through it.
     */
    private val alertsList = mutableListOf<Alert>()
    val additionalAlerts
        get() = alertsList

    /**
     * Serializes adds on this instance.
     */
    @Synchronized
    fun addAlert(alert: Alert) {
        alertsList.add(alert)
    }
}
