/*
 * Turns usage-screen analytics identifiers into the descriptor and campaign objects that the
 * analytics library records. toPageDescriptor maps each AnalyticsPage value to a PageDescriptor.
 * It reuses shared descriptors for the day, week, month and year views and builds the rest inline.
 * toCampaign builds one carousel Campaign per promo from the promo's own position and the carousel
 * size the caller passes in. Both are extension functions that keep no state, so they can be
 * called in any order.
 */
package com.melroria.reliant.texas.usage.utils

import analytics.enums.Campaign
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.Visibility
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import com.melroria.framework.usage.adapter.contract.AnalyticsPage
import com.melroria.framework.usage.adapter.contract.UsagePromoType

/**
 * Maps an AnalyticsPage value to its page descriptor
 */
fun AnalyticsPage.toPageDescriptor(): PageDescriptor = when (this) {
    // The when has no else branch, so it must cover every AnalyticsPage value, and adding a value
    // breaks compilation until a branch is added here. Every inline descriptor passes "Usage" as
    // its third argument and an empty list as its fourth.
    AnalyticsPage.UsageBillCycle -> PageDescriptor(
        "app:myusage:overview:billcycleview",
        "Bill Cycle Usage",
        "Usage",
        listOf()
    )

    // The day, month, week and year views return descriptors kept in AnalyticsPageNames instead of
    // building them here, so their strings have to be changed there.
    AnalyticsPage.UsageDay -> AnalyticsPageNames.usageScreenDayView
    AnalyticsPage.UsageMonth -> AnalyticsPageNames.usageScreenMonthView
    AnalyticsPage.UsageServicePending -> PageDescriptor(
        "app:myusage:overview:servicepending",
        "Service Pending",
        "Usage",
        listOf()
    )

    AnalyticsPage.UsageWeek -> AnalyticsPageNames.usageScreenWeekView
    AnalyticsPage.UsageYear -> AnalyticsPageNames.usageScreenYearView
    // This entry and the four efficiency entries below leave the second argument empty. The
    // bill-cycle and service-pending entries give it readable text.
    AnalyticsPage.UsageViewBill -> PageDescriptor(
        "app:bill:viewbill",
        "",
        "Usage",
        listOf()
    )

    AnalyticsPage.UsageImproveEfficiency1 -> PageDescriptor(
        "app:myusage:improve-efficiency:hvacmaintenance-1",
        "",
        "Usage",
        listOf()
    )

    AnalyticsPage.UsageImproveEfficiency2 -> PageDescriptor(
        "app:myusage:improve-efficiency:refrigerator-2",
        "",
        "Usage",
        listOf()
    )

    AnalyticsPage.UsageImproveEfficiency3 -> PageDescriptor(
        "app:myusage:improve-efficiency:washer-3",
        "",
        "Usage",
        listOf()
    )

    AnalyticsPage.UsageImproveEfficiency4 -> PageDescriptor(
        "app:myusage:improve-efficiency:stovetopoven-4",
        "",
        "Usage",
        listOf()
    )
}

/**
 * Builds the carousel campaign for one promo. promoSize is the number of promos in the carousel
 * and is sent as carouselTotalPromoCount. For example, the third of four promos gives position "3",
 * placement "3" and total count "4".
 */
fun UsagePromoType.toCampaign(promoSize: Int): Campaign {
    // Each is branch smart-casts to a UsagePromoType subtype to read position, and with no else
    // branch every subtype must be listed. All branches share the page name, the Promo purpose and
    // the Carousel type, and copy position into both carouselPromoPosition and placement. Only the
    // battery-perks and DOD branches read isVisible, so only those can report NonVisible.
    // promoSize is not checked, so 0 or a negative count is sent as it is, for example "0".
    return when (this) {
        is UsagePromoType.AmbPromo -> Campaign(
            pageName = "app:myusage",
            purpose = Purpose.Promo,
            description = "AMB enjoy more predictable bills",
            cta = "Learn More",
            promoType = PromoType.Carousel,
            carouselPromoPosition = position.toString(),
            carouselTotalPromoCount = promoSize.toString(),
            placement = position.toString(),
            visibility = Visibility.Visible,
        )

        is UsagePromoType.BatteryPerksPromo -> Campaign(
            pageName = "app:myusage",
            purpose = Purpose.Promo,
            description = "The Brightvolt Battery Perks Program",
            cta = "Learn More",
            promoType = PromoType.Carousel,
            carouselPromoPosition = position.toString(),
            carouselTotalPromoCount = promoSize.toString(),
            placement = position.toString(),
            visibility = if (isVisible) Visibility.Visible else Visibility.NonVisible,
        )

        is UsagePromoType.DODPromo -> Campaign(
            pageName = "app:myusage",
            purpose = Purpose.Promo,
            description = "Sign up for Degrees of Difference with Smart Thermostats",
            cta = "Learn More",
            promoType = PromoType.Carousel,
            carouselPromoPosition = position.toString(),
            carouselTotalPromoCount = promoSize.toString(),
            placement = position.toString(),
            visibility = if (isVisible) Visibility.Visible else Visibility.NonVisible,
        )

        is UsagePromoType.ReliantRewindPromo -> Campaign(
            pageName = "app:myusage",
            purpose = Purpose.Promo,
            description = "Brightvolt Rewind",
            cta = "Learn More",
            promoType = PromoType.Carousel,
            carouselPromoPosition = position.toString(),
            carouselTotalPromoCount = promoSize.toString(),
            placement = position.toString(),
            visibility = Visibility.Visible,
        )

        is UsagePromoType.VivintHbePromo -> Campaign(
            pageName = "app:myusage",
            purpose = Purpose.Promo,
            description = "Vivint Home Base Essentials Offer",
            cta = "View offer details",
            promoType = PromoType.Carousel,
            carouselPromoPosition = position.toString(),
            carouselTotalPromoCount = promoSize.toString(),
            placement = position.toString(),
            visibility = Visibility.Visible,
        )
    }
}
