/*
 * Draws a card that explains how the hybrid program works, using a header, optional subtext and a
 * list of steps taken from the shared replacements map. ParticipantHowProgramWorks picks the DIY
 * step list or the standard list from the program type derived from the account's hybrid status,
 * then passes each step to StepLayout for one row. The steps are drawn only while the account has
 * a hybrid status, though the card and its header still appear without one.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.participant.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.HSpacer
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Header6
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.hybridmodel.HeaderTextSubtextImageStep
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.ProgramType
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.icons
import com.melroria.shared.demandresponse.utils.replacements

/**
 * The cast checks only that each value is a List; the element type is not checked at runtime, so
 * the step objects are used as HeaderTextSubtextImageStep without further checking.
 */
@Composable
fun ParticipantHowProgramWorks(
    accountInfo: AccountInfo,
) {
    // Nothing is shown until both step lists are available in the replacements
    val steps = replacements[Replacements.HybridHowItWorksSteps] as? List<HeaderTextSubtextImageStep> ?: return
    val stepsDiy = replacements[Replacements.HybridHowItWorksDIYSteps] as? List<HeaderTextSubtextImageStep> ?: return
    // Remembered across recompositions and starts true, so the step list is visible on first
    // composition and its show or hide changes are animated.
    var contentToggled by remember { mutableStateOf(true) }
    // A null or blank status becomes VPP1's value before the lookup, so for example a status of ""
    // resolves from ProgramType.VPP1.value and selects the standard steps rather than the DIY
    // ones.
    val program = ProgramType.from((accountInfo.hybridStatus ?: "").ifBlank { ProgramType.VPP1.value })
    Card(
        Modifier.fillMaxWidth(),
        shape = LocalShapes.current.card,
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        Column(Modifier.fillMaxWidth().padding(LocalSpacing.current.spacing3)) {
            Header4(Replacements.HybridHowItWorksHeader)
            VSpacer(LocalSpacing.current.spacing2)
            // The paragraph and its trailing spacer are added only when the subtext key has a
            // value, so a missing subtext leaves no gap.
            if (replacements[Replacements.HybridHowItWorksSubText] != null) {
                Paragraph(Replacements.HybridHowItWorksSubText)
                VSpacer(LocalSpacing.current.spacing3)
            }
            AnimatedVisibility(contentToggled) {
                // A null status hides every step even though the program type above fell back to a
                // default, while a blank but non-null status still shows the default list.
                accountInfo.hybridStatus?.let {
                    Column {
                        (if (program == ProgramType.DIY) stepsDiy else steps).forEachIndexed { index, step ->
                            StepLayout(index, step, accountInfo)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun StepLayout(i: Int, step: HeaderTextSubtextImageStep, accountInfo: AccountInfo) {
    Column() {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The icon is looked up in the icons map by the step's image URL, and that same URL is
            // passed to RemoteImage below.
            FontIcon(
                definition = icons[step.image?.url],
                fontSize = 24.sp,
            )
            RemoteImage(
                step.image?.url,
                contentDescription = null,
            )
            HSpacer(LocalSpacing.current.spacing2)
            Column {
                Subtext(
                    text = step.subHeader?.plaintext,
                    color = LocalAppColors.current.magentaUi
                )
                VSpacer(LocalSpacing.current.spacing1)
                Header6(label = step.header?.plaintext)
                VSpacer(LocalSpacing.current.spacing2)
                Subtext(
                    step.text?.plaintext,
                )
                // The highlighted box and the spacer before it appear only when the step has
                // subtext.
                step.subtext?.let {

                    VSpacer(LocalSpacing.current.spacing1)
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = LocalShapes.current.card4,
                    ) {
                        // The colour is applied to the Box inside the card, so it fills the area
                        // behind the padded text.
                        Box(modifier = Modifier
                            .background(LocalAppColors.current.floralWhite)) {
                            Subtext(
                                it.plaintext,
                                modifier = Modifier.padding(LocalSpacing.current.spacing2),
                                color = LocalAppColors.current.warning
                            )
                        }
                    }
                }
            }
        }
        // Added after every step, including the last, which separates consecutive steps and leaves
        // space at the bottom of the list.
        VSpacer(LocalSpacing.current.spacing3)
    }
}

@Composable
@Preview
fun ParticipantHowProgramWorksPreview() {

    PreviewHybridDemandResponseTheme() {

    }
}
