/*
 * Renders the review step of thermostat enrollment: the selected brand's signup text, then a row
 * pairing the account address with a check-mark icon and an optional remote logo. The three
 * constructor values are read-only and feed the single Content method. Content is an extension on
 * ColumnScope, so it must be called inside a Column, which stacks the paragraph, spacer and row
 * vertically. A null at any point in the brand's text chain gives an empty paragraph, and a null
 * logo leaves the image out.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.core.theme.widgets.HSpacer
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

/**
 * Nothing here reassigns the constructor values, so showing different data needs a new instance.
 */
internal class ReviewThermostatContent(
    private val thermostat: ThermostatBrand?,
    private val accountInfo: AccountInfo,
    private val thermostatLogo: String?
) {
    @Composable
    fun ColumnScope.Content() {
        // Bottom padding is left out because the spacer below provides the gap before the address
        // row.
        Paragraph(
            text = thermostat?.enrollment?.signupContent?.text?.plaintext.orEmpty(),
            modifier = Modifier.padding(
                top = LocalSpacing.current.spacing3,
                start = LocalSpacing.current.spacing3,
                end = LocalSpacing.current.spacing3
            )
        )
        VSpacer(LocalSpacing.current.spacing3)
        Row(
            modifier = Modifier.padding(
                start = LocalSpacing.current.spacing3,
                end = LocalSpacing.current.spacing3,
                bottom = LocalSpacing.current.spacing3
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // With weights 2 and 1, the address gets two thirds of the row's width after padding
            // and the icon group gets one third; a 300dp content width gives 200dp and 100dp.
            Text(
                text = accountInfo.address,
                modifier = Modifier.weight(2f),
                color = LocalAppColors.current.gray10,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.paragraphBold
            )
            // The outer row bottom-aligns the address against this group, while inside the group
            // the icons are top-aligned and pushed to the end.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // A configured replacement icon takes precedence over the default check mark
                val courierRes = replacements[Replacements.AddressCheckMark]
                // painterResource needs a drawable id, so the replacement value is cast to Int;
                // with no replacement, task_alt is used.
                val painter = if (courierRes != null) painterResource(courierRes as Int) else painterResource(
                    R.drawable.task_alt
                )
                Image(
                    painter = painter,
                    contentDescription = null
                )
                // This spacer is added even when the logo is null, leaving a small trailing gap
                // after the check mark.
                HSpacer(LocalSpacing.current.spacing1)
                thermostatLogo?.let {
                    RemoteImage(
                        it,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
