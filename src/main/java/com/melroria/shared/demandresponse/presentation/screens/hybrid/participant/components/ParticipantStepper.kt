/*
 * Draws a full-width card that lists numbered "how it works" steps, each with a header and a
 * subtext. The steps are read from the shared replacements map and cast to a list of step objects.
 * If no such list is found, the whole card is skipped. ParticipantStepper builds the outer card
 * and header, then hands each step to StepLayout in list order.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.participant.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Header6
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.hybridmodel.HeaderTextSubtextImageStep
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.components.HSpacer
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun ParticipantStepper(
    accountInfo: AccountInfo
) {
    // Nothing is shown when the steps replacement is missing or not a list
    val steps = replacements[Replacements.HybridHowItWorksSteps] as? List<HeaderTextSubtextImageStep> ?: return
    // The outer card takes its shape and background from the theme locals and is raised by a fixed
    // 5 dp elevation.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = LocalShapes.current.card,
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.spacing3)) {
            Header4(Replacements.HybridHowItWorksHeader)
            VSpacer(LocalSpacing.current.spacing3)

            // Steps are drawn in list order with their zero-based index. An empty list still draws
            // the card with only the header.
            steps.forEachIndexed { index, step ->
                StepLayout(
                    index = index,
                    step = step,
                    accountInfo = accountInfo
                )
            }

            Card(modifier = Modifier.fillMaxWidth(), shape = LocalShapes.current.card) {

            }
        }
    }
}

/**
 * Lays out one step as a row: the step number on the left, then a column holding header and
 * subtext. A trailing spacing3 gap separates each step from the next.
 */
@Composable
private fun StepLayout(
    index: Int,
    step: HeaderTextSubtextImageStep,
    accountInfo: AccountInfo
) {
    Column {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Converts the zero-based index to a one-based label, so index 0 shows "1." and index
            // 2 shows "3.".
            Header6("${index+1}.")
            HSpacer(LocalSpacing.current.spacing1)
            Column {
                // The header and text are nullable, so a missing value passes null through to the
                // text widget.
                Header6(step.header?.plaintext)
                VSpacer(LocalSpacing.current.spacing2)
                Subtext(step.text?.plaintext)
            }
        }
        VSpacer(LocalSpacing.current.spacing3)
    }
}

@Composable
@Preview
fun ParticipantStepperPreview() {
    PreviewHybridDemandResponseTheme {
        // The preview uses a default AccountInfo. It only shows steps if the replacements map
        // holds a step list when the preview runs.
        ParticipantStepper(
            accountInfo = AccountInfo()
        )
    }
}
