/*
 * Renders a full-screen error layout inside InnerScaffold: a warning image, a centred red heading
 * and caller-supplied content in a scrolling area, with optional buttons below it. ErrorScreen
 * takes the heading from title, or from a localized fallback string when title is null, and hands
 * onUp to the scaffold as its click handler. Two previews show the screen with a custom title and
 * two buttons, and with the defaults.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements

@Composable
fun ErrorScreen(
    title: String? = null,
    onUp: () -> Unit,
    content: @Composable () -> Unit,
    buttons: (@Composable () -> Unit)? = {}
) {
    // All four scaffold spacings are zero, so the only inset around the screen is the spacing3
    // padding on the Column below.
    InnerScaffold(
        Replacements.ScreenTitle.replaced(),
        onClick = onUp,
        extendBottom = false,
        topSpacing = 0.dp,
        startSpacing = 0.dp,
        endSpacing = 0.dp,
        bottomSpacing = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(LocalSpacing.current.spacing3)
        ) {
            // weight(1f) gives this column the height left over after the buttons are measured, so
            // long content scrolls while the buttons stay at the bottom of the screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription leaves the warning image out of accessibility
                // announcements.
                Image(
                    painterResource(R.drawable.warning),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize()
                )
                VSpacer(LocalSpacing.current.spacing3)

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // When title is null the heading falls back to the something_went_wrong string
                    // resource, drawn centred in red with the h3 style.
                    Text(
                        title ?: stringResource(R.string.something_went_wrong),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = LocalAppColors.current.red,
                        textAlign = TextAlign.Center,
                        style = LocalTypography.current.h3
                    )

                    VSpacer(LocalSpacing.current.spacing3)

                    content()
                }
            }
            // A null buttons lambda skips this call, and the default empty lambda runs but emits
            // nothing, so both leave no buttons below the scroll area.
            buttons?.invoke()
        }
    }
}

@Preview
@Composable
fun ErrorScreenPreview() {
    PreviewDemandResponseTheme {
        // content and buttons are passed by position after the named arguments, filling the third
        // and fourth parameters in that order.
        ErrorScreen(
            title = "404",
            onUp = {},
            {
                Text(
                    text = stringResource(R.string.custom_message_1),
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalTypography.current.body1,
                    textAlign = TextAlign.Center
                )
            },
            {
                // Both buttons have empty onClick handlers, so tapping them in the preview does
                // nothing.
                DefaultRoundedButton(
                    text = stringResource(R.string.retry),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    onClick = {

                    }
                )
                DefaultRoundedButton(
                    text = stringResource(R.string.go_back),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    onClick = {

                    }
                )
            }
        )
    }
}

@Preview
@Composable
fun DefaultErrorScreenPreview() {
    PreviewDemandResponseTheme {
        // With no title and no buttons, this preview shows the fallback heading and the empty
        // default button slot, and "60" fills the format argument of custom_message_2.
        ErrorScreen(
            onUp = {},
            content = {
                Text(
                    text = stringResource(R.string.custom_message_2, "60"),
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalTypography.current.body1,
                    textAlign = TextAlign.Center
                )
            }
        )
    }
}
