/*
 * Draws a full-width note: a rounded, tinted row with an icon and styled text, with an optional
 * secondary button below it. The default padding comes from the theme's medium spacing. When
 * buttonTitle is null, both the button and the spacer above it are left out, and onButtonClick is
 * never used.
 */
package com.melroria.vivinthbe.ui.screens.landingpage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.ui.widgets.AppButton
import com.melroria.vivinthbe.ui.widgets.ButtonType

/**
 * A tinted note with a leading icon, and a full-width button under it when buttonTitle is given.
 */
@Composable
fun DodBottomCard(
    @DrawableRes icon: Int,
    text: AnnotatedString,
    bgColor: Color,
    padding: Dp = ReliantTheme.spacings.medium,
    buttonTitle: String? = null,
    onButtonClick: () -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The background is applied before the padding, so the tint also covers the padded area
        // and the 4 dp rounded corners shape the whole tinted block.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(bgColor, RoundedCornerShape(4.dp))
                .padding(padding),
            verticalAlignment = Alignment.Top
        ) {
            // With a null description the icon is skipped by accessibility services, so only the
            // text is read.
            Image(painter = painterResource(id = icon), contentDescription = null)
            Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
            // weight(1f) gives the text all the width left after the icon and spacer. Long text
            // then wraps inside the row instead of widening it.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
        }
        // The spacer sits inside this check, so a card without a button ends right at the tinted
        // row.
        if (buttonTitle != null) {
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            AppButton(
                text = buttonTitle,
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.SECONDARY
            )
        }
    }
}
