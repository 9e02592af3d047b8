/*
 * Hosts the enrollment flow: it picks a start route from the stored status, builds a navigation
 * graph of five routes and lays a bottom sheet over it for whatever value activeModal holds.
 * Screen callbacks either move the shared NavController or set activeModal.
 * VivintBottomSheetHandler draws the sheet for that value and sets it back to None on dismiss.
 * Analytics calls go along with navigation, PDF opening and sheet display, and showPdf and
 * callFaqsItemAnalyticsPage are shared by several routes. The graph lambda is remembered against
 * its inputs, so opening and closing sheets does not give NavHost a new builder.
 */
package com.melroria.vivinthbe.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.adapter.AnalyticsPage
import com.melroria.vivinthbe.adapter.VivHbeAccountInfo
import com.melroria.vivinthbe.adapter.VivHbeAnalyticsContract
import com.melroria.vivinthbe.adapter.navigation.VivHbeNavigationManager
import com.melroria.vivinthbe.domain.screenstates.VivintHbeModalType
import com.melroria.vivinthbe.domain.viewmodels.VivHbeViewModelImpl
import com.melroria.vivinthbe.preference.VivHbePreferences
import com.melroria.vivinthbe.ui.screens.bottomsheet.VivintBottomSheets
import com.melroria.vivinthbe.ui.screens.enrolled.EnrolledScreen
import com.melroria.vivinthbe.ui.screens.landingpage.faq.FaqAnswerScreen
import com.melroria.vivinthbe.ui.screens.landingpage.faq.FaqListScreen
import com.melroria.vivinthbe.ui.screens.reviewstpes.ReviewStepsScreen
import com.melroria.vivinthbe.ui.screens.vivhbemain.VivHbeLandingScreen
import com.melroria.vivinthbe.utils.VivHbeStatus

/**
 * The host and the sheet handler are composed side by side, and both depend on activeModal, so a
 * sheet can show above any route. hiltViewModel needs a Hilt-aware ViewModelStoreOwner around this
 * call.
 */
