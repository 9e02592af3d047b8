/*
 * Builds the demand-response dashboard: a scrollable column of sections over a cropped header
 * image, with an enrollment button pinned to the bottom. Every section after the rewards block,
 * and the button, appears only when its key is present in `replacements`. Two saveable flags open
 * two modal bottom sheets, disclosure and compatible thermostats, which share one sheet state. The
 * tracking callbacks run when a sheet opens and when the user comes back to the screen. The
 * preview at the end renders the screen with an empty account number and no-op callbacks.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.presentation.components.Stepper
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.CompatibleThermostatsBody
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.EligibleThermostats
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.Feature
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.HowYourProgramWorks
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.ImpactMattersComponent
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.ImportantDisclosureBody
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.ImportantDisclosureComponent
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.RewardsInformationComponent
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.StartEnrollmentButton
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.tags

@Composable
fun DashboardScreen(
    accountInfo: AccountInfo,
    onBack: () -> Unit,
    trackEligibleThermostat: () -> Unit,
    trackImportantDisclosure: () -> Unit,
    trackCurrentScreen: () -> Unit,
    onClick: () -> Unit,
    onThermostatBrandClick: (String) -> Unit,
) {
    // Shared by both ModalBottomSheet calls below, so each sheet's open or closed state comes from
    // this one object.
    val sheetState = rememberModalBottomSheetState()
    // rememberSaveable keeps each flag across configuration changes, so an open sheet reopens
    // after recreation instead of closing silently.
    var isDisclosureShown by rememberSaveable { mutableStateOf(false) }
    var isCompatibleThermostatsShown by rememberSaveable { mutableStateOf(false) }

    // The effect restarts each time this Boolean key changes value, in either direction. For
    // example, it is true on first composition and becomes false when either flag is set, so
    // trackCurrentScreen runs at start and again on each flip.
    LaunchedEffect(!isDisclosureShown && !isCompatibleThermostatsShown) {
        trackCurrentScreen()
    }
    // Reassigned on every recomposition. The lambda captures the state delegate, so invoking this
    // tag sets the flag and opens the compatible-thermostats sheet.
    tags["eligibleThermostats"] = Tag { isCompatibleThermostatsShown = true }

    // All four spacings are zero so the background and header image reach the edges. The inner
    // Column applies its own horizontal padding instead.
    InnerScaffold(
        title = Replacements.ScreenTitle.replaced(),
        onClick = onBack,
        extendBottom = false,
        startSpacing = 0.dp,
        endSpacing = 0.dp,
        topSpacing = 0.dp,
        bottomSpacing = 0.dp,
    ) {
        // Box stacks its children in order: the image, the scrolling column over it, then the
        // bottom-aligned enrollment row, which is drawn last and so sits on top.
        Box(
            modifier = Modifier
                .background(LocalAppColors.current.backgroundAlt)
        ) {

            // Sits outside the scrolling Column, so this 190 dp cropped image stays fixed while
            // the content scrolls over it.
            RemoteImage(
                key = Replacements.Background,
                contentDescription = null,
                modifier = Modifier
                    .height(190.dp)
                    .fillMaxWidth(),
                scale = ContentScale.Crop,
            )

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = LocalSpacing.current.spacing3),
            ) {
                // Gap placed before each optional section below.
                val componentSpacing = LocalSpacing.current.componentSpacing

                VSpacer(LocalSpacing.current.spacing6)
                RewardsInformationComponent(accountInfo = accountInfo)

                // The looked-up value is unused; only its presence matters. A missing key drops
                // both the spacer and the section, so gaps never pile up when sections are absent.
                replacements[Replacements.FeatureHeader]?.let {
                    VSpacer(componentSpacing)
                    Feature()
                }

                replacements[Replacements.StepsSteps]?.let {
                    VSpacer(componentSpacing)
                    Stepper()
                }

                replacements[Replacements.HowItWorksSteps]?.let {
                    VSpacer(componentSpacing)
                    HowYourProgramWorks()
                }
                replacements[Replacements.SmartThermostatsHeader]?.let {
                    VSpacer(componentSpacing)
                    // The generic onClick is wrapped and passed on unchanged. The brand callback
                    // forwards only the clicked item's id string.
                    EligibleThermostats(
                        onClick = { onClick() },
                        onThermostatBrandClick = {
                            onThermostatBrandClick(
                                it.id
                            )
                        }
                    )
                }
                replacements[Replacements.Impact]?.let {
                    VSpacer(componentSpacing)
                    ImpactMattersComponent()
                }
                replacements[Replacements.ImportantDisclosureButton]?.let {
                    VSpacer(componentSpacing)
                    // The trailing lambda only sets the flag; the tracking call is made once the
                    // sheet composes.
                    ImportantDisclosureComponent { isDisclosureShown = true }
                }
                replacements[Replacements.FaqButtonTitle]?.let {
                    VSpacer(componentSpacing)
                    FaqsButton()
                }
                replacements[Replacements.FootNote]?.let {
                    VSpacer(componentSpacing)
                    // Receives the key itself, not the looked-up value.
                    Paragraph(Replacements.FootNote)
                }
                // Bottom spacing so the last section can scroll clear of the end of the column.
                VSpacer(LocalSpacing.current.spacing6)
            }

            // This Row is a sibling of the scrolling Column, aligned to BottomCenter, so it
            // overlays the end of the scroll content. It has top and side padding but no bottom
            // padding.
            if (replacements[Replacements.StartEnrollmentButton] != null) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(LocalAppColors.current.background)
                        .padding(
                            start = LocalSpacing.current.spacing3,
                            top = LocalSpacing.current.spacing3,
                            end = LocalSpacing.current.spacing3,
                        ),
                ) {
                    StartEnrollmentButton()
                }
            }


        }


        // Composed inside the scaffold content but outside the Box, so the sheet does not depend
        // on the Box layout.
        if (isDisclosureShown) {
            // Run in an effect, so it is sent once per opening, not on every recomposition while
            // the sheet is shown.
            LaunchedEffect(Unit) { trackImportantDisclosure() }
            // Swipe or outside-tap dismissal and the body's own close callback do the same two
            // steps: clear the flag, then call trackCurrentScreen.
            ModalBottomSheet(
                onDismissRequest = {
                    isDisclosureShown = false
                    trackCurrentScreen()
                },
                sheetState = sheetState
            ) {
                ImportantDisclosureBody {
                    isDisclosureShown = false
                    trackCurrentScreen()
                }
            }
        }

        if (isCompatibleThermostatsShown) {
            // Like the disclosure tracker, this is sent once per opening.
            LaunchedEffect(Unit) { trackEligibleThermostat() }
            // Mirrors the disclosure sheet: both the dismiss request and the body's close callback
            // clear this flag and call trackCurrentScreen.
            ModalBottomSheet(
                onDismissRequest = {
                    isCompatibleThermostatsShown = false
                    trackCurrentScreen()
                },
                sheetState = sheetState
            ) {
                CompatibleThermostatsBody {
                    isCompatibleThermostatsShown = false
                    trackCurrentScreen()
                }
            }
        }
    }
}


/**
 * Which sections appear in this preview depends on what `replacements` holds at preview time,
 * since every optional section is gated on it.
 */
@Preview
@Composable
fun DashboardScreenPreview() {
    PreviewDemandResponseTheme {
        DashboardScreen(
            accountInfo = AccountInfo(
                accountNumber = ""
            ),
            onBack = { },
            trackEligibleThermostat = {},
            trackImportantDisclosure = {},
            trackCurrentScreen = {},
            onClick = {},
            onThermostatBrandClick = {}
        )
    }
}
