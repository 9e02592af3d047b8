/*
 * Models what a promo call-to-action does when tapped, as a closed set of cases that each
 * implement handleClick against the current BaseActivity. WebLink opens a Chrome tab through
 * UIUtils, AuthenticatedWebLink posts a StartActivityEvent for AuthenticatedWebViewActivity
 * carrying url and title, and each data object posts its own request event on the activity's event
 * bus.
 */
package com.melroria.framework.promos.models

import android.os.Bundle
import com.melroria.framework.common.events.OnRequestAmbEvent
import com.melroria.framework.common.events.OnRequestDemandResponseEvent
import com.melroria.framework.common.events.OnRequestLoyaltyEvent
import com.melroria.framework.common.events.OnRequestNestRegistration
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.AuthenticatedWebViewActivity
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.utils.UIUtils

sealed class PromoCtaType {
    /**
     * Plain link whose url is handed unchanged to UIUtils.openChromeTab.
     */
    data class WebLink(val url: String) : PromoCtaType() {
        override fun handleClick(baseActivity: BaseActivity) {
            UIUtils.openChromeTab(baseActivity, url)
        }
    }

    data class AuthenticatedWebLink(val url: String, val title: String) : PromoCtaType() {
        override fun handleClick(baseActivity: BaseActivity) {
            baseActivity.eventBus.post(
                StartActivityEvent(
                    baseActivity,
                    AuthenticatedWebViewActivity::class.java,
                    Bundle().apply {
                        // Bundle keys are plain strings, so the receiving side must read back
                        // exactly these keys.
                        putString("url", url)
                        putString("title", title)
                    }
                )
            )
        }
    }

    /**
     * Cases without parameters are data objects, so each is a single instance needing no fields.
     */
    data object Loyalty : PromoCtaType() {
        override fun handleClick(baseActivity: BaseActivity) {
            baseActivity.eventBus.post(OnRequestLoyaltyEvent(baseActivity))
        }
    }

    data object NestRegistrationLink : PromoCtaType() {
        override fun handleClick(baseActivity: BaseActivity) {
            baseActivity.eventBus.post(OnRequestNestRegistration(baseActivity))
        }
    }

    data object DemandResponseLink : PromoCtaType() {
        override fun handleClick(baseActivity: BaseActivity) {
            baseActivity.eventBus.post(OnRequestDemandResponseEvent(baseActivity))
        }
    }

    data object AverageMonthlyBilling : PromoCtaType() {
        override fun handleClick(baseActivity: BaseActivity) {
            // Unlike the other posted events, this one carries no activity reference.
            baseActivity.eventBus.post(OnRequestAmbEvent())
        }
    }

    /**
     * Handles the click event for this type of CTA
     * @param baseActivity the activity base class to derive effects of the event
     */
    abstract fun handleClick(baseActivity: BaseActivity)
}