@Composable
fun VivHbeNavigation(
    vivHbeAccountInfo: VivHbeAccountInfo,
    vivHbePreferences: VivHbePreferences,
    vivHbeNavigationManager: VivHbeNavigationManager,
    vivHbeAnalyticsContract: VivHbeAnalyticsContract
) {
    val navController = rememberNavController()
    // One value stands for every modal, so at most one sheet is open at a time; None means none is
    // shown. Setting it from any callback recomposes the sheet handler below.
    var activeModal by remember { mutableStateOf<VivintHbeModalType>(VivintHbeModalType.None) }
    val vivHbeViewModel: VivHbeViewModelImpl = hiltViewModel()
    // The stored status is read once: remember has no keys, so a later change in preferences is
    // not seen while this stays in composition. A null status becomes an empty string so the
    // comparison below gets a non-null value.
    val vheStatus = remember { mutableStateOf(vivHbePreferences.status ?: "") }
    // Both strings are resolved here because stringResource works only during composition, while
    // showPdf and the callbacks run outside it.
    val pdfUrl = stringResource(id = R.string.pdf_url)
    val termsTitle = stringResource(id = R.string.terms_and_condition)
    // Users who already completed enrollment start on the enrolled screen
    val startDestinations =
        if (VivHbeStatus.Completed.value.lowercase().equals(vheStatus.value, true)) {
            VivHbeRoute.EnrolledScreen.route
        } else {
            VivHbeRoute.VivHbeMain.route
        }
    // The keys list every value the graph captures except the activeModal setter, which writes to
    // the same state holder each time. If a key changes, a new lambda is created and NavHost
    // builds a new graph from it.
    val builder: NavGraphBuilder.() -> Unit = remember(vivHbeViewModel, vivHbePreferences, vivHbeNavigationManager, navController, vivHbeAnalyticsContract, vivHbeAccountInfo, pdfUrl, termsTitle) {
        return@remember {
            // Each sheet callback on the landing screen only sets activeModal, while FAQs and
            // Continue push routes; FAQs also records the FAQ list page when it navigates.
            composable(route = VivHbeRoute.VivHbeMain.route) {
                VivHbeLandingScreen(
                    vivHbeViewModel = vivHbeViewModel,
                    vivHbePreferences = vivHbePreferences,
                    backAction = vivHbeNavigationManager::onFinishActivity,
                    closeAction = vivHbeNavigationManager::onFinishActivity,
                    onDodClick = { activeModal = VivintHbeModalType.Dod },
                    onOfeerClick = { activeModal = VivintHbeModalType.Offer },
                    onVivintDoorBellClick = { activeModal = VivintHbeModalType.VivintDoorbell },
                    onVivintThermostatClick = { activeModal = VivintHbeModalType.VivintThermostat },
                    onSeeHowItWorksClick = { activeModal = VivintHbeModalType.SeeHowItWorks },
                    onWhatCostClick = { activeModal = VivintHbeModalType.WhatCost },
                    onWhenEnrollClick = { activeModal = VivintHbeModalType.WhenEnroll },
                    onWhyChooseVheClick = { activeModal = VivintHbeModalType.WhyChooseVhe },
                    onFaqsClick = {
                        navController.navigate(VivHbeRoute.FaqList.route)
                        vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.SupportFaqsVivintBundle)
                    },
                    onSmoothInstallationClick = { activeModal = VivintHbeModalType.SmoothInstallation },
                    onTalkToAgentClick = { activeModal = VivintHbeModalType.TalkToAgentBottomSheet },
                    onContinueClick = { navController.navigate(VivHbeRoute.ReviewScreen.route) },
                    showThankYouBottomSheet = { activeModal = VivintHbeModalType.ThankYouBottomSheet },
                    vivHbeNavigationManager = vivHbeNavigationManager,
                    vivHbeAnalyticsContract = vivHbeAnalyticsContract
                )
            }
            // Tapping an item pushes the answer route for that id and then asks
            // callFaqsItemAnalyticsPage to record it; back pops to the previous entry.
            composable(route = VivHbeRoute.FaqList.route) {
                FaqListScreen(
                    onFaqsItemClick = { itemId ->
                        navController.navigate(VivHbeRoute.FaqAnswer.createRoute(itemId))
                        callFaqsItemAnalyticsPage(itemId, vivHbeAnalyticsContract)
                    },
                    backAction = {
                        navController.popBackStack()
                    }
                )
            }
            // The argument name "id" is the key read back from the entry below, and IntType makes
            // the id in the route string parse as an Int.
            composable(
                route = VivHbeRoute.FaqAnswer.route,
                arguments = listOf(navArgument("id") {
                    type = NavType.IntType
                })
            ) { backStackEntry ->
                val faqId = backStackEntry.arguments?.getInt("id") ?: -1
                FaqAnswerScreen(
                    vivHbeNavigationManager = vivHbeNavigationManager,
                    faqId = faqId,
                    backAction = {
                        navController.popBackStack()
                    }
                )
            }
            // The two terms links behave differently: the VHE one opens a bottom sheet through
            // activeModal, while the DoD one opens the PDF straight away through showPdf without
            // any sheet.
            composable(route = VivHbeRoute.ReviewScreen.route) {
                ReviewStepsScreen(
                    vivHbeNavigationManager = vivHbeNavigationManager,
                    vivHbeAccountInfo = vivHbeAccountInfo,
                    vivHbeViewModel = vivHbeViewModel,
                    vivHbePreferences = vivHbePreferences,
                    vivHbeAnalyticsContract = vivHbeAnalyticsContract,
                    onClickVheTermsAndConditions = {
                        activeModal = VivintHbeModalType.VheTandC
                    },
                    onClickDodTermsAndConditions = {
                        showPdf(vivHbeNavigationManager, vivHbeAnalyticsContract, pdfUrl, termsTitle)
                    },
                    backAction = {
                        navController.popBackStack()
                    }
                )
            }
            // No callback in this graph navigates here, so this route is reached only as the start
            // destination, and back finishes the activity instead of popping.
            composable(route = VivHbeRoute.EnrolledScreen.route) {
                EnrolledScreen(
                    onOpenAppClick = {
                        vivHbeNavigationManager.openVivintAppInPlayStore()
                        vivHbeAnalyticsContract.trackOpenVivintAppClick(
                            AnalyticsPage.DashboardVivintBundle,
                            "Open Sample app"
                        )

                    },
                    onCallClick = { cta, phoneNumber ->
                        vivHbeNavigationManager.callSupport(phoneNumber)
                        vivHbeAnalyticsContract.trackOnCallClick(
                            AnalyticsPage.DashboardVivintBundle,
                            "Button",
                            "$cta $phoneNumber",
                            phoneNumber
                        )
                    },
                    onFaqsClick = { faqsUrl ->
                        vivHbeNavigationManager.openFaqBrowserTab(faqsUrl)
                        vivHbeAnalyticsContract.trackOnFaqsClick(
                            AnalyticsPage.DashboardVivintBundle,
                            "FAQs"
                        )
                    },
                    backAction = vivHbeNavigationManager::onFinishActivity
                )
            }
        }
    }

    // NavHost is composed before the sheet handler, so any active sheet is composed after the
    // current screen.
    NavHost(
        navController = navController,
        startDestination = startDestinations,
        builder = builder
    )

    // onDismiss is the only path shown that clears a sheet; each sheet calls it to set activeModal
    // back to None.
    VivintBottomSheetHandler(
        modal = activeModal,
        onDismiss = { activeModal = VivintHbeModalType.None },
        vivHbeNavigationManager = vivHbeNavigationManager,
        vivHbeAnalyticsContract = vivHbeAnalyticsContract,
        pdfUrl = pdfUrl,
        termsTitle = termsTitle
    )
}

