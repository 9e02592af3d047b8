/*
 * Two composables turn a string into styled text with tappable spans. Each builds an
 * AnnotatedString in which the tappable runs carry a string annotation and a highlight colour,
 * then renders it with Text and reads the annotation back when tapped. ClickableHighlightedText
 * highlights the first occurrence of one substring and makes the whole text clickable.
 * ClickableLinkText parses LargeLink and Phone markers, strips them from the displayed text, and
 * maps a tap position to the annotation under it.
 */
package com.melroria.uicomponents.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.melroria.theme.ReliantTheme

@Composable
fun ClickableHighlightedText(
    fullText: String,
    clickableText: String,
    modifier: Modifier = Modifier,
    color: Color = ReliantTheme.colors.gray8,
    highlightColor: Color = ReliantTheme.colors.cyanUi,
    style: TextStyle = ReliantTheme.typography.subText,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (String) -> Unit
) {
    val normalStyle = style.copy(color = color).toSpanStyle()
    val highlightStyle = style.copy(color = highlightColor).toSpanStyle()

    val annotatedString = buildAnnotatedString {

        // indexOf finds only the first occurrence, so later repeats stay plain. For example,
        // fullText "Forgot it? Reset" with clickableText "Reset" gives index 11 and end 16, so
        // "Forgot it? " is plain and "Reset" is highlighted and tagged.
        val index = fullText.indexOf(clickableText)
        val end = index + clickableText.length

        // If the substring is absent, index is -1 and no CLICK annotation is added, so a tap finds
        // nothing and onClick never runs.
        if (index >= 0) {

            withStyle(normalStyle) {
                append(fullText.substring(0, index))
            }

            pushStringAnnotation(
                tag = "CLICK",
                annotation = clickableText
            )

            withStyle(highlightStyle) {
                append(clickableText)
            }

            pop()

            withStyle(normalStyle) {
                append(fullText.substring(end))
            }

        } else {
            withStyle(normalStyle) {
                append(fullText)
            }
        }
    }

    val finalStyle = style.copy(color = color)
    // Center alignment only shows once the Text is wider than its content, so the Text is
    // stretched to the parent's width in that case.
    val finalModifier = modifier.then(
        if (textAlign == TextAlign.Center) Modifier.fillMaxWidth() else Modifier
    )

    Text(
        modifier = finalModifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(annotatedString, onClick) { 
                    { 
                        // The whole Text is one click target, so a tap anywhere, not only on the
                        // highlight, reports the annotated substring.
                        annotatedString
                            .getStringAnnotations("CLICK", 0, annotatedString.length)
                            .firstOrNull()
                            ?.let { onClick(it.item) }
                    }
                }
            ),
        text = annotatedString,
        style = finalStyle,
        textAlign = textAlign
    )
}

@Composable
fun ClickableLinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    color: Color = ReliantTheme.colors.gray10,
    linkColor: Color = ReliantTheme.colors.cyanUi,
    style: TextStyle = ReliantTheme.typography.paragraphRegular,
    onClick: (String) -> Unit
) {

    val annotatedString = buildAnnotatedString {

        // Group 1 is the URL and group 2 is the shown text. Neither the shown text nor a phone
        // body may contain '{'.
        val markerPattern = Regex("\\{\\{LargeLink url=\"([^\"]+)\"\\}\\}([^{]+)\\{\\{/LargeLink\\}\\}")
        val phonePattern = Regex("\\{\\{Phone\\}\\}([^{]+)\\{\\{/Phone\\}\\}")

        val allMatches = mutableListOf<MatchData>()

        markerPattern.findAll(fullText).forEach { matchResult ->
            allMatches.add(
                MatchData(
                    start = matchResult.range.first,
                    end = matchResult.range.last + 1,
                    displayText = matchResult.groupValues[2],
                    value = matchResult.groupValues[1],
                    type = "LINK"
                )
            )
        }

        phonePattern.findAll(fullText).forEach { matchResult ->
            allMatches.add(
                MatchData(
                    start = matchResult.range.first,
                    end = matchResult.range.last + 1,
                    displayText = matchResult.groupValues[1],
                    value = matchResult.groupValues[1],
                    type = "PHONE"
                )
            )
        }

        // Links and phones are collected in two separate passes, so they are sorted by start
        // position to restore document order before the text is stitched together.
        if (allMatches.size > 1) {
            allMatches.sortBy { it.start }
        }

        var currentIndex = 0

        for (match in allMatches) {

            if (currentIndex < match.start) {
                withStyle(
                    style.copy(color = color).toSpanStyle()
                ) {
                    append(fullText.substring(currentIndex, match.start))
                }
            }

            // Annotation offsets refer to the built string, not fullText, because the markers are
            // dropped. For "Call {{Phone}}555{{/Phone}} now", the match spans 5 to 27 of fullText,
            // but "555" sits at 5 to 8 of the output.
            pushStringAnnotation(
                tag = match.type,
                annotation = match.value
            )
            withStyle(
                style.copy(color = linkColor).toSpanStyle()
            ) {
                append(match.displayText)
            }
            pop()

            // Resuming at the match end skips the marker syntax, so the gap before the next match
            // holds only plain text.
            currentIndex = match.end
        }

        if (currentIndex < fullText.length) {
            withStyle(
                style.copy(color = color).toSpanStyle()
            ) {
                append(fullText.substring(currentIndex))
            }
        }
    }

    // onTextLayout fills this in. A tap before the first layout finds null and is ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    val finalStyle = style.copy(color = color)
    
    // Reports the tapped annotation as "TYPE:value"
    val onPointerInput: suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit = 
        remember(annotatedString, onClick) { 
            {
                // Reading layoutResult through its State delegate gives the latest layout on each
                // tap, even though the lambda is remembered.
                detectTapGestures { tapPosition ->
                    layoutResult?.let { layoutResult ->
                        val touchOffset = layoutResult.getOffsetForPosition(tapPosition)
                        
                        // No tag filter is passed, so a tap on a LINK or a PHONE span both match.
                        // A tap on plain text returns nothing.
                        annotatedString
                            .getStringAnnotations(touchOffset, touchOffset)
                            .firstOrNull()
                            ?.let { annotation ->
                                onClick("${annotation.tag}:${annotation.item}")
                            }
                    }
                }
            }
        }

    Text(
        modifier = modifier
            .pointerInput(annotatedString, onClick, onPointerInput),
        text = annotatedString,
        style = finalStyle,
        onTextLayout = { result ->
            layoutResult = result
        }
    )
}
