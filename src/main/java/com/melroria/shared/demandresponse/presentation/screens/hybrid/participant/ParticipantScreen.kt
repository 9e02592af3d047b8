/*
 * Draws the participant screen of a hybrid demand-response program: a cropped header image sits
 * under a scrolling column of program sections, several of which appear only when their header
 * text exists in the shared replacements map. Two saveable flags decide whether a disclosure sheet
 * or a compatible-thermostats sheet is open. The FAQ link, the disclosure link and an entry
 * registered in the shared tags map are the only things that set those flags. Analytics callbacks
 * fire through effects when a sheet opens and when the combined sheet state changes, and
 * dismissing a sheet also reports the current screen.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.participant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.CompatibleThermostatsBody
import com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents.FaqImportantDisclosures
import com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents.HowProgramWorks
import com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents.ImpactMattersComponent
import com.melroria.shared.demandresponse.presentation.screens.hybrid.importantdisclosure.HybridImportantDisclosureBody
import com.melroria.shared.demandresponse.presentation.screens.hybrid.participant.components.HybridRewardsInformationComponent
import com.melroria.shared.demandresponse.presentation.screens.hybrid.participant.components.ParticipantIncentiveCardComponent
import com.melroria.shared.demandresponse.presentation.screens.hybrid.participant.components.ParticipantStepper
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.ProgramType
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.tags

/**
 * The three track callbacks only report analytics events, and onFaqClick receives the resolved
 * program code, or an empty string when no program type could be resolved.
 */
