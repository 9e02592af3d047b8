/*
 * Renders a card that explains how the demand-response program works, with a step list chosen by
 * the account's hybrid status. HowProgramWorks resolves the status, looks up the step list in the
 * shared replacements map and emits nothing if that lookup yields no list. It then draws a header,
 * an optional intro paragraph and one StepLayout per step. StepLayout resolves the status again,
 * so step numbering follows the same fallback.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents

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

@Composable
fun HowProgramWorks(
    accountInfo: AccountInfo
) {
    // A null or blank hybridStatus falls back to VPP1's value before parsing, so ProgramType.from
    // always receives a non-blank string.
    val vppStatus = ProgramType.from(accountInfo.hybridStatus.orEmpty().ifBlank { ProgramType.VPP1.value })

    // DIY accounts get their own step list; nothing is shown when the steps are missing
    val steps = when (vppStatus) {
        // DOD_ELIGIBLE reads the same key as the default branch; its separate handling shows up
        // only in StepLayout, where numbering is dropped.
        ProgramType.DOD_ELIGIBLE ->
            replacements[Replacements.HybridHowItWorksSteps] as? List<HeaderTextSubtextImageStep> ?: return
        ProgramType.DIY ->
            replacements[Replacements.HybridHowItWorksDIYSteps] as? List<HeaderTextSubtextImageStep> ?: return
        else ->
            replacements[Replacements.HybridHowItWorksSteps] as? List<HeaderTextSubtextImageStep> ?: return
    }

    // remember keeps the flag across recompositions; it starts true, so the steps are visible on
    // first composition.
    var contentToggled by remember {
        mutableStateOf(true)
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = LocalShapes.current.card,
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.spacing3)
        ) {
            Header4(Replacements.HybridHowItWorksHeader)

            VSpacer(LocalSpacing.current.spacing2)

            // The intro paragraph and its trailing spacer appear only when the key has a value;
            // Paragraph is given the key itself, not the looked-up value.
            replacements[Replacements.HybridHowItWorksSubText]?.let {
                Paragraph(Replacements.HybridHowItWorksSubText)

                VSpacer(LocalSpacing.current.spacing3)
            }

            // Every step sits inside this one AnimatedVisibility, so all steps share the
            // contentToggled flag.
            AnimatedVisibility(visible = contentToggled) {
                Column {
                    steps.forEachIndexed { index, step ->
                        StepLayout(index, step, accountInfo)
                    }
                }
            }
        }
    }
}

@Composable
private fun StepLayout(index: Int, step: HeaderTextSubtextImageStep, accountInfo: AccountInfo) {
    // Same fallback as in HowProgramWorks, repeated here because only accountInfo is passed down,
    // not the resolved status.
    val vppStatus = ProgramType.from(accountInfo.hybridStatus.orEmpty().ifBlank { ProgramType.VPP1.value })

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The image URL is used twice: as the key into the icons map for a font glyph and as
            // the source for RemoteImage, so both may draw.
            FontIcon(definition = icons[step.image?.url], fontSize = 24.sp)

            RemoteImage(url = step.image?.url, contentDescription = null)

            HSpacer(width = LocalSpacing.current.spacing2)

            Column {
                Subtext(
                    text = step.subHeader?.plaintext,
                    color = LocalAppColors.current.stepTextColor
                )

                VSpacer(size = LocalSpacing.current.spacing1)

                Row(modifier = Modifier.fillMaxWidth()) {
                    // The raw null check comes before the fallback status. A null hybridStatus
                    // maps to VPP1 but still gets no number, while a blank non-null value is
                    // numbered. For index 0 the prefix is "1. ".
                    if (accountInfo.hybridStatus != null && vppStatus != ProgramType.DOD_ELIGIBLE) {
                        Header6("${index + 1}. ")
                    }
                    Header6(label = step.header?.plaintext)
                }

                VSpacer(size = LocalSpacing.current.spacing2)

                Subtext(text = step.text?.plaintext)

                // An optional subtext is drawn as a nested card, in the warning colour on a
                // floralWhite background, below the main text.
                step.subtext?.let {
                    VSpacer(size = LocalSpacing.current.spacing1)

                    Card(
                        modifier = Modifier
                            .fillMaxWidth(),
                        shape = LocalShapes.current.card4,
                    ) {
                        Box(modifier = Modifier.background(LocalAppColors.current.floralWhite)) {
                            Subtext(
                                modifier = Modifier.padding(LocalSpacing.current.spacing2),
                                text = it.plaintext,
                                color = LocalAppColors.current.warning
                            )
                        }
                    }

                }
            }
        }

        // This spacer follows every step, including the last, so the card ends with spacing3 below
        // the final step.
        VSpacer(size = LocalSpacing.current.spacing3)
    }
}

/**
 * The preview uses a default-constructed AccountInfo inside the preview theme, so it shows
 * whatever those defaults resolve to.
 */
@Preview
@Composable
fun HowProgramWorksPreview() {
    PreviewHybridDemandResponseTheme {
        HowProgramWorks(accountInfo = AccountInfo())
    }
}
