/*
 * Draws a dark, rounded notification card for snackbar-style messages, with a title and message
 * stacked on the left and a small icon on the right. The colours and spacing come from the app's
 * theme values, and a preview shows the card with sample text and a check icon.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header6
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.presentation.components.HSpacer
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme

@Composable
fun CustomSnackBar(
    title: String? = null,
    message: String,
    icon: Painter,
    modifier: Modifier = Modifier
) {
    // The 16dp horizontal padding is added to the caller's modifier, so it acts as an outer margin
    // around the card. The card's shadow is turned off.
    Surface(modifier = modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        color = LocalAppColors.current.black,
        tonalElevation = 6.dp,
        shadowElevation = 0.dp) {
        // The 12dp padding here is the inner gap between the card's edge and its content.
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the text column all the width left after the spacer and the 24dp
            // icon, so long messages wrap and the icon stays visible.
            Column(modifier = Modifier.weight(1f)) {
                // The title and the message both use the same theme colour.
                Header6(title, color = LocalAppColors.current.toastTextTitle)
                VSpacer(LocalSpacing.current.spacing1)
                Paragraph(message, color = LocalAppColors.current.toastTextTitle)
            }
            HSpacer(LocalSpacing.current.spacing2)
            // The icon is always drawn at a fixed 24dp, whatever size the painter has.
            Image(painter = icon,
                contentDescription = "Snackbar Icon",
                modifier = Modifier.size(24.dp))
        }
    }
}

/**
 * The preview turns off the background so only the card is shown.
 */
@Preview(showBackground = false)
@Composable
fun CustomSnackBarPreview() {
    PreviewHybridDemandResponseTheme {
        CustomSnackBar(
            "Success!",
            "We found your Homelink service number for your Powerco service address which is required to join the program.",
            icon = painterResource(R.drawable.ic_check))


    }
}
