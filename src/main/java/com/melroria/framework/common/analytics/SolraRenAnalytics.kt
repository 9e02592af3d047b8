/*
 * Wraps the Solraren SDK. It records the current screen name, forwards screen names and key/value
 * variables, and toggles default masking. isDefaultMaskingEnabled compares the last name given to
 * tagScreen against the masked page list, so tagScreen must run first.
 */
package com.melroria.framework.common.analytics

import analytics.events.AnalyticsPageNames

import android.content.Context

import clog.Clog

import com.solraren.android.Solraren

object SolraRenAnalytics {

    private const val TAG = "SolraRenAnalytics"

    /**
     * Pages whose content is masked in Solraren session data.
     */
    private val maskedPages: List<String> = listOf(
        AnalyticsPageNames.addNewCreditCard.newPageName,
        AnalyticsPageNames.loyaltyRewardsDashboard.newPageName,
        AnalyticsPageNames.loyaltyRewardsSignup.newPageName,
        AnalyticsPageNames.addNewBankAccount.newPageName,
        AnalyticsPageNames.account.newPageName,
        AnalyticsPageNames.dashboardHomePage.newPageName
    )

    /**
     * Empty until tagScreen is first called, so no page counts as masked before then.
     */
    private var currentScreen = ""

    fun tagScreen(screenName: String) {
        Clog.i(TAG, "Screen: $screenName")
        Solraren.send(screenName)
        currentScreen = screenName
    }

    fun optIn(context: Context) {
        Solraren.optIn(context)
    }

    fun send(dynamicVariables: Map<String, String>) {
        // Sends one call per entry, in the map's iteration order.
        for (variable in dynamicVariables) {
            Solraren.send(variable.key, variable.value)
        }
    }

    fun setDefaultMasking(enable: Boolean) {
        Solraren.setDefaultMasking(enable)
    }

    fun removeDefaultMasking() {
        // Sets masking from the current screen: true when it is one of maskedPages, false
        // otherwise.
        Solraren.setDefaultMasking(isDefaultMaskingEnabled())
    }

    fun isDefaultMaskingEnabled(): Boolean = maskedPages.contains(currentScreen)

}
