/*
 * Turns billing events from the greenrobot event bus into actions. Four of the seven @Subscribe
 * handlers start billing screens by posting a StartActivityEvent. The payment handler first checks
 * the login state. The remaining handlers clear billing caches or add an alert to an event that is
 * being built.
 */
package com.melroria.framework.billing

import com.melroria.framework.billing.alerts.TouPlanAlert
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.ui.AutoPayActivity
import com.melroria.framework.billing.ui.accountservices.ManagePaperlessBillingActivity
import com.melroria.framework.billing.ui.amb.AmbActivity
import com.melroria.framework.billing.ui.payment.PaymentActivity
import com.melroria.framework.common.BaseNavigationManager
import com.melroria.framework.common.events.OnAccountSelected
import com.melroria.framework.common.events.OnLoadNonApiAlertsEvent
import com.melroria.framework.common.events.OnRequestAmbEvent
import com.melroria.framework.common.events.OnRequestAutopaySignup
import com.melroria.framework.common.events.OnRequestBillingOptionClearCacheEvent
import com.melroria.framework.common.events.OnRequestLoginEvent
import com.melroria.framework.common.events.OnRequestPaperlessBillingEvent
import com.melroria.framework.common.events.OnRequestPayBillEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseApplication
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import org.greenrobot.eventbus.Subscribe

@Singleton
class BillingNavigationManager @Inject constructor(
    private val app: BaseApplication,
    private val eventBus: EventBus,
    private val userSession: UserSession,
    private val billingManager: BillingManager,
    billingSharedPreferences: BillingSharedPreferences?
) : BaseNavigationManager() {

    @Subscribe
    fun onEvent(event: OnAccountSelected) {
        // Cached billing data is cleared first, and then an asynchronous refresh starts for the
        // newly selected account. The refresh runs in GlobalScope, so it is not cancelled when any
        // screen closes.
        billingManager.clearCaches()
        BillingLibraryKotlinUtil.refreshBillingAccountInfoAsync(GlobalScope, billingManager, event.selectedAccount)
    }

    @Subscribe
    fun onEvent(event: OnRequestAmbEvent?) {
        eventBus.post(StartActivityEvent(app, AmbActivity::class.java))
    }

    @Subscribe
    fun onEvent(event: OnRequestPayBillEvent) {
        // Users who are not logged in get a login request instead of the payment screen. When
        // logged in, the event's source is passed along as the "source" entry.
        if (userSession.isLoggedIn()) {
            eventBus.post(StartActivityEvent(app, PaymentActivity::class.java, mapOf("source" to event.source)))
        } else {
            eventBus.post(OnRequestLoginEvent())
        }
    }

    @Subscribe
    fun onEvent(ev: OnRequestAutopaySignup) {
        // The autopay and paperless screens start from the activity carried in the event. The AMB
        // and payment screens start from the application instead.
        eventBus.post(StartActivityEvent(ev.baseActivity, AutoPayActivity::class.java))
    }

    @Subscribe
    fun onEvent(ev: OnRequestPaperlessBillingEvent) {
        eventBus.post(StartActivityEvent(ev.baseActivity, ManagePaperlessBillingActivity::class.java))
    }

    @Subscribe
    fun onEvent(ev: OnLoadNonApiAlertsEvent) {
        // The time-of-use alert is added only for solar TOU plans. Otherwise the event is left
        // untouched.
        if (ev.isSolarTouPlan) ev.addAlert(TouPlanAlert.alert)
    }

    @Subscribe
    fun onEvent(billingOptionClearCacheEvent: OnRequestBillingOptionClearCacheEvent?) {
        // Clears only the billing option cache, not the full set of caches cleared on account
        // selection.
        billingManager.clearBillingOptionCache()
    }
}
