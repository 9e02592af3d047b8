/*
 * Renders a help phone number as bold cyan clickable text. Tapping it runs onClick and then places
 * a call through UIUtils, using a "tel:" URI stored as a string annotation on the text.
 */
package com.melroria.uicomponents.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.shared.demandresponse.core.theme.widgets.ClickableText
import com.melroria.theme.ReliantTheme

@Composable
fun ClickablePhone(
    helpPhone: String,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    val annotatedString = buildAnnotatedString {
        // The annotation spans from here to pop(), which covers exactly the appended number, so
        // any tapped character inside it carries the URI.
        pushStringAnnotation(tag = "PHONE", annotation = "tel:$helpPhone")
        withStyle(
            style = SpanStyle(
                color = ReliantTheme.colors.cyanUi,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(helpPhone)
        }
        pop()
    }
    // AnnotatedString compares by content, so the handler is reused while the number, onClick and
    // context stay the same.
    val onTextClick = remember(annotatedString, onClick, context) {
        fun(offset: Int) {
            // The range offset..offset returns annotations covering the tapped character; an
            // offset with none yields an empty list and the tap is ignored.
            annotatedString.getStringAnnotations("PHONE", offset, offset).firstOrNull()
                ?.let { call ->
                    onClick()
                    // call.item is the "tel:" string built above, for example "tel:" followed by
                    // helpPhone; onClick has already run before the call starts.
                    UIUtils.call(UIUtils.getActivity(context), call.item)
                }
        }
    }

    ClickableText(
        text = annotatedString,
        style = paragraphTextStyle,
        onClick = onTextClick
    )
}
