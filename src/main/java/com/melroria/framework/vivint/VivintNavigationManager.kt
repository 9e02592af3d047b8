/*
 * Turns a request for the Vivint screen into a StartActivityEvent for VivintActivity, posted on
 * the requesting activity's own event bus.
 */
package com.melroria.framework.vivint

import com.melroria.framework.common.BaseNavigationManager
import com.melroria.framework.common.events.OnRequestVivintActivityEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.vivint.ui.VivintActivity
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class VivintNavigationManager @Inject constructor() : BaseNavigationManager() {

    @Subscribe
    fun onEvent(event: OnRequestVivintActivityEvent) {
        event.baseActivity.eventBus.post(
            StartActivityEvent(
                event.baseActivity,
                VivintActivity::class.java
            )
        )
    }
}
