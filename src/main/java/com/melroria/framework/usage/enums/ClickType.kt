/*
 * Tappable usage-screen targets; UsageViewModel.onClick takes one to choose which action runs.
 */
package com.melroria.framework.usage.enums

enum class ClickType {
    ProjectedBillInfoClick,
    ViewBillDetailClick,
    AmbLearnMoreClick,
    SupportPhoneNumberClick,
    ViewAdditionalSolarInsightClick,
    ExploreUsageUpdatesClick,
    FeedbackClick,
    ReliantRewindClick,
    UsageBreakDownClick,
    PersonalizeYourEnergyInsightsClick,
}
