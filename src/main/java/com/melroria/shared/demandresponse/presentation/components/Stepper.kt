/*
 * Renders a card with a header, one row per step and an optional callout, all drawn from the
 * shared replacements map. Stepper reads the step list and callout text from replacements and
 * passes each Step to StepLayout. It stops early when either value is missing. The two StepLayout
 * versions draw the same icon, image, header and text row. The two-argument version puts a divider
 * between rows instead of a trailing gap.
 */
package com.melroria.shared.demandresponse.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Label
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.Step
import com.melroria.shared.demandresponse.presentation.screens.dashboard.components.CallOut
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.icons
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun Stepper() {
    // If the key has no value, or the value is not a List, the function returns before emitting
    // anything, so no card appears.
    val steps = replacements[Replacements.StepsSteps] as? List<Step> ?: return

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = LocalShapes.current.card,
        colors =
            CardDefaults.cardColors(
                containerColor = LocalAppColors.current.background,
            ),
        elevation =
            CardDefaults
                .cardElevation(
                    defaultElevation = 5.dp,
                ),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(LocalSpacing.current.spacing3),
        ) {
            Header4(Replacements.StepsHeader)
            VSpacer(LocalSpacing.current.spacing3)

            // Each step goes to the one-argument StepLayout, so rows are separated only by spacing
            // and no divider is drawn.
            steps.forEachIndexed { _, step ->
                StepLayout(step)
            }

            // When the callout text is absent, return@Column ends only the Column content. The
            // header and steps stay, but the callout and both of its spacers are skipped.
            replacements[Replacements.StepsCalloutText] ?: return@Column

            VSpacer(LocalSpacing.current.spacing3)
            CallOut(Replacements.StepsCalloutImage, Replacements.StepsCalloutText)
            VSpacer(LocalSpacing.current.spacing3)
        }
    }
}

/**
 * Lays out one step as a top-aligned row: the icon looked up by step.fontIcon at 24sp, the remote
 * image and a spacing3 gap. Next comes the header above the text, with spacing2 between them. A
 * spacing3 gap follows every step, including the last.
 */
@Composable
private fun StepLayout(step: Step) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {

            FontIcon(
                definition = icons[step.fontIcon],
                fontSize = 24.sp,
            )

            RemoteImage(step.image, null)

            HSpacer(
                LocalSpacing.current.spacing3,
            )

            Column {
                Label(
                    text = step.header,
                )
                VSpacer(
                    LocalSpacing.current.spacing2,
                )
                Subtext(
                    text = step.text,
                )
            }
        }

        VSpacer(LocalSpacing.current.spacing3)
    }
}

/**
 * Between steps it adds spacing3, a divider and spacing3, and after the last step it adds nothing.
 * For example, three steps with isLast true only for the third give two dividers.
 */
@Composable
private fun StepLayout(
    step: Step,
    isLast: Boolean,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            FontIcon(
                definition = icons[step.fontIcon],
                fontSize = 24.sp,
            )

            RemoteImage(step.image, null)

            HSpacer(
                LocalSpacing.current.spacing3,
            )

            Column {
                Label(
                    text = step.header,
                )
                VSpacer(
                    LocalSpacing.current.spacing2,
                )
                Subtext(
                    text = step.text,
                )
            }
        }

        if (isLast.not()) {
            VSpacer(LocalSpacing.current.spacing3)
            HorizontalDivider()
            VSpacer(LocalSpacing.current.spacing3)
        }
    }
}

/**
 * The preview depends on what replacements holds. It is empty when no step list is present.
 */
@Composable
fun StepperPreview() {
    PreviewDemandResponseTheme {
        Stepper()
    }
}
