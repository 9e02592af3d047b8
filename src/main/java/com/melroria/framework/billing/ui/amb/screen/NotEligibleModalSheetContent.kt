/*
 * Lays out a stateless column containing a close image aligned to the end, a heading, the
 * explanatory text, and spacing taken from the shared padding scale. A tap on the close image is
 * reported only through onClose. The caller is responsible for actually hiding the sheet.
 */
package com.melroria.framework.billing.ui.amb.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.melroria.framework.billing.R
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.H4
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

/**
 * Sheet opened by the "why not" link of an ineligible account: why AMB is not offered, closed by
 * its close icon.
 */
@Composable
fun NotEligibleModalSheetContent(onClose: () -> Unit) {
    val paddings = LocalCustomPaddings.current
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The image itself is the click target, so the touch area is the size of the drawable.
            Image(
                painter = painterResource(id = R.drawable.ic_header_bottom_dialog_close),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier.clickable { onClose() }
            )
        }
        H4(text = stringResource(R.string.amb_why_not_txt))
        // The gaps above and below the text use the large and xlarge padding steps, so the layout
        // follows theme spacing.
        Spacer(modifier = Modifier.height(paddings.large))
        Paragraph(
            text = stringResource(R.string.amb_not_eligible_sheet_txt),
            style = paragraphTextStyle
        )
        Spacer(modifier = Modifier.height(paddings.xlarge))
    }
}
