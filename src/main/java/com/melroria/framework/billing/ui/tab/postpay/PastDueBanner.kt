/*
 * Draws a rounded, full-width red banner holding a title, an 8 dp gap and a message, but only when
 * visible is true. Otherwise it emits nothing and takes no space. Outer padding and corner radius
 * come from the theme's custom paddings, while the inner padding and gap are fixed.
 */
package com.melroria.framework.billing.ui.tab.postpay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melroria.framework.billing.R
import com.melroria.framework.common.ui.compose.widgets.H5
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

@Composable
fun PastDueBanner(
    title: String = "Past Due",
    message: String = "To avoid being disconnected, please make a payment today.",
    visible: Boolean = false
) {
    // This is read on every composition, even when the banner is hidden and the values go unused.
    val paddings = LocalCustomPaddings.current

    // visible defaults to false, so a call that leaves it out shows nothing.
    if (visible) {
        // Top padding is zero, so the banner sits flush against the content above it while keeping
        // large padding on both sides and the bottom.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = paddings.large,
                    top = 0.dp,
                    end = paddings.large,
                    bottom = paddings.large
                ),
            shape = RoundedCornerShape(paddings.small),
            color = colorResource(R.color.red1)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title and the message share the interfaceUi colour, drawn on the red1
                // surface.
                H5(text = title, color = colorResource(R.color.interfaceUi))
                Spacer(modifier = Modifier.height(8.dp))
                Paragraph(text = message, color = colorResource(R.color.interfaceUi))
            }
        }
    }
}
