/*
 * Turns a request to customize the dashboard into a request to start CustomizeDashboardActivity,
 * posted back on the same event bus. The @Subscribe handler receives
 * OnRequestCustomizeDashboardEvent through greenrobot EventBus delivery.
 */
package com.melroria.framework.dashboard

import com.melroria.framework.common.BaseNavigationManager
import com.melroria.framework.common.events.OnRequestCustomizeDashboardEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.dashboard.ui.dashboard.CustomizeDashboardActivity
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class DashboardNavigationManager @Inject constructor(
  val eventBus: EventBus
) : BaseNavigationManager() {

  @Subscribe
  fun onEvent(ev: OnRequestCustomizeDashboardEvent) {
    // The event's activity is passed on unchanged, and showHelpPopup travels as the
    // SHOW_HELP_POPUP extra.
    eventBus.post(
      StartActivityEvent(
        ev.activity,
        CustomizeDashboardActivity::class.java,
        mapOf("SHOW_HELP_POPUP" to ev.showHelpPopup)
      )
    )
  }
}
