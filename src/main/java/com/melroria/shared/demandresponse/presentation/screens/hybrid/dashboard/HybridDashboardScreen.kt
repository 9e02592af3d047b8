/*
 * Builds a dashboard screen for the hybrid program: a cropped remote header image, a scrolling
 * column of sections drawn over it, and an optional start-enrollment bar pinned to the bottom.
 * Each section and the bar appear only when their replacement text exists, so the content decides
 * the layout. Three saveable flags control three modal bottom sheets that share one sheet state.
 * Each sheet sends its tracking callback when it opens and clears its flag when dismissed or
 * closed from inside. Actions stored in tags connect tagged text to enrollment navigation and to
 * the thermostat sheet.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.navigation.EnrollmentModalPage
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.StartEnrollmentButton
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.hybrid.CompatibleThermostatsBody
import com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents.FaqImportantDisclosures
import com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents.HowProgramWorks
import com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents.ImpactMattersComponent
import com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components.DODFitsLifeStyle
import com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components.DegreeOfDifferenceBody
import com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components.DontHaveSmartThermostatComponent
import com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components.IntroductionInfoComponent
import com.melroria.shared.demandresponse.presentation.screens.hybrid.importantdisclosure.HybridImportantDisclosureBody
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.ProgramType
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.tags

/**
 * The three track callbacks only report analytics. onClick is passed to the no-smart-thermostat
 * section, and onFaqClick always receives the VPP2 program type.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HybridDashboardScreen(
    navController: NavHostController,
    accountInfo: AccountInfo,
    onBack: () -> Unit,
    trackEligibleThermostat: () -> Unit,
    trackImportantDisclosure: () -> Unit,
    trackCurrentScreen: () -> Unit,
    onClick: () -> Unit,
    onThermostatBrandClick: (brand: String) -> Unit,
    onFaqClick: (programType: String) -> Unit,
    logger: AnalyticsLogger? = null,
) {
    // One sheet state is passed to all three ModalBottomSheet calls below, so they share the same
    // show and hide state.
    val sheetState = rememberModalBottomSheetState()
    val colors = LocalAppColors.current

    // Holds the index chosen in DODFitsLifeStyle until DegreeOfDifferenceBody reads it. It starts
    // at 0 and survives recreation because it uses rememberSaveable.
    var dodClickIndex by rememberSaveable { mutableIntStateOf(0) }
    // These flags survive recreation, so a sheet that was open comes back open. Its LaunchedEffect
    // then runs again and repeats the tracking call.
    var isDisclosureShown by rememberSaveable { mutableStateOf(false) }
    var isCompatibleThermostatsShown by rememberSaveable { mutableStateOf(false) }
    var isJoinDegreeOfDifferenceShown by rememberSaveable { mutableStateOf(false) }

    // Reading the back stack as state recomposes the screen on navigation changes. The entry is
    // null until the nav graph has a current destination.
    val backStackEntry = navController.currentBackStackEntryAsState().value
    val currentRoute = backStackEntry?.destination?.route
    // Track the screen only while it is resumed and no bottom sheet covers it.
    LaunchedEffect(currentRoute) {
        // The effect is keyed on the route, so it runs on first composition and on each route
        // change only. Lifecycle state and sheet flags are checked once at launch. If the entry is
        // not yet RESUMED then, nothing is tracked until the route changes again.
        if (currentRoute != null && backStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            if (!isDisclosureShown && !isCompatibleThermostatsShown && !isJoinDegreeOfDifferenceShown) {
                trackCurrentScreen()
            }
        }
    }

    // This runs on every recomposition and replaces the stored Tag each time. The action ignores
    // its argument and logs the get-started click with the button text, then the thermostat
    // selection form, then navigates. With a null logger, only the navigation happens.
    tags[Tags.StartEnrollment.tag] =
        Tag(
            action = { _ ->
                logger?.trackGetStartedClickAction(Replacements.StartEnrollmentButton.replaced())
                logger?.trackThermostatSelectionForm()
                navController.navigate(EnrollmentModalPage())
            },
        )

    // Setting this flag opens the compatible-thermostats sheet, and that in turn sends
    // trackEligibleThermostat.
    tags["eligibleThermostats"] =
        Tag(action = {
            isCompatibleThermostatsShown = true
        })

    // All four spacings are zero so the header image can reach the screen edges. Horizontal
    // padding is added later on the scrolling column only.
    InnerScaffold(
        title = Replacements.ScreenTitle.replaced(),
        onClick = onBack,
        extendBottom = false,
        topSpacing = 0.dp,
        startSpacing = 0.dp,
        endSpacing = 0.dp,
        bottomSpacing = 0.dp,
    ) {
        // Box children are drawn in order, so the scrolling column sits above the image and the
        // enrollment bar sits above both.
        Box(
            modifier =
                Modifier
                    .background(LocalAppColors.current.backgroundAlt),
        ) {
            // The image has a fixed 190dp height and a null content description.
            RemoteImage(
                key = Replacements.Background,
                contentDescription = null,
                scale = ContentScale.Crop,
                modifier =
                    Modifier
                        .height(190.dp)
                        .fillMaxWidth(),
            )

            // The column scrolls over the fixed image.
            Column(
                modifier =
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = LocalSpacing.current.spacing3),
            ) {
                // Each section adds its trailing margin only when it is rendered, so a hidden
                // section leaves no gap.
                val margin = LocalSpacing.current.spacing3
                VSpacer(LocalSpacing.current.spacing6)

                // The intro shows if either label exists. For example, a loyalty-rewards label
                // alone is enough.
                if (replacements[Replacements.IntroductionIncentiveRewardsLabel] != null ||
                    replacements[Replacements.IntroductionIncentiveLoyaltyRewardsLabel] != null
                ) {
                    IntroductionInfoComponent(accountInfo)
                    VSpacer(margin)
                }

                if (replacements[Replacements.HybridHowItWorksHeader] != null) {
                    HowProgramWorks(accountInfo)
                    VSpacer(margin)
                }
                if (replacements[Replacements.HybridBenefitListRewardsLabel] != null) {
                    DODFitsLifeStyle {
                        // The index is stored before the flag is set, so the sheet opens with the
                        // tapped item.
                        dodClickIndex = it
                        isJoinDegreeOfDifferenceShown = true
                    }
                    VSpacer(margin)
                }

                if (replacements[Replacements.HybridImpactHeader] != null) {
                    ImpactMattersComponent()
                    VSpacer(margin)
                }

                if (replacements[Replacements.HybridDoNotHaveSmartThermostatHeader] != null) {
                    DontHaveSmartThermostatComponent {
                        onClick()
                    }
                    VSpacer(margin)
                }

                // The FAQ and disclosures section is always shown. Its first lambda reports a FAQ
                // click, and the trailing lambda opens the disclosure sheet.
                FaqImportantDisclosures(accountInfo, { onFaqClick(ProgramType.VPP2.value) }) {
                    isDisclosureShown = true
                }
                VSpacer(margin)

                // This adds extra space at the end of the column, beyond the last section margin.
                // The pinned bar below overlays the bottom of the Box.
                VSpacer(LocalSpacing.current.spacing5)
            }

            // The bar is omitted entirely when there is no button text. BottomCenter alignment
            // keeps it fixed while the column scrolls.
            if (replacements[Replacements.StartEnrollmentButton] != null) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    HorizontalDivider()
                    // The padding is spacing3 on the start, top and end, and zero on the bottom.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(LocalAppColors.current.background)
                                .padding(
                                    LocalSpacing.current.spacing3,
                                    LocalSpacing.current.spacing3,
                                    LocalSpacing.current.spacing3,
                                    0.dp,
                                ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        StartEnrollmentButton()
                    }
                }
            }
        }

        // The sheets sit inside the scaffold content but outside the Box. Both the dismiss request
        // and the body's close callback clear the same flag.
        if (isDisclosureShown) {
            // Run in an effect, so it is sent once when the sheet opens rather than on every
            // recomposition while the flag is true.
            LaunchedEffect(Unit) { trackImportantDisclosure() }
            ModalBottomSheet(
                onDismissRequest = {
                    isDisclosureShown = false
                },
                sheetState = sheetState,
                containerColor = colors.backgroundAlt,
            ) {
                // The body receives the VPP2 program code and the dashboard screen value. Its
                // trailing lambda closes the sheet.
                HybridImportantDisclosureBody(
                    accountInfo = accountInfo,
                    code = ProgramType.VPP2.value,
                    screen = Replacements.DASHBOARD.value,
                ) {
                    isDisclosureShown = false
                }
            }
        }

        if (isJoinDegreeOfDifferenceShown) {
            // The degree-of-difference sheet reports through the same important-disclosure tracker
            // as the disclosure sheet, once per opening.
            LaunchedEffect(Unit) { trackImportantDisclosure() }
            ModalBottomSheet(
                onDismissRequest = {
                    isJoinDegreeOfDifferenceShown = false
                },
                sheetState = sheetState,
                containerColor = colors.backgroundAlt,
            ) {
                // The index saved from the DODFitsLifeStyle click selects what this body shows.
                DegreeOfDifferenceBody(dodClickIndex) {
                    isJoinDegreeOfDifferenceShown = false
                }
            }
        }

        if (isCompatibleThermostatsShown) {
            // LaunchedEffect(Unit) starts each time this block enters composition, so each new
            // opening sends the event once.
            LaunchedEffect(Unit) { trackEligibleThermostat() }
            ModalBottomSheet(
                onDismissRequest = {
                    isCompatibleThermostatsShown = false
                },
                sheetState = sheetState,
                containerColor = colors.backgroundAlt,
            ) {
                CompatibleThermostatsBody(accountInfo) {
                    isCompatibleThermostatsShown = false
                }
            }
        }
    }
}

/**
 * The preview uses a default AccountInfo and no logger. Which sections appear depends on what the
 * replacements hold while the preview renders.
 */
@Preview(showBackground = true)
@Composable
fun HybridDashboardScreenPreview() {
    PreviewHybridDemandResponseTheme {
        HybridDashboardScreen(
            navController = rememberNavController(),
            accountInfo = AccountInfo(),
            onBack = {},
            trackEligibleThermostat = {},
            trackImportantDisclosure = {},
            trackCurrentScreen = {},
            onClick = {},
            onThermostatBrandClick = {},
            onFaqClick = {},
        )
    }
}
