/*
 * Shows a card that explains how the program works, built from entries in the shared replacements
 * map. HowYourProgramWorks reads the step list and keeps an expanded or collapsed flag in
 * remembered state. While expanded, it shows one StepLayout row per step and then an optional
 * callout. Each step row has a number, a font icon, a remote image, and a header with text under
 * it. The preview puts the card inside the preview theme.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.HSpacer
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Label
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.Step
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.icons
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun HowYourProgramWorks(){
    // The safe cast ends the composable with nothing drawn when the HowItWorksSteps entry is
    // missing or is not a List. The cast only checks for a List, not what type the elements are.
    val steps = replacements[Replacements.HowItWorksSteps] as? List<Step> ?: return
    // The card starts expanded. Because remember is used rather than a saved state, the flag goes
    // back to true each time the composable re-enters composition.
    var contentToggled by remember { mutableStateOf(true) }
    val shapes = LocalShapes.current
    val appColors = LocalAppColors.current

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = shapes.card,
        colors = CardDefaults.cardColors(
            containerColor = appColors.background,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 5.dp,
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.spacing3),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the header to the start of the row and the toggle icon to the
            // end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalSpacing.current.spacing2),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Header4(Replacements.HowItWorksHeader)

                Icon(
                    painter = painterResource(
                        id = if (contentToggled) {
                            R.drawable.expand_more
                        } else {
                            R.drawable.collapse
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .alignByBaseline()
                        .clickable {
                            // Only the icon is clickable, not the whole header row. Flipping the
                            // flag recomposes the card, which swaps the icon and runs the
                            // animation below.
                            contentToggled = !contentToggled
                        }
                )
            }
            // Inside a Column, AnimatedVisibility uses its default vertical expand and fade in,
            // and its reverse on exit.
            AnimatedVisibility(
                visible = contentToggled,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    VSpacer(LocalSpacing.current.spacing3)
                    // The index passed here is zero-based. StepLayout adds one, so the first step
                    // is labelled "1.".
                    steps.forEachIndexed { index, step ->
                        StepLayout(index, step)
                    }
                    // Whether the callout appears depends only on the callout text key being
                    // present. The image key is passed either way.
                    if(replacements[Replacements.HowItWorksCalloutText] != null){
                        VSpacer(LocalSpacing.current.spacing3)
                        CallOut(Replacements.HowItWorksCalloutImage, Replacements.HowItWorksCalloutText)
                        VSpacer(LocalSpacing.current.spacing3)
                    }
                }
            }
        }
    }
}

/**
 * This variant draws the same step row as the two-argument StepLayout. Instead of one trailing
 * spacer, it adds a divider between spacers after each step whose isLast is false.
 */
@Composable
private fun StepLayout(index: Int, step: Step, isLast: Boolean) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = LocalSpacing.current.spacing3),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Converts the zero-based position to a display number, for example index 2 shows
            // "3.".
            Label("${index + 1}.")
            FontIcon(
                definition = icons[step.fontIcon],
                fontSize = 24.sp
            )
            // Every step gets both the font icon and the remote image, placed side by side before
            // the text column.
            RemoteImage(
                url = step.image,
                contentDescription = null,
            )
            HSpacer(LocalSpacing.current.spacing2)
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Label(step.header)
                VSpacer(LocalSpacing.current.spacing2)
                Subtext(step.text)
            }
        }
        if(!isLast) {
            VSpacer(LocalSpacing.current.spacing3)
            HorizontalDivider()
            VSpacer(LocalSpacing.current.spacing3)
        }
    }
}

@Composable
internal fun StepLayout(index: Int, step: Step) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = LocalSpacing.current.spacing3),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Label("${index + 1}.")
            FontIcon(
                definition = icons[step.fontIcon],
                fontSize = 24.sp
            )
            RemoteImage(
                url = step.image,
                contentDescription = null,
            )
            // This spacer separates the icon and image from the text column.
            HSpacer(LocalSpacing.current.spacing2)
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Label(step.header)
                VSpacer(LocalSpacing.current.spacing2)
                Subtext(step.text)
            }
        }
        // This trailing spacer follows every step, including the last. When the callout is shown,
        // its leading spacer adds to this one.
        VSpacer(LocalSpacing.current.spacing3)
    }
}

/**
 * The preview reads the same replacements map, so it renders an empty layout unless the map holds
 * a step list when the preview runs.
 */
@Preview(
    name = "Light Mode",
    showBackground = true,
    showSystemUi = true,
)
@Composable
fun HowYourProgramWorksPreview() {
    PreviewDemandResponseTheme {
        HowYourProgramWorks()
    }
}
