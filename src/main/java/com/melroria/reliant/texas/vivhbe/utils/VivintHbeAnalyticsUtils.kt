/*
 * Maps each AnalyticsPage value to the PageDescriptor used for analytics tracking. Most pages
 * reuse shared constants from AnalyticsPageNames. The bundle FAQ pages and the reschedule-verify
 * page instead build descriptors inline from a colon-separated "app:" path, a readable name, the
 * label "Vivint HBE" and an empty list.
 */
package com.melroria.reliant.texas.vivhbe.utils

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import com.melroria.vivinthbe.adapter.AnalyticsPage

/**
 * The when is used as an expression with no else branch, so the compiler requires a case for every
 * AnalyticsPage value; a new value won't build until it is mapped here.
 */
fun AnalyticsPage.toPageDescriptor(): PageDescriptor {
    return when (this) {
        // Shared constants keep these names the same wherever else AnalyticsPageNames is used.
        AnalyticsPage.OffersDetails -> AnalyticsPageNames.vivintProductDetail
        AnalyticsPage.OffersInformationOfferTermsAndDetails -> AnalyticsPageNames.offerTermsAndAdditionalDetails
        AnalyticsPage.ProgramsDemandResponseTermsAndConditions -> AnalyticsPageNames.rYUTermsAndConditions
        // Each FAQ entry follows one pattern: the path "app:support:faqs:vivint:bundle" plus a
        // lowercase suffix, and the name "Faqs Bundle" plus spaced words. For example, TrulyFree
        // gives ":trulyfree" and "Faqs Bundle Truly Free".
        AnalyticsPage.SupportFaqsVivintBundle -> PageDescriptor(
            "app:support:faqs:vivint:bundle",
            "Faqs Bundle",
            "Vivint HBE",
            emptyList(),
        )
        AnalyticsPage.SupportFaqsVivintBundleTrulyFree -> PageDescriptor(
            "app:support:faqs:vivint:bundle:trulyfree",
            "Faqs Bundle Truly Free",
            "Vivint HBE",
            emptyList(),
        )
        AnalyticsPage.SupportFaqsVivintBundleFees -> PageDescriptor(
            "app:support:faqs:vivint:bundle:fees",
            "Faqs Bundle Fees",
            "Vivint HBE",
            emptyList(),
        )
        AnalyticsPage.SupportFaqsVivintBundlePaymentInfo -> PageDescriptor(
            "app:support:faqs:vivint:bundle:paymentinfo",
            "Faqs Bundle Payment Info",
            "Vivint HBE",
            emptyList(),
        )
        AnalyticsPage.SupportFaqsVivintBundleLeavereliant -> PageDescriptor(
            "app:support:faqs:vivint:bundle:leavereliant",
            "Faqs Bundle Leave Reliant",
            "Vivint HBE",
            emptyList(),
        )
        AnalyticsPage.SupportFaqsVivintBundleDevicesAdvantage -> PageDescriptor(
            "app:support:faqs:vivint:bundle:devicesadvantage",
            "Faqs Bundle Devices Advantage",
            "Vivint HBE",
            emptyList(),
        )
        // New FAQ entries need a distinct path suffix, or their page views are counted together.
        AnalyticsPage.SupportFaqsVivintBundleAllDevices -> PageDescriptor(
            "app:support:faqs:vivint:bundle:alldevices",
            "Faqs Bundle All Devices",
            "Vivint HBE",
            emptyList(),
        )
        AnalyticsPage.SupportFaqsVivintBundleRemove -> PageDescriptor(
            "app:support:faqs:vivint:bundle:remove",
            "Faqs Bundle Remove",
            "Vivint HBE",
            emptyList(),
        )
        AnalyticsPage.SupportFaqsVivintBundleTos -> PageDescriptor(
            "app:support:faqs:vivint:bundle:tos",
            "Faqs Bundle Tos",
            "Vivint HBE",
            emptyList(),
        )
        AnalyticsPage.SupportFaqsVivintBundleTosEquipment -> PageDescriptor(
            "app:support:faqs:vivint:bundle:tosequipment",
            "Faqs Bundle Tos Equipment",
            "Vivint HBE",
            emptyList(),
        )
        AnalyticsPage.SupportFaqsVivintBundleMoreInfo -> PageDescriptor(
            "app:support:faqs:vivint:bundle:moreinfo",
            "Faqs Bundle More Info",
            "Vivint HBE",
            emptyList(),
        )
        // The offer, schedule and claim flow pages all use shared constants.
        AnalyticsPage.Offers -> AnalyticsPageNames.vivintOffers
        AnalyticsPage.OffersVerify -> AnalyticsPageNames.vivintOffersVerify
        AnalyticsPage.OffersConfirm -> AnalyticsPageNames.vivintOffersConfirm
        AnalyticsPage.OffersInformationInstallation -> AnalyticsPageNames.vivintInfoInstallation
        AnalyticsPage.DashboardVivintBundle -> AnalyticsPageNames.vivintBundle
        AnalyticsPage.OffersClaimed -> AnalyticsPageNames.vivintOfferClaimed
        AnalyticsPage.OffersSchedule -> AnalyticsPageNames.vivintSchedule
        AnalyticsPage.OffersScheduleVerify -> AnalyticsPageNames.vivintScheduleVerify
        // This value has no Offers prefix, unlike its schedule siblings, but it still maps to the
        // schedule-confirm constant.
        AnalyticsPage.ScheduleConfirm -> AnalyticsPageNames.vivintScheduleConfirm
        AnalyticsPage.OffersReschedule -> AnalyticsPageNames.vivintReschedule
        // Unlike its sibling offer-flow pages, this one is built inline, with a path under
        // "app:vivint:offers" rather than the FAQ prefix.
        AnalyticsPage.OffersRescheduleVerify -> PageDescriptor(
            "app:vivint:offers:reschedule:verify",
            "Reschedule Verify",
            "Vivint HBE",
            emptyList(),
        )
    }
}
