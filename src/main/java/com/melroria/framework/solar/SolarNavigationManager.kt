/*
 * Receives event-bus events for the solar feature. When tokens are refreshed, it copies the
 * Enphase token and site id into solar preferences. When solar registration is requested, it posts
 * a start-activity event for SolarIntermediateActivity on the requesting activity's own bus.
 */
package com.melroria.framework.solar

import com.melroria.framework.common.BaseNavigationManager
import com.melroria.framework.common.events.OnRequestSolarRegistrationEvent
import com.melroria.framework.common.events.OnTokensRefreshedEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.solar.ui.SolarIntermediateActivity
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class SolarNavigationManager @Inject constructor(
    val prefs: SolarSharedPreferences
) : BaseNavigationManager() {

    @Subscribe
    fun onEvent(event: OnTokensRefreshedEvent) {
        // Writing the token here decides isSolarRegistered, since that property reads only the
        // token.
        prefs.enphaseToken = event.enphaseToken
        prefs.enphaseSiteId = event.enphaseSiteId
    }

    @Subscribe
    fun onEvent(event: OnRequestSolarRegistrationEvent) {
        event.baseActivity.eventBus
            .post(
                StartActivityEvent(
                    event.baseActivity,
                    SolarIntermediateActivity::class.java
                )
            )
    }
}