@Composable
internal fun ParticipantScreen(
    accountInfo: AccountInfo,
    onBack: () -> Unit,
    trackEligibleThermostat: () -> Unit,
    trackImportantDisclosure: () -> Unit,
    trackCurrentScreen: () -> Unit,
    onFaqClick: (String) -> Unit
) {
    val sheetState = rememberModalBottomSheetState()
    val colors = LocalAppColors.current
    // rememberSaveable keeps an open sheet open across configuration changes; each flag is set by
    // one trigger and cleared by that sheet's dismiss or close action.
    var isDisclosureShown by rememberSaveable { mutableStateOf(false) }
    var isCompatibleThermostatsShown by rememberSaveable { mutableStateOf(false) }

    // True only when neither sheet is open.
    val showSheet = !isDisclosureShown && !isCompatibleThermostatsShown
    // Keyed on showSheet, so this runs on first composition and again on every flip; opening the
    // disclosure turns showSheet false and reruns it, and closing it reruns it once more.
    LaunchedEffect(showSheet) {
        trackCurrentScreen()
    }
    // Reassigned on every recomposition, replacing any earlier entry under this key; invoking the
    // tag's lambda opens the thermostat sheet of this screen instance.
    tags["eligibleThermostats"] = Tag {
        isCompatibleThermostatsShown = true
    }

    // A missing or blank hybrid status falls back to VPP1
    val type = ProgramType.from(accountInfo.hybridStatus.orEmpty().ifBlank { ProgramType.VPP1.value })

    InnerScaffold(
        title = Replacements.ScreenTitle.replaced(),
        onClick = onBack,
        extendBottom = false,
        startSpacing = 0.dp,
        endSpacing = 0.dp,
        topSpacing = 0.dp,
        bottomSpacing = 0.dp
    ) {
        // Children are stacked in order, so the scrolling column is drawn over the fixed 190 dp
        // image and its content scrolls across it.
        Box(modifier = Modifier.background(LocalAppColors.current.backgroundAlt)) {
            RemoteImage(
                modifier = Modifier
                    .height(190.dp)
                    .fillMaxWidth(),
                key = Replacements.Background,
                contentDescription = null,
                scale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = LocalSpacing.current.spacing3)
            ) {
                // The same gap goes after each shown section, so a hidden section leaves no empty
                // space behind.
                val componentSpacing = LocalSpacing.current.componentSpacing

                VSpacer(LocalSpacing.current.spacing6)

                HybridRewardsInformationComponent(accountInfo)
                VSpacer(componentSpacing)
                // Unlike the VPP1 fallback used for type, a null hybridStatus hides this card; a
                // CANCELLED enrollment hides it as well.
                if (accountInfo.hybridStatus != null && accountInfo.enrollment != Enrollment.CANCELLED) {
                    ParticipantIncentiveCardComponent(accountInfo)
                    VSpacer(componentSpacing)
                }
                // Each optional section is shown only when its header key has a value in
                // replacements, and it is hidden together with its spacer when the key is missing.
                if (replacements[Replacements.HybridFewEasyStepsHeader] != null) {
                    ParticipantStepper(accountInfo)
                    VSpacer(componentSpacing)
                }
                if (replacements[Replacements.HybridImpactHeader] != null) {
                    ImpactMattersComponent()
                    VSpacer(componentSpacing)
                }
                if (replacements[Replacements.HybridHowItWorksHeader] != null) {
                    HowProgramWorks(accountInfo)
                    VSpacer(componentSpacing)
                }
                // The FAQ callback is handed the program code resolved above rather than anything
                // from the component, so a null type sends an empty string.
                FaqImportantDisclosures(
                    accountInfo = accountInfo,
                    onFaqClick = { onFaqClick(type?.value ?: "") },
                    onDisclosureClick = { isDisclosureShown = true }
                )

                VSpacer(componentSpacing)
                // The footer is shown only when its text exists, while the spacer before it is
                // always added.
                if (replacements[Replacements.ParticipantIntroductionFooterNote] != null) {
                    Paragraph(
                        key = Replacements.ParticipantIntroductionFooterNote,
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(textAlign = TextAlign.Center)
                    )
                }
                VSpacer(LocalSpacing.current.spacing6)
            }
        }
        if (isDisclosureShown) {
            // Run in an effect, so it is sent once when the sheet opens rather than on every
            // recomposition while the disclosure flag is true.
            LaunchedEffect(Unit) { trackImportantDisclosure() }
            // A swipe or tap outside goes through onDismissRequest, which also reports the current
            // screen; the close button in the body only clears the flag, so reporting then comes
            // from the showSheet effect alone.
            ModalBottomSheet(
                onDismissRequest = {
                    isDisclosureShown = false
                    trackCurrentScreen()
                },
                sheetState = sheetState,
                containerColor = colors.backgroundAlt
            ) {
                HybridImportantDisclosureBody(
                    accountInfo = accountInfo,
                    code = type?.value ?: "",
                    screen = null,
                    onCloseClick = { isDisclosureShown = false }
                )
            }
        }
        if (isCompatibleThermostatsShown) {
            // Sent once per opening, like the disclosure tracking above.
            LaunchedEffect(Unit) { trackEligibleThermostat() }
            // Uses the default sheet state and container color, unlike the disclosure sheet, which
            // shares sheetState and uses backgroundAlt.
            ModalBottomSheet(
                onDismissRequest = {
                    isCompatibleThermostatsShown = false
                    trackCurrentScreen()
                }
            ) {
                // Closing from the body clears the flag, and the thermostat sheet leaves the
                // composition on the next recomposition.
                CompatibleThermostatsBody(onCloseClick = { isCompatibleThermostatsShown = false })
            }
        }
    }
}

/**
 * Renders with a default AccountInfo and no-op callbacks, so the sections shown depend on the
 * defaults and on the replacements that are loaded.
 */
@Preview("Scaffold Text Tags")
@Composable
fun ParticipantScreenPreview() =
    PreviewHybridDemandResponseTheme {
        ParticipantScreen(
            accountInfo = AccountInfo(),
            onBack = { },
            trackEligibleThermostat = { },
            trackImportantDisclosure = { },
            trackCurrentScreen = { },
            onFaqClick = { }
        )
    }
