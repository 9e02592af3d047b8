/*
 * Builds an error screen with an optional title, a body that defaults to a centered general error
 * text, and one large button labelled Back. Before drawing, it stores a handler under the Back tag
 * in the shared tags registry, so the button's tagged text is tied to onBack. ErrorScreen then
 * receives the title, the up action and the body, with the button as its trailing content. Two
 * previews show the default body and a body with the ineligible text.
 */
package com.melroria.shared.demandresponse.presentation.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.core.theme.widgets.ErrorScreen
import com.melroria.shared.demandresponse.core.theme.widgets.LargePrimaryButton
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.asTag
import com.melroria.shared.demandresponse.utils.tags

@Composable
fun GeneralErrorScreen(
    message: String? = null,
    onUp: () -> Unit,
    content: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.general_error_message),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.gray10,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.paragraph,
        )
    },
    onBack: () -> Unit,
) {
    // Keying remember on onBack keeps one handler instance until a different onBack is passed; the
    // handler ignores the list it is given.
    val onBackAction = remember(onBack) {
        { _: List<*> -> onBack() }
    }
    // Routes the tagged "Back" text of the button to onBack
    tags[Tags.Back.tag] = Tag(onBackAction)

    // A null message is passed on as a null title.
    ErrorScreen(
        title = message,
        onUp = onUp,
        content = content,
    ) {
        // No click handler is given here, so the button's text reaches onBack only through the
        // Back tag entry stored above.
        LargePrimaryButton(
            text = Replacements.Back.replaced().asTag(tag = Tags.Back),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
@Preview
fun GeneralErrorScreenPreview() {
    PreviewDemandResponseTheme {
        // Empty lambdas are enough because the preview only renders the screen.
        GeneralErrorScreen(onUp = {}, onBack = {})
    }
}

@Preview
@Composable
fun IneligibleErrorScreenPreview() {
    PreviewDemandResponseTheme {
        GeneralErrorScreen(onUp = {}, content = {
            Text(
                text = stringResource(R.string.ineligible),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.gray10,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.paragraph,
            )
        }, onBack = {})
    }
}
