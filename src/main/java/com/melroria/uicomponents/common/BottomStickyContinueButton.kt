/*
 * Builds a full-width, square-cornered card for the bottom of a screen. It holds a primary
 * continue button, an optional terms block above it and an optional clickable text below it. Theme
 * spacings, typography and colors are read once from composition locals and passed down to the
 * children. A thin divider is drawn across the card's top edge after its content. The terms block
 * keeps its own remembered state, and that state decides whether the button is enabled; the caller
 * only supplies the two click callbacks.
 */
package com.melroria.uicomponents.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.LocalSpacings
import com.melroria.theme.ReliantTheme
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.typography.LocalTypography
import com.melroria.theme.widgets.ButtonPrimary

/**
 * The Int parameters are string resource ids. buttonLabel is always resolved. termsSectionTitle is
 * resolved only when showTermsSection is true, and bottomTextLabel only when showBottomText is
 * true. The default of 0 is not a valid resource id, so a caller that turns on either flag must
 * also pass the matching id.
 */
@Composable
fun BottomStickyContinueCard(
    modifier: Modifier = Modifier,
    buttonLabel: Int,
    showBottomText: Boolean = false,
    bottomTextLabel: Int = 0,
    isEnabled: Boolean = true,
    showTermsSection: Boolean = false,
    termsSectionTitle: Int = 0,
    termsFullText: Int = 0,
    onContinueButtonClick: () -> Unit = {},
    onClickBottomText: () -> Unit = {}
) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val colors = LocalColors.current
    // The color is read here, outside the draw lambda, because composition locals cannot be read
    // inside DrawScope.
    val dividerColor = colors.gray5
    // The shadow modifier and the Card's own elevation both take spacings.large, so both depths
    // change together.
    Card(modifier = modifier
        .fillMaxWidth()
        .shadow(
            elevation = spacings.large,
            ambientColor = Color.LightGray.copy(alpha = 0.24f),
            spotColor = Color.LightGray.copy(alpha = 0.24f)
        )
        .drawWithContent { // This lambda is drawing on the Canvas
            // Drawing the content first puts the divider on top of the card's background instead
            // of under it.
            drawContent() // Draw the content of the Card first
            // toPx uses the current density; for example, 1dp becomes 3px at density 3.
            val strokeWidth = 1.dp.toPx() // Define the thickness of the top line

            // The line runs along y = 0 for the full measured width, and its stroke is centred on
            // that edge.
            drawLine(
                color = dividerColor,
                start = Offset(0f, 0f), // Start from the top-left of the Card
                end = Offset(size.width, 0f), // End at the top-right, spanning the entire width
                strokeWidth = strokeWidth
            )
        },
        shape = RoundedCornerShape(0.dp),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = spacings.large),
        colors = CardDefaults.cardColors(containerColor = colors.gray1)

        ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacings.medium)
        ) {
            if (showTermsSection) {
                // Both flags are remembered inside this branch. They return to false whenever
                // showTermsSection turns false and then true again, or when the card leaves
                // composition.
                val isChecked = remember { mutableStateOf(false) }
                val isTermsVisible = remember { mutableStateOf(false) }
                Text(
                    text = stringResource(termsSectionTitle),
                    style = typography.header4,
                    color = colors.gray10,
                    modifier = Modifier.padding(bottom = spacings.small)
                )
                // Terms and Conditions Card
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = spacings.medium),
                    shape = RoundedCornerShape(4.dp),
                    colors = CardDefaults.cardColors(containerColor = colors.gray1),
                    border = BorderStroke(1.dp, colors.gray5)
                ) {
                    // The MutableState holders themselves are passed here, not their current
                    // values.
                    BottomStickyContinueCardTerms(
                        spacings = spacings,
                        colors = colors,
                        isTermsVisible = isTermsVisible,
                        termsFullText = termsFullText,
                        typography = typography,
                        isChecked = isChecked
                    )
                }
                // The button is enabled only while isTermsVisible.value is true and the caller's
                // isEnabled is also true. If either one is false, the button is disabled.
                ButtonPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = spacings.small),
                    onClick = onContinueButtonClick,
                    label = stringResource(buttonLabel),
                    style = typography.header5,
                    enabled = isTermsVisible.value && isEnabled
                )
            } else {
                // Without the terms block, only the caller's isEnabled flag decides whether the
                // button is enabled.
                ButtonPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = spacings.small),
                    onClick = onContinueButtonClick,
                    label = stringResource(buttonLabel),
                    style = typography.header5,
                    enabled = isEnabled
                )
            }
            if (showBottomText) {
                // The clickable area spans the full card width because of fillMaxWidth. With
                // indication set to null, a tap calls onClickBottomText without showing a ripple.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ReliantTheme.spacings.small)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onClickBottomText() },
                    text = stringResource(bottomTextLabel),
                    style = typography.linkRegular,
                    textAlign = TextAlign.Center,
                    color = colors.cyanUi
                )
                // This spacer adds bottom space only when the link text is shown.
                Spacer(modifier = Modifier.height(spacings.small))
            }
        }
    }
}

@Preview
@Composable
fun BottomStickyContinueCardWithTermsPreview() {
    ReliantTheme {

    }
}
