/*
 * Renders a full-width row on a gray background, with an image on the left and a titled paragraph
 * on the right. When clickableText appears in the paragraph, the paragraph is rebuilt as an
 * annotated string whose first match is colored and tagged, and a tap on the text passes that
 * tagged string to onClickableTextClick. Otherwise the paragraph is shown as plain text in
 * paragraphColor.
 */
package com.melroria.vivinthbe.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.melroria.theme.ReliantTheme

@Composable
fun ImageInfoGridWithTitle(
    imageRes: Int,
    title: String,
    paragraphText: String,
    alignment: Alignment.Vertical,
    paragraphColor: Color,
    clickableText: String? = "",
    onClickableTextClick: ((String) -> Unit)? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth().background(ReliantTheme.colors.gray1),
        verticalAlignment = alignment
    ) {
        Image(painter = painterResource(id = imageRes), contentDescription = "")
        Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                style = ReliantTheme.typography.header4,
                color = ReliantTheme.colors.gray10
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
            // Both null and the default empty string fall through to the plain branch, and the
            // contains check keeps indexOf below from returning -1.
            if (!clickableText.isNullOrEmpty() && paragraphText.contains(clickableText)) {
                val annotatedString = buildAnnotatedString {
                    if (clickableText.isNotEmpty() && paragraphText.contains(clickableText)) {
                        // indexOf finds only the first occurrence; for example, paragraph "Call us
                        // or email" with clickableText "us" gives startIndex 5 and endIndex 7,
                        // producing the pieces "Call ", "us" and " or email".
                        val startIndex = paragraphText.indexOf(clickableText)
                        val endIndex = startIndex + clickableText.length

                        // Append the text before the clickable part
                        withStyle(style = ReliantTheme.typography.paragraphRegular.copy(color = ReliantTheme.colors.gray10).toSpanStyle()) {
                            append(paragraphText.substring(0, startIndex))
                        }

                        // Append the clickable part
                        pushStringAnnotation(tag = "CLICKABLE_TEXT", annotation = clickableText)
                        withStyle(style = ReliantTheme.typography.paragraphRegular.copy(color = ReliantTheme.colors.cyanUi).toSpanStyle()) {
                            append(clickableText)
                        }
                        pop()

                        // Append the text after the clickable part
                        withStyle(style = ReliantTheme.typography.paragraphRegular.copy(color = ReliantTheme.colors.gray10).toSpanStyle()) {
                            append(paragraphText.substring(endIndex))
                        }
                    } else {
                        withStyle(style = ReliantTheme.typography.paragraphRegular.copy(color = ReliantTheme.colors.gray10).toSpanStyle()) {
                            append(paragraphText)
                        }
                    }
                }

                // The whole Text is clickable with no ripple indication, and its
                // MutableInteractionSource is remembered across recompositions.
                Text(
                    text = annotatedString,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            annotatedString.getStringAnnotations(tag = "CLICKABLE_TEXT", start = 0, end = annotatedString.length)
                                .firstOrNull()?.let {
                                    // Annotations are read over the full string rather than at the
                                    // tap position, so a tap anywhere on the paragraph invokes the
                                    // callback with clickableText; a null callback makes the tap
                                    // do nothing.
                                    onClickableTextClick?.invoke(it.item)
                                }
                        }
                    ),
                    style = ReliantTheme.typography.paragraphRegular
                )
            } else {
                // If no clickable text is provided or not found, just display the paragraph text as is
                Text(
                    text = paragraphText,
                    style = ReliantTheme.typography.paragraphRegular,
                    color = paragraphColor,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}
