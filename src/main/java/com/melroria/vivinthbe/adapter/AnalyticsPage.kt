/*
 * Defines the closed set of pages that analytics events can be tagged with, as singleton values
 * that VivHbeAnalyticsContract methods take as their page argument.
 */
package com.melroria.vivinthbe.adapter

/**
 * Because the interface is sealed, a when over AnalyticsPage in this module can be exhaustive
 * without an else branch, and adding an object breaks every such when until it handles the new
 * page.
 */
sealed interface AnalyticsPage {

    /**
     * Each page is a stateless singleton whose toString is just its name, such as OffersClaimed,
     * so equal pages are always the same instance.
     */
    data object DashboardVivintBundle : AnalyticsPage

    data object Offers : AnalyticsPage
    data object OffersDetails : AnalyticsPage
    data object OffersInformationInstallation : AnalyticsPage
    data object OffersInformationOfferTermsAndDetails : AnalyticsPage
    data object OffersVerify : AnalyticsPage
    data object OffersSchedule : AnalyticsPage
    data object OffersConfirm : AnalyticsPage
    data object OffersClaimed : AnalyticsPage
    data object OffersScheduleVerify : AnalyticsPage
    data object OffersReschedule : AnalyticsPage
    data object OffersRescheduleVerify : AnalyticsPage
    data object ScheduleConfirm : AnalyticsPage

    data object ProgramsDemandResponseTermsAndConditions : AnalyticsPage

    data object SupportFaqsVivintBundle : AnalyticsPage
    data object SupportFaqsVivintBundleTrulyFree : AnalyticsPage
    data object SupportFaqsVivintBundleAllDevices : AnalyticsPage
    data object SupportFaqsVivintBundleFees : AnalyticsPage
    data object SupportFaqsVivintBundleRemove : AnalyticsPage
    data object SupportFaqsVivintBundleDevicesAdvantage : AnalyticsPage
    data object SupportFaqsVivintBundlePaymentInfo : AnalyticsPage
    data object SupportFaqsVivintBundleTos : AnalyticsPage
    data object SupportFaqsVivintBundleTosEquipment : AnalyticsPage
    data object SupportFaqsVivintBundleLeavereliant : AnalyticsPage
    data object SupportFaqsVivintBundleMoreInfo : AnalyticsPage


}
