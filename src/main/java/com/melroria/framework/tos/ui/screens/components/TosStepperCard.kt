/*
 * Draws one bordered card of a step-by-step flow, taking its border colour, title colour and
 * leading icon from which `StepState` variant it receives. The header row always shows the icon
 * and title. A collapsed card adds the subtitle and, if enabled, an edit link, while an expanded
 * card shows the caller's `content` slot instead. The three private previews render the Active,
 * Completed and Disabled variants inside `ReliantTheme`.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.screenstate.StepState
import com.melroria.framework.usage.ui.screens.components.DefaultPreviews
import com.melroria.theme.ReliantTheme

@Composable
fun TosStepperCard(
    modifier: Modifier = Modifier,
    stepState: StepState,
    title: String,
    subTitle: String,
    isExpanded: Boolean = false,
    showEditOption: Boolean = false,
    onEditOptionClick: () -> Unit = {},
    content: @Composable (() -> Unit)? = null
) {
    // Only an Active step gets the cyan outline, so the current step stands out; Completed and
    // Disabled share the same gray border.
    val stepColor = when (stepState) {
        is StepState.Active -> ReliantTheme.colors.cyanUi
        is StepState.Completed -> ReliantTheme.colors.gray5
        is StepState.Disabled -> ReliantTheme.colors.gray5
    }
    // This value becomes the card's container colour, and every branch yields gray1, so the
    // background is the same for all states.
    val descColor = when (stepState) {
        is StepState.Active -> ReliantTheme.colors.gray1
        is StepState.Completed -> ReliantTheme.colors.gray1
        is StepState.Disabled -> ReliantTheme.colors.gray1
    }

    // The title is dimmed to gray7 only for a Disabled step; Active and Completed titles use
    // gray10.
    val textColor = when (stepState) {
        is StepState.Active -> ReliantTheme.colors.gray10
        is StepState.Completed -> ReliantTheme.colors.gray10
        is StepState.Disabled -> ReliantTheme.colors.gray7
    }

    // The border and the card use the same rounded shape, so the outline follows the card's
    // corners. With elevation at 0.dp, the outline alone separates the card from its surroundings.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                shape = RoundedCornerShape(ReliantTheme.spacings.small),
                color = stepColor
            ),
        shape = RoundedCornerShape(ReliantTheme.spacings.small),
        elevation = CardDefaults.cardElevation(0.dp),
        colors = CardDefaults.cardColors(containerColor = descColor)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ReliantTheme.spacings.medium),
                horizontalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Active maps step numbers 1 to 4 to numbered icons, and any other number falls
                // back to the step-one icon, so a stepNumber of 5 shows the "one" icon. Completed
                // always shows the check icon whatever its number. `Color.Unspecified` keeps each
                // drawable's own colours instead of tinting it.
                when (stepState) {
                    is StepState.Active ->
                        Icon(
                            painter = painterResource(
                                id = when (stepState.stepNumber) {
                                    1 -> R.drawable.ic_stepper_one_enabled
                                    2 -> R.drawable.ic_stepper_two_enabled
                                    3 -> R.drawable.ic_stepper_three_enabled
                                    4 -> R.drawable.ic_stepper_four_enabled
                                    else -> R.drawable.ic_stepper_one_enabled
                                }
                            ), contentDescription = "Active step", tint = Color.Unspecified
                        )

                    is StepState.Completed ->
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check_done),
                            contentDescription = "Completed step",
                            tint = Color.Unspecified
                        )

                    is StepState.Disabled ->
                        Icon(
                            painter = painterResource(
                                id = when (stepState.stepNumber) {
                                    // Disabled has icons only for steps 2 to 4; any other number,
                                    // 1 included, falls back to the step-two disabled icon.
                                    2 -> R.drawable.ic_stepper_two_disabled
                                    3 -> R.drawable.ic_stepper_three_disabled
                                    4 -> R.drawable.ic_stepper_four_disabled
                                    else -> R.drawable.ic_stepper_two_disabled
                                }
                            ), contentDescription = "Disabled step", tint = Color.Unspecified
                        )
                }
                // `weight(1f)` gives the title all the width the icon and edit link leave, which
                // pushes the edit link to the row's right edge.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = 1f),
                    text = title,
                    color = textColor,
                    style = ReliantTheme.typography.paragraphBold
                )
                // The edit link appears only when the card is collapsed and `showEditOption` is
                // true; tapping it just calls `onEditOptionClick` and does not change
                // `isExpanded`.
                if (!isExpanded && showEditOption) {
                    Text(
                        text = stringResource(id = R.string.edit_txt),
                        modifier = Modifier.clickable {
                            onEditOptionClick()
                        },
                        color = ReliantTheme.colors.cyanUi,
                        style = ReliantTheme.typography.labelMedium,
                    )
                }
            }
            // The collapsed layout adds the subtitle with a medium gap above and below, so the
            // card's bottom padding comes from this block.
            if (!isExpanded) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ReliantTheme.spacings.medium),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {

                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                    // Follows the same rule as `textColor`: gray7 for Disabled and gray10
                    // otherwise.
                    val subTextColor = when (stepState) {
                        is StepState.Disabled -> ReliantTheme.colors.gray7
                        else -> ReliantTheme.colors.gray10
                    }
                    Text(
                        text = subTitle,
                        color = subTextColor,
                        style = ReliantTheme.typography.paragraphRegular
                    )

                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                }
            }
            // The body appears only when the card is expanded and `content` is non-null. An
            // expanded card with no content shows just the header row, with no subtitle and no
            // bottom spacing.
            if (isExpanded && content != null) {
                // The horizontal padding matches the header row's inset, and the separate bottom
                // padding stands in for the spacer that the collapsed layout places under the
                // subtitle.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = ReliantTheme.spacings.medium
                        )
                        .padding(
                            bottom = ReliantTheme.spacings.medium
                        )
                ) {
                    content()
                }

            }
        }
    }
}

/**
 * Uses the default collapsed, no-edit settings, so only the active step-one icon, the cyan border
 * and the subtitle are shown.
 */
@DefaultPreviews
@Composable
private fun TosStepperCardActivePreview() {
    ReliantTheme {
        TosStepperCard(
            modifier = Modifier,
            stepState = StepState.Active(number = 1),
            title = "Title",
            subTitle = "Subtitle",
        )
    }
}

/**
 * The Completed preview passes number 1, but the check icon does not depend on the number.
 */
@DefaultPreviews
@Composable
private fun TosStepperCardCompletedPreview() {
    ReliantTheme {
        TosStepperCard(
            modifier = Modifier,
            stepState = StepState.Completed(number = 1),
            title = "Title",
            subTitle = "Subtitle",
        )
    }
}

/**
 * Number 2 is used because the Disabled icon table starts at step two.
 */
@DefaultPreviews
@Composable
private fun TosStepperCardDisabledPreview() {
    ReliantTheme {
        TosStepperCard(
            modifier = Modifier,
            stepState = StepState.Disabled(number = 2),
            title = "Title",
            subTitle = "Subtitle",
        )
    }
}
