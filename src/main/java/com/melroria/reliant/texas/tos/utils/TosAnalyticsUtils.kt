/*
 * Translates each transfer-of-service screen, given as a TosAnalyticsPage, into the PageDescriptor
 * recorded for analytics. The mapping is a single when expression with no else branch. Object
 * cases map to fixed AnalyticsPageNames members. The data-carrying subclasses, matched with is,
 * call AnalyticsPageNames functions with their own fields, such as selectedEndDate, otherServices
 * and transferableServices. No state is kept, so each call depends only on its receiver.
 */
package com.melroria.reliant.texas.tos.utils

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage

/**
 * With no else branch, adding a TosAnalyticsPage subtype stops this from compiling until it gets a
 * mapping. The review and confirmation cases pass both transferableServices and selectedEndDate,
 * in that order.
 */
fun TosAnalyticsPage.toTosPageDescriptor(): PageDescriptor = when (this) {
    TosAnalyticsPage.LandingScreen -> AnalyticsPageNames.transferServiceWelcomeScreen
    TosAnalyticsPage.CheckStatusFaq -> AnalyticsPageNames.tosFAQsCheckStatus
    TosAnalyticsPage.CostFaq -> AnalyticsPageNames.tosFAQsCost
    TosAnalyticsPage.StopGuaranteedDateFaq -> AnalyticsPageNames.tosFAQsStopGuaranteedDate
    TosAnalyticsPage.AccessToMeterFaq -> AnalyticsPageNames.tosFAQsAccessToMeter
    TosAnalyticsPage.TosFaqsScheduleTransfer -> AnalyticsPageNames.tosFAQsScheduleTransfer
    TosAnalyticsPage.TosFaqsAccountManagement -> AnalyticsPageNames.tosFAQsAccountManagement
    TosAnalyticsPage.TosFaqsReenrollBilling -> AnalyticsPageNames.tosFAQsReenrollBilling
    TosAnalyticsPage.TosFaqsElectricityAlreadyOn -> AnalyticsPageNames.tosFAQsElectricityAlreadyOn
    TosAnalyticsPage.TosFaqsAverageBill -> AnalyticsPageNames.tosFAQsAverageBill
    TosAnalyticsPage.TosFaqsHistoricalUsageData -> AnalyticsPageNames.tosFAQsHistoricalUsageData
    TosAnalyticsPage.TosFaqsOutOfTexas -> AnalyticsPageNames.tosFAQsOutOfTexas
    // Descriptor names need not mirror the case name: this bottom sheet is recorded as
    // transferServiceExceptions.
    TosAnalyticsPage.AdditionalDetailsBottomSheet -> AnalyticsPageNames.transferServiceExceptions
    TosAnalyticsPage.AddressTypeAheadFormPage -> AnalyticsPageNames.tosServiceAddressNew
    TosAnalyticsPage.AddressTypeAheadBillingFormPage -> AnalyticsPageNames.tosBillingAddressNew
    TosAnalyticsPage.PendingScreen -> AnalyticsPageNames.tosPendingTransferScreen
    TosAnalyticsPage.TosSamePlanPage -> AnalyticsPageNames.tosAddressCompleteSamePlan
    TosAnalyticsPage.TosNewPlanPage -> AnalyticsPageNames.tosAddressCompleteNewPlan
    TosAnalyticsPage.TosDateSelectionPage -> AnalyticsPageNames.transferServiceDatePicker
    TosAnalyticsPage.TosOneDateSelectionWarning -> AnalyticsPageNames.tosTransferDatesWarningOneDate
    TosAnalyticsPage.TosNoDateSelectionWarning -> AnalyticsPageNames.tosTransferDatesWarningNoDates
    TosAnalyticsPage.TosBillingAddressMissing -> AnalyticsPageNames.tosBillingAddressWarningMissing
    // This object and the TosDatesConfirmation class just below share the name
    // tosTransferDatesConfirm. Here it is used without arguments; there it is called with
    // selectedEndDate.
    TosAnalyticsPage.TosConfirmDatesToContinue -> AnalyticsPageNames.tosTransferDatesConfirm
    is TosAnalyticsPage.TosDatesConfirmation -> AnalyticsPageNames.tosTransferDatesConfirm(selectedEndDate)
    TosAnalyticsPage.TosPlanSelectionPage -> AnalyticsPageNames.tosLeadOffer
    TosAnalyticsPage.CustomerBenefits -> AnalyticsPageNames.tosCustomerBenefit
    TosAnalyticsPage.AllPlansProductChart -> AnalyticsPageNames.tosNewAddressSelectPlan
    TosAnalyticsPage.SinglePlanDetails -> AnalyticsPageNames.transferServicePlanDetails
    is TosAnalyticsPage.TosOtherServices -> AnalyticsPageNames.transferServiceOtherServices(otherServices)
    TosAnalyticsPage.TosServicesNotOfferedInfo -> AnalyticsPageNames.tosOtherServicesSupportNotOffered
    TosAnalyticsPage.TosDodInfo -> AnalyticsPageNames.tosOtherServicesSupportDemandResponseEnroll
    TosAnalyticsPage.TosAmbSelectionPage -> AnalyticsPageNames.tosBillingOptions
    TosAnalyticsPage.TosDeferredBalanceInfo -> AnalyticsPageNames.tosSupportDeferredBalance
    is TosAnalyticsPage.TosReviewPage -> AnalyticsPageNames.transferServiceVerification(transferableServices, selectedEndDate)
    is TosAnalyticsPage.TosConfirmationPage -> AnalyticsPageNames.transferServiceConfirmation(transferableServices, selectedEndDate)
    // Ineligibility screens start here. Each error case gets its own descriptor; for example,
    // TosPastDueError becomes transferServicePastDue.
    TosAnalyticsPage.TosErrorPage -> AnalyticsPageNames.tosIneligible
    TosAnalyticsPage.TosServiceNotAvailable -> AnalyticsPageNames.transferServiceOutOfServiceArea
    TosAnalyticsPage.TosBusinessAddressError -> AnalyticsPageNames.tosIneligibleNonResidentialAddress
    TosAnalyticsPage.TosServiceAlreadyExistError -> AnalyticsPageNames.tosIneligibleServiceExists
    TosAnalyticsPage.TosPastDueError -> AnalyticsPageNames.transferServicePastDue
    TosAnalyticsPage.TosPrepaidUserError -> AnalyticsPageNames.tosIneligiblePrepayAccount
}