/**
 * Turns a modal type into exactly one sheet plus its analytics. Most sheets get onDismiss; the
 * call-support sheet uses it for cancel instead.
 */
@Composable
private fun VivintBottomSheetHandler(
    modal: VivintHbeModalType,
    onDismiss: () -> Unit,
    vivHbeNavigationManager: VivHbeNavigationManager,
    vivHbeAnalyticsContract: VivHbeAnalyticsContract,
    pdfUrl: String = "",
    termsTitle: String = ""
) {
    when (modal) {
        VivintHbeModalType.Dod -> {
            VivintBottomSheets.VivintInfoDetails(
                onTermsAndConditionsClick = {
                    showPdf(vivHbeNavigationManager, vivHbeAnalyticsContract, pdfUrl, termsTitle)
                },
                onDismiss = onDismiss
            )
            // This tracking call sits in the composable body, not in an effect, so it runs again
            // on each recomposition of this branch while the sheet is showing. The same holds for
            // the other page calls in this when.
            vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.OffersDetails, "demandresponse")
        }

        VivintHbeModalType.Offer -> {
            VivintBottomSheets.VivintOfferTermsAndAdditionalDetails(
                onTermsAndConditionsClick = {
                    showPdf(vivHbeNavigationManager, vivHbeAnalyticsContract, pdfUrl, termsTitle)
                },
                onDismiss = onDismiss
            )
            // Offer and VheTandC record the same page, so the page alone does not show which of
            // the two sheets was opened.
            vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.OffersInformationOfferTermsAndDetails)
        }

        VivintHbeModalType.VivintDoorbell -> {
            VivintBottomSheets.VivintDoorbellCameraModalBottomSheet(
                onDismiss = onDismiss
            )
            // Doorbell, thermostat, cost, what-to-expect and demand response all share
            // OffersDetails and differ only in the extension string.
            vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.OffersDetails, "doorbell")
        }

        VivintHbeModalType.VivintThermostat -> {
            VivintBottomSheets.VivintSmartThermostatListStyleContent(
                onDismiss = onDismiss
            )
            vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.OffersDetails, "thermostat")
        }

        // This sheet records no page event when it is shown.
        VivintHbeModalType.SeeHowItWorks -> {
            VivintBottomSheets.SeeHowItWorksModalBottomSheet(
                onDismiss = onDismiss
            )
        }

        VivintHbeModalType.WhatCost -> {
            VivintBottomSheets.WhatCostModalBottomSheet(
                onDismiss = onDismiss
            )
            vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.OffersDetails, "cost")
        }

        VivintHbeModalType.WhyChooseVhe -> {
            // No event is sent when this sheet opens; instead each carousel page change records
            // OffersDetails with the extension the sheet supplies.
            VivintBottomSheets.WhyChooseVheModalBottomSheet(
                onDismiss = onDismiss,
                onCarouselPageChanged = { pageExt ->
                    vivHbeAnalyticsContract.trackAnalyticsPage(
                        AnalyticsPage.OffersDetails,
                        pageExt
                    )
                }
            )
        }

        VivintHbeModalType.WhenEnroll -> {
            VivintBottomSheets.WhenEnrollModalBottomSheet(
                onDismiss = onDismiss
            )
            vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.OffersDetails, "what-to-expect")
        }

        // Showing this sheet records the installation page, and the download link records a click
        // on that same page.
        VivintHbeModalType.SmoothInstallation -> {
            VivintBottomSheets.VivintSmoothInstallation(
                onDownloadVivintAppClick = {
                    vivHbeNavigationManager.openVivintAppInPlayStore()
                    vivHbeAnalyticsContract.trackOpenVivintAppClick(
                        AnalyticsPage.OffersInformationInstallation,
                        "Download the Sample app"
                    )
                },
                onDismiss = onDismiss
            )
            vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.OffersInformationInstallation)
        }

        VivintHbeModalType.VheTandC -> {
            VivintBottomSheets.VheTermsConditionsBottomSheet(
                onDismiss = onDismiss
            )
            vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.OffersInformationOfferTermsAndDetails)
        }

        // No page event is recorded when this sheet is shown; only the download click is tracked,
        // against ScheduleConfirm.
        VivintHbeModalType.ThankYouBottomSheet -> {
            VivintBottomSheets.ThankYouBottomSheet(
                onDownloadVivintAppClick = {
                    vivHbeNavigationManager.openVivintAppInPlayStore()
                    vivHbeAnalyticsContract.trackOpenVivintAppClick(
                        AnalyticsPage.ScheduleConfirm,
                        "Download the Sample app"
                    )
                },
                onDismiss = onDismiss
            )
        }

        // The number passed to callSupport and the one shown and recorded for analytics differ
        // only in formatting; change them together.
        VivintHbeModalType.TalkToAgentBottomSheet -> {
            VivintBottomSheets.VivintCallSupport(
                phoneNumber = "1-800-555-0100",
                onCancelClick = onDismiss,
                onCallSupportClick = {
                    vivHbeNavigationManager.callSupport("18005550100")
                    vivHbeAnalyticsContract.trackOnCallClick(
                        AnalyticsPage.OffersInformationInstallation,
                        "Link",
                        "Call 1-800-555-0100",
                        "1-800-555-0100"
                    )
                }
            )
        }

        // None draws nothing, which is how dismissing a sheet removes it from the screen.
        VivintHbeModalType.None -> {}
    }
}

