/*
 * Draws a thank-you block as a full-width column: a green checkmark icon, a heading and a body
 * text, all centered horizontally and stacked from the top.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

internal object ThankYouSigningUpItem {
    @Composable
    public operator fun invoke(
        lazyGridItemScope: LazyGridItemScope
    ) {
        // Top padding is zero so the block sits flush against what comes before it. The sides and
        // bottom get the medium theme inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ReliantTheme.spacings.medium,
                    top = 0.dp,
                    end = ReliantTheme.spacings.medium,
                    bottom = ReliantTheme.spacings.medium,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it and the heading carries the message.
            Image(
                painter = painterResource(R.drawable.ic_checkmark_green),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            // The heading color comes from a color resource, while the body uses the theme
            // palette.
            Text(
                text = stringResource(R.string.thank_you_signing_up),
                color = colorResource(R.color.green6),
                style = ReliantTheme.typography.header3
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
            // Column alignment only centers the text box, so TextAlign.Center is also needed to
            // center wrapped lines of the body.
            Text(
                text = stringResource(R.string.thank_you_signing_up_text),
                color = ReliantTheme.colors.gray10,
                textAlign = TextAlign.Center,
                style = ReliantTheme.typography.paragraphRegular
            )
            // This spacer adds to the bottom padding, so the body ends two medium gaps above the
            // column's lower edge.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
        }
    }
}
