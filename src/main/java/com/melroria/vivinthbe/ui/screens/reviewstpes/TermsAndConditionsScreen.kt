/*
 * Renders a terms step with two acceptance boxes, where the accept button is handed a flag that is
 * true only once both are ticked. The screen holds both tick states locally and derives that flag
 * from them on each recomposition. Each row goes to CheckBoxRow with a setter lambda and a
 * callback for viewing the matching terms. CheckBoxRow keeps no state of its own: it draws a
 * bordered card, forwards checkbox toggles upward and makes the label a separate tap target.
 */
package com.melroria.vivinthbe.ui.screens.reviewstpes

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.ui.widgets.AppButton
import com.melroria.vivinthbe.ui.widgets.ButtonType

@Composable
fun TermsAndConditionsScreen(
    onClickVheTermsAndConditions: () -> Unit,
    onClickDodTermsAndConditions: () -> Unit,
    onAccessScheduleClick: () -> Unit
) {
    // Held with remember, so both ticks start false again whenever this screen re-enters
    // composition.
    var vheChecked by remember { mutableStateOf(false) }
    var dodChecked by remember { mutableStateOf(false) }
    // Recomputed on every recomposition: vhe true and dod false gives false, and only both true
    // gives true.
    val allChecked = vheChecked && dodChecked

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.terms_and_condition),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.header4,
        )

        Spacer(Modifier.height(ReliantTheme.spacings.small))

        val vheLabel = stringResource(R.string.accept_schedule_terms1)
        val dodLabel = stringResource(R.string.accept_schedule_terms2)
        val tAndCLabel = stringResource(R.string.t_and_c)

        // Two spans share paragraphRegular and differ only in colour: the acceptance text in
        // gray10, then a space and the t_and_c text in cyanUi. The leading space sits in the
        // second append, so the first string needs no trailing whitespace.
        val vheTextLabel = buildAnnotatedString {
            withStyle(
                ReliantTheme.typography.paragraphRegular.copy(
                    color = ReliantTheme.colors.gray10
                ).toSpanStyle()
            ) {
                append(vheLabel)
            }
            withStyle(
                ReliantTheme.typography.paragraphRegular.copy(
                    color = ReliantTheme.colors.cyanUi
                ).toSpanStyle()
            ) {
                append(" $tAndCLabel")
            }
        }

        // The setter writes back into vheChecked, which triggers recomposition and refreshes
        // allChecked. The last argument is called on a label tap, separately from the checkbox.
        CheckBoxRow(vheTextLabel, vheChecked, { vheChecked = it }, onClickVheTermsAndConditions)

        Spacer(Modifier.height(ReliantTheme.spacings.small))

        // Same two-span layout as vheTextLabel; only the leading acceptance string differs.
        val dodTextLabel = buildAnnotatedString {
            withStyle(
                ReliantTheme.typography.paragraphRegular.copy(
                    color = ReliantTheme.colors.gray10
                ).toSpanStyle()
            ) {
                append(dodLabel)
            }
            withStyle(
                ReliantTheme.typography.paragraphRegular.copy(
                    color = ReliantTheme.colors.cyanUi
                ).toSpanStyle()
            ) {
                append(" $tAndCLabel")
            }
        }

        CheckBoxRow(dodTextLabel, dodChecked, { dodChecked = it }, onClickDodTermsAndConditions)
        Spacer(Modifier.height(ReliantTheme.spacings.large))

        // allChecked is passed as the fourth positional argument, so the button's state follows
        // both ticks together.
        AppButton(
            stringResource(R.string.accept_schedule),
            onAccessScheduleClick,
            Modifier.fillMaxWidth(),
            allChecked,
            ButtonType.PRIMARY
        )

        Spacer(Modifier.height(ReliantTheme.spacings.large))
    }
}

/**
 * The caller owns isChecked and must update it inside onCheckedChange. Otherwise the box keeps
 * showing the old value, because nothing here stores the toggle.
 */
@Composable
fun CheckBoxRow(
    text: AnnotatedString,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClickTermsAndConditions: () -> Unit
) {
    // The 1 dp border turns cyanUi while checked and is gray6 otherwise, so the card frame mirrors
    // the checkbox.
    Card(
        shape = RoundedCornerShape(ReliantTheme.spacings.xSmall),
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
        border = BorderStroke(
            1.dp,
            if (isChecked) ReliantTheme.colors.cyanUi else ReliantTheme.colors.gray6
        )
    ) {
        // Padding is set on top, end and bottom only, leaving the start edge to the checkbox's own
        // spacing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = ReliantTheme.spacings.small,
                    end = ReliantTheme.spacings.medium,
                    bottom = ReliantTheme.spacings.small
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = isChecked,
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = if (isSystemInDarkTheme()) ReliantTheme.colors.gray8 else ReliantTheme.colors.gray10,
                    uncheckedColor = ReliantTheme.colors.gray8
                )
            )

            // The tap handler has no indication and its own remembered interaction source. A tap
            // on the label shows no ripple and calls onClickTermsAndConditions without toggling
            // the checkbox.
            Text(
                text = text,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClickTermsAndConditions() }
                ),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular,
            )
        }
    }
}

/**
 * Uses no-op callbacks, and both boxes start unticked, so the preview shows the button with a
 * false flag.
 */
@Preview(showBackground = true)
@Composable
private fun ShowTermsAndConditionsScreen() {
    TermsAndConditionsScreen(
        onClickVheTermsAndConditions = {},
        onClickDodTermsAndConditions = {},
        onAccessScheduleClick = {},
    )
}