/**
 * Opens the terms PDF through the navigation manager and then records the demand response terms
 * page. The Dod and Offer sheets and the review screen's DoD link all call it, so every one of
 * them reports that same page.
 */
private fun showPdf(
    vivHbeNavigationManager: VivHbeNavigationManager,
    vivHbeAnalyticsContract: VivHbeAnalyticsContract,
    pdfUrl: String,
    termsTitle: String
) {
    vivHbeNavigationManager.showPdf(pdfUrl, termsTitle)
    vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.ProgramsDemandResponseTermsAndConditions)
}

/**
 * Only the listed ids send a page event; any other id, including 7, 8 and 12, navigates without
 * tracking. Ids must match those FaqListScreen passes to onFaqsItemClick.
 */
private fun callFaqsItemAnalyticsPage(faqId: Int, vivHbeAnalyticsContract: VivHbeAnalyticsContract) {
    // For example, tapping item 4 pushes FaqAnswer with 4 and records
    // SupportFaqsVivintBundleLeavereliant; item 13 records MoreInfo.
    when(faqId) {
        1 -> { vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.SupportFaqsVivintBundleTrulyFree) }
        2 -> { vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.SupportFaqsVivintBundleFees) }
        3 -> { vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.SupportFaqsVivintBundlePaymentInfo) }
        4 -> { vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.SupportFaqsVivintBundleLeavereliant) }
        5 -> { vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.SupportFaqsVivintBundleDevicesAdvantage) }
        6 -> { vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.SupportFaqsVivintBundleAllDevices) }
        9 -> { vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.SupportFaqsVivintBundleRemove) }
        10 -> { vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.SupportFaqsVivintBundleTos) }
        11 -> { vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.SupportFaqsVivintBundleTosEquipment) }
        13 -> { vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.SupportFaqsVivintBundleMoreInfo) }
    }
}
