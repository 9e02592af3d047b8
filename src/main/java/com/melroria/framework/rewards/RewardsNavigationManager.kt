/*
 * Turns a loyalty request into a screen launch: on OnRequestLoyaltyEvent from the event bus it
 * posts a StartActivityEvent for LoyaltyAuthenticatedWebViewActivity, with fragment args whose url
 * is localConfig.loyaltyUrl.
 */
package com.melroria.framework.rewards

import com.melroria.framework.common.BaseNavigationManager
import com.melroria.framework.common.events.OnRequestLoyaltyEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewActivity
import com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewFragment
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class RewardsNavigationManager @Inject constructor() : BaseNavigationManager() {

    @Subscribe
    fun onEvent(event: OnRequestLoyaltyEvent) {
        val baseActivity = event.baseActivity

        // Inside this block, this is the activity carried by the event, so the launch starts from
        // that activity.
        with(baseActivity) {
            eventBus.post(
                StartActivityEvent(
                    this,
                    LoyaltyAuthenticatedWebViewActivity::class.java,
                    LoyaltyAuthenticatedWebViewFragment.Args().configure {
                        url = localConfig.loyaltyUrl
                    }
                )
            )
        }
    }
}
