/*
 * Draws a full-width card with a header, a numbered list of steps and, when one is configured, a
 * callout card beneath them, all taken from the shared replacements map. Stepper reads the step
 * list from that map and hands each item with its position to StepLayout, which puts the number
 * beside the step's header and subtext. If the step entry is missing or is not a List, Stepper
 * returns before drawing anything.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.melroria.shared.demandresponse.hybridmodel.HeaderText
import com.melroria.shared.demandresponse.presentation.components.HSpacer
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

//STEP PER LAYOUT
@Composable
fun Stepper() {
    // Safely retrieve the list of steps from the replacements map
    val stepList = replacements[Replacements.FewEasyStepItems] as? List<HeaderText> ?: return

    Card(
        shape = LocalShapes.current.card,
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColors.current.background,
        ),
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(LocalSpacing.current.spacing3)) {
            Header4(Replacements.HybridFewEasyStepsHeader)
            VSpacer(LocalSpacing.current.spacing3)
            // Indices start at zero, and StepLayout adds one when it draws the label.
            stepList.forEachIndexed { index, step ->
                StepLayout(index, step)
            }

            // The callout card is drawn only when the map holds a non-null value for the callout
            // key.
            replacements[Replacements.FewEasyStepCallOutText]?.let {
                //CALLOUT
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = LocalShapes.current.card,
                    content = {},
                    )
            }
        }
    }
}

@Composable
private fun StepLayout(index: Int, step: HeaderText) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The label is one-based, so the third step (index 2) shows "3.".
            Header6("${index + 1}.")
            HSpacer(LocalSpacing.current.spacing1)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header and text are nullable, so a missing part passes null through to Header6
                // or Subtext rather than being skipped.
                Header6(step.header?.plaintext)
                VSpacer(LocalSpacing.current.spacing2)
                Subtext(step.text?.plaintext)
            }
        }
        // This trailing spacer separates each step from the next, and the last step from the
        // callout.
        VSpacer(LocalSpacing.current.spacing3)
    }
}

@Preview
@Composable
fun StepperPreview() {
    // Stepper is wrapped in the preview theme here because it reads colors, shapes and spacing
    // from the Local theme values.
    PreviewHybridDemandResponseTheme {
        Stepper()
    }
}
