/*
 * Draws a terms-and-conditions consent row: a checkbox beside the thermostat brand's terms
 * statement, inside a full-width bordered card. The caller passes in two MutableState flags, one
 * for whether the box is checked and one for whether a first check has already been sent to
 * analytics. The checkbox handler updates both flags, and the card border follows the checked
 * flag. Content is a ColumnScope extension, so it must be called inside a Column.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalBorders
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

/**
 * The caller owns both MutableState flags, so the checked status and the tracked marker stay with
 * the caller and can be read by it.
 */
class ReviewScreenTermsContent(
    private val termsAndConditionsChecked: MutableState<Boolean>,
    private val termsAndConditionsCheckedAlreadyTracked: MutableState<Boolean>,
    private val analyticsLogger: AnalyticsLogger?,
    private val thermostat: ThermostatBrand?
) {
    @Composable
    fun ColumnScope.Content() {
        val modifier = Modifier
            .fillMaxWidth()
            .border(
                if (termsAndConditionsChecked.value) {
                    // The border switches to the primary style while the box is checked and falls
                    // back to gray6 otherwise.
                    LocalBorders.current.primaryCardBorder
                } else {
                    LocalBorders.current.gray6CardBorder
                }
            )
            .background(LocalAppColors.current.background)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The handler is remembered against the two state holders and the logger, so it is
            // rebuilt only when one of them changes. The checked fill colour comes from the
            // CheckboxFillColor replacement when that entry exists, otherwise from gray10.
            Checkbox(
                checked = termsAndConditionsChecked.value,
                onCheckedChange = remember(termsAndConditionsCheckedAlreadyTracked, analyticsLogger, termsAndConditionsChecked) {
                    {
                        // Track the first time the terms are checked only
                        if (it && !termsAndConditionsCheckedAlreadyTracked.value) {
                            // With a null logger no event is sent, but the next line still marks
                            // the check as tracked. For example, check, uncheck and check again
                            // sends only one event.
                            analyticsLogger?.trackTermsConditionClickAction("")
                            termsAndConditionsCheckedAlreadyTracked.value = true
                        }

                        // This runs on every change, so unchecking also clears the shared flag.
                        termsAndConditionsChecked.value = it
                    }
                },
                colors = CheckboxDefaults.colors(
                    if (replacements[Replacements.CheckboxFillColor] != null) replacements[Replacements.CheckboxFillColor].toString().toComposeColor() else LocalAppColors.current.gray10,
                    LocalAppColors.current.gray8,
                    LocalAppColors.current.background
                )
            )
            // The text is empty when the thermostat or any nested terms field is null.
            Paragraph(
                text = thermostat?.enrollment?.signupContent?.termsConditionContent?.termsStatement?.plaintext ?: "",
                modifier = Modifier.padding(
                    top = LocalSpacing.current.spacing2,
                    bottom = LocalSpacing.current.spacing2,
                    end = LocalSpacing.current.spacing3
                ),
                style = LocalTypography.current.paragraph
            )
        }
    }
}
