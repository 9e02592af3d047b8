/*
 * Turns account navigation request events from the event bus into StartActivityEvent posts that
 * name the target activity, and keeps the stored security token current on token refresh. Each
 * handler works only while the instance is registered with an EventBus, because @Subscribe methods
 * receive nothing otherwise. Every navigation handler posts back onto the requesting activity's
 * own bus instead of starting the activity itself.
 */
package com.melroria.framework.account

import com.melroria.framework.account.ui.billingaddress.EditBillingAddressActivity
import com.melroria.framework.account.ui.myplan.screens.MyPlanActivity
import com.melroria.framework.account.ui.newplans.NewProductPageActivity
import com.melroria.framework.account.ui.referral.ReferralActivity
import com.melroria.framework.account.ui.renewmyservice.RenewMyServiceActivity
import com.melroria.framework.common.events.OnRequestEditBillingAddressEvent
import com.melroria.framework.common.events.OnRequestMyPlanActivityEvent
import com.melroria.framework.common.events.OnRequestNewProductPageEvent
import com.melroria.framework.common.events.OnRequestReferralActivityEvent
import com.melroria.framework.common.events.OnRequestRenewMyServiceEvent
import com.melroria.framework.common.events.OnTokensRefreshedEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.protocols.NavigationManager
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * The shared preferences are injected so the token handler can write to them.
 */
class ReliantAccountNavigationManager @Inject constructor(
    val prefs: ReliantAccountSharedPreferences,
) : NavigationManager {

    /**
     * Overwrites the stored security token with the one carried by each refresh event, so later
     * readers of the preferences see the newest token.
     */
    @Subscribe
    fun onEvent(event: OnTokensRefreshedEvent) {
        prefs.securityToken = event.securityToken
    }

    @Subscribe
    fun onMyPlanActivity(ev: OnRequestMyPlanActivityEvent) {
        val baseActivity = ev.baseActivity
        // Starting is left to whatever subscriber handles StartActivityEvent on this activity's
        // bus.
        baseActivity.eventBus.post(StartActivityEvent(baseActivity, MyPlanActivity::class.java))
    }

    @Subscribe
    fun onNewProductPageActivity(event: OnRequestNewProductPageEvent) {
        val baseActivity = event.baseActivity
        // Passes two extras with the start request: the event's entryFromViewAllPlansCta value
        // under the ENTRY_FROM_OCS_PAGE key, and the offer code under OFFER_CODE.
        baseActivity.eventBus.post(
            StartActivityEvent(
                baseActivity, NewProductPageActivity::class.java, mapOf(
                    "ENTRY_FROM_OCS_PAGE" to event.entryFromViewAllPlansCta,
                    "OFFER_CODE" to event.offerCode
                )
            )
        )
    }

    @Subscribe
    fun onRenewMyServiceActivity(ev: OnRequestRenewMyServiceEvent) {
        val baseActivity = ev.baseActivity
        baseActivity.eventBus.post(StartActivityEvent(baseActivity, RenewMyServiceActivity::class.java))
    }

    @Subscribe
    fun onBillingAddressActivity(ev: OnRequestEditBillingAddressEvent) {
        val baseActivity = ev.baseActivity
        baseActivity.eventBus.post(StartActivityEvent(baseActivity, EditBillingAddressActivity::class.java))
    }

    /**
     * Sharing the onEvent name with the token handler is fine, since EventBus chooses the handler
     * by parameter type.
     */
    @Subscribe
    fun onEvent(event: OnRequestReferralActivityEvent) {
        val baseActivity = event.baseActivity
        baseActivity.eventBus.post(StartActivityEvent(baseActivity, ReferralActivity::class.java))
    }
}
