package com.melroria.framework.vivint

import android.content.Context
import com.melroria.framework.common.BaseNavigationManager
import com.melroria.framework.common.events.OnRequestVivintActivityEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.vivint.ui.VivintActivity
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Launches VivintActivity when another module posts OnRequestVivintActivityEvent.
 */
class VivintNavigationManager @Inject constructor() : BaseNavigationManager() {

    /**
     * Both casts assume event.baseActivity is a BaseActivity; any other type throws
     * ClassCastException.
     */
    @Subscribe
    fun onEvent(event: OnRequestVivintActivityEvent) {
        (event.baseActivity as BaseActivity).eventBus.post(
            StartActivityEvent(
                event.baseActivity as Context,
                VivintActivity::class.java
            )
        )
    }
}
