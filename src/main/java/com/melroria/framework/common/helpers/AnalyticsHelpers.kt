/*
 * Builds values for analytics tracking. getLastLoginInfo reads the tracked account IDs and two
 * stored login dates from shared preferences. It works out whether the account is new and how many
 * days have passed since the last login on an earlier day, then writes the updated set and dates
 * back, so calling it changes later results. getPlanRateTypeString normalizes a plan rate label.
 * Each promo method describes a single banner campaign and, depending on the action name, sends it
 * to the activity's tracking manager as shown or clicked.
 */
package com.melroria.framework.common.helpers

import analytics.enums.Campaign
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.RateType
import analytics.enums.Visibility
import analytics.framework.models.CampaignList
import clog.Clog
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.R
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.ui.base.BaseActivity
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.JvmStatic

object AnalyticsHelpers {
    /**
     * Returns the last login info (associated with an account ID) for tracking.
     * Missing stored dates fall back to `now`.
     */
    fun getLastLoginInfo(
        prefs: CommonSharedPreferences,
        now: LocalDate,
        accountId: String
    ): LastLoginInfo {
        // A first login keeps both defaults, so a new visitor always reports zero days.
        var newVisitor = false
        var daysSinceLastLogin = 0

        // Account IDs of accounts for which we've tracked login info.
        val trackedAccountIds: Set<String> = prefs.appUser_trackedCAs

        // With no stored date, the fallback to now makes the login count as today, and the day
        // difference below gives zero.
        val lastLoggedDate = prefs.actualLastLogin ?: now
        val lastLoggedDateNotToday = prefs.lastLoginNotToday ?: now

        // Account ID not in set, so this is a first login (means new visitor).
        if (!trackedAccountIds.contains(accountId)) {
            // Update the set
            prefs.run {
                // Copies into a fresh set before adding and assigning, rather than adding to the
                // set read from preferences.
                val accountIds = HashSet<String>()
                accountIds.addAll(trackedAccountIds)
                accountIds.add(accountId)
                appUser_trackedCAs = accountIds
            }
            newVisitor = true
        } else {
            daysSinceLastLogin = if (lastLoggedDate == now) {
                // The last login was already today, so counting from it would give zero; the count
                // uses the last login that was not today instead. For example, if that login was
                // three days earlier, the result is 3.
                ChronoUnit.DAYS.between(lastLoggedDateNotToday, now).toInt()
            } else {
                // For example, a last login five days ago gives 5. The update below then moves the
                // stored dates forward.
                ChronoUnit.DAYS.between(lastLoggedDate, now).toInt()
            }
        }

        Clog.i(
            """Login:
    new visitor: {}
    current date: {}
    last login: {}
    last login (not today): {}
    days since last login: {}""",
            newVisitor, DateHelper.formattedDateToString(now, "yyyy-MM-dd"),
            DateHelper.formattedDateToString(lastLoggedDate, "yyyy-MM-dd"),
            DateHelper.formattedDateToString(lastLoggedDateNotToday, "yyyy-MM-dd"),
            daysSinceLastLogin
        )

        // Update lastLoginNotToday in SP if it's different.
        if (lastLoggedDate != now) {
            Clog.i(
                "Login: setting lastLoginNotToday to {} because lastLogin was not today",
                DateHelper.formattedDateToString(now, "yyyy-MM-dd")
            )
            // The previous last login becomes the last one not today, and now becomes the last
            // login. A second call on the same day therefore takes the equal-to-now branch and
            // counts from the earlier login.
            prefs.apply {
                lastLoginNotToday = lastLoggedDate
                actualLastLogin = now
            }
        } else if (prefs.actualLastLogin == null) {
            // Reached only when no last login was stored. lastLoginNotToday stays unset here, so
            // later calls on the same day fall back to now and count zero days.
            prefs.actualLastLogin = now
        }

        // daysSinceLastLogin holds the value computed before the preference update above.
        return LastLoginInfo(accountId, newVisitor, daysSinceLastLogin)
    }

    fun getPlanRateTypeString(planTypeResponse: String?): String? {
        // Lowercases the label, then capitalizes its first character in the default locale; for
        // example, "vARIABLE" becomes "Variable".
        val planRateType = planTypeResponse?.lowercase(Locale.getDefault())?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        // Returns the normalized label only when it equals the display name of RateType.Variable
        // or RateType.Fixed; any other value gives "Unknown".
        return if (planRateType.equals(RateType.Variable.displayName)
            || planRateType.equals(RateType.Fixed.displayName)
        )
            planRateType
        else "Unknown"
    }

