/*
 * Listens on EventBus for two events. When alerts that do not come from the API are loaded for a
 * Flextra plan, it adds the shared FlextraPlanAlert. A redeem-credits request becomes a
 * StartActivityEvent for FlextraRedeemCreditsActivity, posted on the requesting activity's bus.
 */
package com.melroria.framework.flextra

import com.melroria.framework.common.BaseNavigationManager
import com.melroria.framework.common.events.OnLoadNonApiAlertsEvent
import com.melroria.framework.common.events.OnRequestFlextraRedeemCreditsEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.flextra.alerts.FlextraPlanAlert
import com.melroria.framework.flextra.ui.redeemcredits.FlextraRedeemCreditsActivity

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class FlextraNavigationManager @Inject constructor() : BaseNavigationManager() {
    /**
     * Marked unused because EventBus calls these methods by reflection, not from code.
     */
    @Subscribe
    @Suppress("unused")
    fun onEvent(event: OnLoadNonApiAlertsEvent) {
        if (event.isFlextraPlan) {
            event.addAlert(FlextraPlanAlert.Companion.alert)
        }
    }

    @Subscribe
    @Suppress("unused")
    fun onEvent(event: OnRequestFlextraRedeemCreditsEvent) {
        event.baseActivity.eventBus.post(
            StartActivityEvent(event.baseActivity, FlextraRedeemCreditsActivity::class.java)
        )
    }
}
