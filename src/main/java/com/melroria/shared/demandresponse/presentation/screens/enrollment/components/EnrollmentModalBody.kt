/*
 * Draws a selection sheet whose selection state belongs entirely to the caller. Options come from
 * the given list, taps are reported through onSelected with the option's id, and the sheet only
 * reflects the selectedId that is passed back in. The option list scrolls inside its own weighted
 * column, so the header, the optional note and the Next button are laid out around it. The Next
 * button's enabled state depends only on whether selectedId is non-null.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.CloseTopAppBarAction
import com.melroria.shared.demandresponse.core.theme.widgets.HSpacer
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.LargePrimaryButton
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.asTag
import com.melroria.shared.demandresponse.utils.replacements

/**
 * Body of the thermostat selection sheet: the title with a close action, one option per
 * thermostat (selected by its id), the enrollment note on the accent colour and the Next button.
 * Next is tagged NextPage, whose handler the screen registers, and is enabled once an option is
 * selected.
 */
@Composable
fun EnrollmentModalBody(
    options: List<ThermostatBrand>,
    selectedId: String?,
    onSelected: (String) -> Unit,
    onClose: () -> Unit,
    accentColor: Color,
) {
    // The spacing scale is read once and reused for every gap and padding below.
    val spacing = LocalSpacing.current
    Column(
        modifier = Modifier.padding(horizontal = spacing.spacing3),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header takes weight(1f), so it fills the width left beside the close action and
        // pushes the action to the end; a long title wraps instead of crowding the action out.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Header4(key = Replacements.SelectDevice, modifier = Modifier.weight(1f))
            CloseTopAppBarAction(onClose = onClose)
        }
        VSpacer(spacing.spacing2)
        // weight(1f, fill = false) lets the list take at most the height left over by the other
        // children, and lets it shrink to its content when it is shorter. verticalScroll then
        // scrolls within that bounded height.
        Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            // Each option's id is compared with selectedId, so a null selectedId marks no option
            // as selected. If several options share an id, all of them show as selected and each
            // sends that same id.
            options.forEach { option ->
                ThermostatOption(
                    device = option,
                    isSelected = option.id == selectedId,
                    onClick = { onSelected(option.id) },
                )
            }
        }
        // Only the presence of the EnrollmentInfo replacement is checked. When it is absent, the
        // whole note, including its leading spacer, is left out.
        if (replacements[Replacements.EnrollmentInfo] != null) {
            VSpacer(spacing.spacing3)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(accentColor, LocalShapes.current.card4)
                    .padding(spacing.spacing2),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image has no content description and is skipped by accessibility services;
                // the subtext beside it carries the meaning.
                RemoteImage(key = Replacements.EnrollmentInfoImage, contentDescription = null)
                HSpacer(spacing.spacing2)
                // weight(1f) gives the subtext the width left after the image and spacer, so it
                // wraps rather than overflowing.
                Subtext(key = Replacements.EnrollmentInfo, modifier = Modifier.weight(1f))
            }
        }
        VSpacer(spacing.spacing3)
        // Before any tap, selectedId is null and the button is disabled. After onSelected("x"),
        // the caller passes "x" back and the button becomes enabled.
        LargePrimaryButton(
            text = Replacements.Next.replaced().asTag(Tags.NextPage),
            modifier = Modifier.fillMaxWidth(),
            enabled = selectedId != null,
        )
        // The bottom spacing keeps the button clear of the bottom of the page.
        VSpacer(spacing.pageBottomSpacing)
    }
}