    /**
     * Builds one banner campaign whose description depends on loyalty enrollment, plus a click
     * description that uses the same text as its call to action.
     */
    @JvmStatic
    fun trackDodPromoAnalytics(
        baseActivity: BaseActivity,
        actionName: ActionName, pageTitle: String, isLoyaltyRewardsEnrolled: Boolean
    ) {
        val fullPromoList = mutableListOf<Campaign>()
        // A single campaign at position one of one; the placement is "P" followed by the same string.
        fullPromoList.add(
            Campaign(
                pageName = pageTitle,
                purpose = Purpose.Promo,
                description = if (isLoyaltyRewardsEnrolled) baseActivity.getString(
                    R.string.degrees_of_difference_with_loyalty
                ) else baseActivity.getString(R.string.degrees_of_difference_without_loyalty),
                cta = baseActivity.getString(R.string.learn_more_small_case),
                promoType = PromoType.Banner,
                carouselPromoPosition = baseActivity.getString(R.string.integer_one),
                carouselTotalPromoCount = baseActivity.getString(R.string.integer_one),
                placement = "P${baseActivity.getString(R.string.integer_one)}",
                visibility = Visibility.Visible
            )
        )

        // Built on every call but sent only in the click branch.
        val clickActionDescription = ClickActionDescription(
            pageTitle = pageTitle,
            clickType = ClickType.Promo,
            clickInteractionType = ClickInteractionType.ClickAction,
            cta = if (isLoyaltyRewardsEnrolled)
                baseActivity.getString(R.string.degrees_of_difference_with_loyalty)
            else
                baseActivity.getString(R.string.degrees_of_difference_without_loyalty)
        )

        // INTERNAL_CAMPAIGN_SHOWN reports an impression with an empty second argument; every other
        // action name is reported as a click.
        when (actionName) {
            ActionName.INTERNAL_CAMPAIGN_SHOWN -> {
                baseActivity.analyticsTrackingManager.trackCampaignListInteraction(
                    actionName, "", CampaignList(fullPromoList)
                )
            }
            else -> {
                baseActivity.analyticsTrackingManager.trackCampaignListClicked(
                    CampaignList(fullPromoList), clickActionDescription
                )
            }
        }
    }

    /**
     * Follows the same flow as the promo above. Here the campaign's call to action depends on
     * hbeEligibleNotClaimed: view-offer text when true, schedule-installation text otherwise.
     */
    @JvmStatic
    fun trackVivintPromoAnalytics(
        baseActivity: BaseActivity,
        commonSharedPreferences: CommonSharedPreferences,
        actionName: ActionName,
        pageTitle: String
    ) {
        // Position, total count and placement all come from the integer_one string resource, so
        // the placement is "P" followed by that string.
        val fullPromoList = ArrayList<Campaign>()
        fullPromoList.add(
            Campaign(
                pageName = pageTitle,
                purpose = Purpose.Promo,
                description = baseActivity.getString(R.string.vivint_home_base_essentials_offer),
                cta = if (commonSharedPreferences.hbeEligibleNotClaimed) baseActivity.getString(R.string.vivint_view_offer) else baseActivity.getString(
                    R.string.hbe_schedule_installation
                ),
                promoType = PromoType.Banner,
                carouselPromoPosition = baseActivity.getString(R.string.integer_one),
                carouselTotalPromoCount = baseActivity.getString(R.string.integer_one),
                placement = "P${baseActivity.getString(R.string.integer_one)}",
                visibility = Visibility.Visible
            )
        )

        // Unlike the campaign, the click's call to action is always the offer text, whatever the
        // eligibility flag.
        val clickActionDescription = ClickActionDescription(
            pageTitle = pageTitle,
            clickType = ClickType.Promo,
            clickInteractionType = ClickInteractionType.ClickAction,
            cta = baseActivity.getString(R.string.vivint_home_base_essentials_offer)
        )

        // Uses the same split as above: the shown action logs an impression, and any other action
        // logs a click.
        when (actionName) {
            ActionName.INTERNAL_CAMPAIGN_SHOWN -> {
                baseActivity.analyticsTrackingManager.trackCampaignListInteraction(
                    actionName, "", CampaignList(fullPromoList)
                )
            }
            else -> {
                baseActivity.analyticsTrackingManager.trackCampaignListClicked(
                    CampaignList(fullPromoList), clickActionDescription
                )
            }
        }
    }

    /**
     * Result of getLastLoginInfo; daysSinceLastLogin is zero for a new visitor.
     */
    data class LastLoginInfo(
        val accountId: String, val newVisitor: Boolean, val daysSinceLastLogin: Int
    )
}
