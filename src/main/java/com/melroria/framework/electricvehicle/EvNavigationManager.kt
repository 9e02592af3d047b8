/*
 * Listens on the event bus for token refreshes, non-API alert loading and requests to open the EV
 * screen. A token refresh stores the smart car token and logs the EV feature in. Alert loading
 * adds at most one plan alert. An EV activity request becomes a StartActivityEvent.
 */
package com.melroria.framework.electricvehicle

import com.melroria.framework.common.BaseNavigationManager
import com.melroria.framework.common.events.OnLoadNonApiAlertsEvent
import com.melroria.framework.common.events.OnRequestEvActivityEvent
import com.melroria.framework.common.events.OnTokensRefreshedEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.electricvehicle.alerts.EvPlanAlert
import com.melroria.framework.electricvehicle.alerts.GeneralMotorsEvPlanAlert
import com.melroria.framework.electricvehicle.ui.ev.EvActivity

import features.ev.EvFeature

import javax.inject.Inject
import javax.inject.Provider

import org.greenrobot.eventbus.Subscribe

/**
 * The feature is looked up through a Provider on each token refresh rather than at construction.
 */
class EvNavigationManager @Inject constructor(val evFeature: Provider<EvFeature>, val prefs: EvSharedPreferences) : BaseNavigationManager() {

    @Subscribe
    fun onEvent(event: OnTokensRefreshedEvent) {
        prefs.smartCarToken = event.smartCarToken
        // A null token or vehicle list becomes empty, so onLogin always receives non-null values.
        evFeature.get().onLogin(event.smartCarToken.orEmpty(), event.smartCarVehicleIdList.orEmpty())
    }

    @Subscribe
    fun onEvent(event: OnLoadNonApiAlertsEvent) {
        // The GM flag wins: with both flags set, only the GM alert is added; with neither, nothing
        // is added.
        if (event.isEvPlan && !event.isGeneralMotorsEVPlan) {
            event.addAlert(EvPlanAlert.alert)
        } else if (event.isGeneralMotorsEVPlan) {
            event.addAlert(GeneralMotorsEvPlanAlert.alert)
        }
    }

    /**
     * Assumes the requesting activity is a BaseActivity; any other type throws ClassCastException.
     */
    @Subscribe
    fun onEvent(event: OnRequestEvActivityEvent) {
        (event.baseActivity as BaseActivity).eventBus.post(StartActivityEvent(event.baseActivity, EvActivity::class.java))
    }
}
