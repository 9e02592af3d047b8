/*
 * Renders a scrolling list made of an optional full-width image, an optional title and then one
 * row per name/value pair. A row may start with a bullet or a 1-based number. The row's text is
 * either the bold name stacked above the value, or a single run of text in which the name and a
 * dash may come before the value. Inside each value, the first occurrence of highlightText is
 * drawn in the accent colour and tagged with a string annotation. Tapping the row's text reads
 * that annotation back and passes it to onDownloadClickAction.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.melroria.theme.ReliantTheme

/**
 * Builds the whole list from its arguments and keeps no state except one remembered interaction
 * source per row. isBulleted takes precedence over isNumbered, so numbers appear only when
 * isBulleted is false. highlightText and isUnderlineHighlight shape how every value is drawn.
 * onDownloadClickAction receives the highlighted text itself when a matching value is tapped.
 */
@Composable
fun ListStyleContent(
    title: String?,
    pairs: List<Pair>? = null,
    imageRes: Int?,
    isNumbered: Boolean = false,
    isBulleted: Boolean = true,
    hasLineBreak: Boolean = false,
    padding: PaddingValues = PaddingValues(ReliantTheme.spacings.medium),
    onDownloadClickAction: (String) -> Unit,
//Clickable highlighted text inside a value, passed to onDownloadClickAction
    highlightText: String = "",
    isUnderlineHighlight: Boolean = false,
    isTitleBold: Boolean = false
) {

    // The grey background and padding wrap every item. Items are emitted in order: image, then
    // title, then pairs, and each is skipped when its input is absent.
    LazyColumn(modifier = Modifier
        .background(ReliantTheme.colors.gray1)
        .padding(
            horizontal = ReliantTheme.spacings.large,
            vertical = ReliantTheme.spacings.medium
        )
        .wrapContentHeight()
    ) {

        // The image and the gap beneath it form one item, so they scroll together. The image fills
        // the width, is scaled with Crop, and has no content description.
        if (imageRes != null) {
            item {
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            }
        }
        // Both null and an empty string suppress the title item. The same check later decides
        // whether inline rows prefix the pair name.
        if (!title.isNullOrEmpty()) {
            item {
                Text(
                    text = title, modifier = Modifier.padding(bottom = ReliantTheme.spacings.medium),
                    color = ReliantTheme.colors.gray10, style = if (isTitleBold) ReliantTheme.typography.paragraphBold else ReliantTheme.typography.paragraphRegular
                )
            }
        }
        if (pairs != null) {
            // index is the pair's zero-based position and is used only by the numbered marker.
            itemsIndexed(pairs) { index, pair ->
                Row(
                    modifier = Modifier.background(ReliantTheme.colors.gray1),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The bullet wins when both flags are set. With both flags false the row has
                    // no marker and its text starts at the row's edge.
                    if (isBulleted) {
                        Text(
                            text = "•",
                            modifier = Modifier.padding(
                                start = ReliantTheme.spacings.xSmall,
                                end = ReliantTheme.spacings.xSmall
                            ),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                    } else if (isNumbered) {
                        // Numbering starts at 1, so the pair at index 2 shows "3.".
                        Text(
                            text = "${index + 1}.",
                            modifier = Modifier.padding(
                                start = ReliantTheme.spacings.xSmall,
                                end = ReliantTheme.spacings.xSmall
                            ),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                    }

                    // The name and the value are built as separate annotated strings and stacked
                    // in a column. The else branch builds one inline string instead.
                    if (hasLineBreak) {
                        val nameText = buildAnnotatedString {
                            withStyle(
                                style = ReliantTheme.typography.paragraphBold.copy(
                                    color = ReliantTheme.colors.gray10
                                ).toSpanStyle()
                            ) {
                                append(pair.name as String)
                            }
                        }
                        val descriptionText = buildAnnotatedString {
                            // indexOf finds only the first occurrence, so later repeats of
                            // highlightText stay plain. It gives -1 when the text is absent, and 0
                            // when highlightText is empty, because an empty string matches at the
                            // start.
                            val indexOfClickable = pair.value?.indexOf(highlightText)
                            // When a match is found, the value is split into three styled runs.
                            // For example, value "Tap here to save" with highlightText "here"
                            // gives index 4. The runs are then "Tap ", the highlighted "here", and
                            // the rest from 4 + 4 = 8, which is " to save".
                            if (indexOfClickable != -1) {
                                withStyle(
                                    style = ReliantTheme.typography.paragraphRegular.copy(
                                        color = ReliantTheme.colors.gray10
                                    ).toSpanStyle()
                                ) {
                                    // This is the prefix before the match, in the regular grey
                                    // style. It is empty when the match is at index 0.
                                    append(
                                        pair.value?.substring(
                                            startIndex = 0,
                                            endIndex = indexOfClickable ?: 0
                                        )
                                            .toString()
                                    )
                                }
                                // The annotation covers exactly the highlighted run and stores
                                // highlightText itself. The click handler reads it back under the
                                // same tag, so the tag strings must match.
                                pushStringAnnotation(
                                    tag = "CLICKABLE_TEXT",
                                    annotation = highlightText
                                )
                                withStyle(
                                    style = ReliantTheme.typography.paragraphRegular.copy(
                                        color = ReliantTheme.colors.cyanUi,
                                        textDecoration = if (isUnderlineHighlight) TextDecoration.Underline else TextDecoration.None
                                    ).toSpanStyle()
                                ) {
                                    // The highlighted run uses the accent colour, and is
                                    // underlined only when isUnderlineHighlight is set.
                                    append(highlightText)
                                }
                                // pop closes the annotation opened just above, so the suffix is
                                // not tagged. Push and pop must stay paired.
                                pop()
                                // The suffix starts right after the matched text, at the match
                                // index plus the highlight length.
                                if (indexOfClickable != null) {
                                    withStyle(
                                        style = ReliantTheme.typography.paragraphRegular.copy(
                                            color = ReliantTheme.colors.gray10
                                        ).toSpanStyle()
                                    ) {
                                        append(
                                            pair.value?.substring(
                                                startIndex = indexOfClickable + highlightText.length
                                            ).toString()
                                        )
                                    }
                                }
                            } else {
                                // With no match, the full value is appended in plain grey without
                                // an annotation. The click lookup then finds nothing and the
                                // callback is not called.
                                withStyle(
                                    style = ReliantTheme.typography.paragraphRegular.copy(
                                        color = ReliantTheme.colors.gray10
                                    ).toSpanStyle()
                                ) {
                                    append(pair.value.toString())
                                }
                            }
                        }

                        // The column stacks the bold name over the value, both aligned to the
                        // start.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The name's bottom gap is xSmall for bulleted lists and medium
                            // otherwise.
                            Text(
                                text = nameText,
                                modifier = Modifier.padding(
                                    bottom = if (isBulleted) ReliantTheme.spacings.xSmall else ReliantTheme.spacings.medium
                                )
                            )
                            // The whole value text is the tap target, not just the highlighted
                            // span. A tap looks up the first CLICKABLE_TEXT annotation over the
                            // full length and, if there is one, passes its stored text on.
                            // indication = null removes the visual press feedback.
                            Text(
                                text = descriptionText,
                                modifier = Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {
                                        descriptionText
                                            .getStringAnnotations(
                                                tag = "CLICKABLE_TEXT",
                                                start = 0,
                                                end = descriptionText.length
                                            )
                                            .firstOrNull()?.let {
                                                // it.item is the annotation's stored string, which
                                                // equals highlightText.
                                                onDownloadClickAction(it.item)
                                            }
                                    }
                                )
                            )
                        }
                    } else {
                        // Everything for the row goes into one annotated string, shown by a single
                        // Text.
                        val annotatedText = buildAnnotatedString {
                            // The bold name and a " - " separator are prepended only when a title
                            // is shown and the list is not numbered. Otherwise the row shows the
                            // value alone. For example, name "Size" with value "2 MB" gives "Size
                            // - 2 MB".
                            if (!title.isNullOrEmpty() && !isNumbered) {
                                withStyle(style = ReliantTheme.typography.paragraphBold.copy(color = ReliantTheme.colors.gray10).toSpanStyle()) {
                                    append(pair.name as String)
                                }
                                append(" ".repeat(1))
                                withStyle(style = ReliantTheme.typography.paragraphRegular.copy(color = ReliantTheme.colors.gray10).toSpanStyle()) {
                                    append("-")
                                }
                                append(" ".repeat(1))
                            }

                            // This is the same three-run split as the stacked layout. The name
                            // prefix is already in the builder, so the annotation starts after it.
                            // That does not matter for clicks, because the handler scans the whole
                            // string.
                            val indexOfClickable = pair.value?.indexOf(highlightText)
                            if (indexOfClickable != -1) {
                                withStyle(
                                    style = ReliantTheme.typography.paragraphRegular.copy(
                                        color = ReliantTheme.colors.gray10
                                    ).toSpanStyle()
                                ) {
                                    append(
                                        pair.value?.substring(
                                            startIndex = 0,
                                            endIndex = indexOfClickable ?: 0
                                        )
                                            .toString()
                                    )
                                }
                                // This annotation is tagged CLICKABLE_TEXT so the onClick lookup
                                // below can find it among the string's annotations.
                                pushStringAnnotation(
                                    tag = "CLICKABLE_TEXT",
                                    annotation = highlightText
                                )
                                withStyle(
                                    style = ReliantTheme.typography.paragraphRegular.copy(
                                        color = ReliantTheme.colors.cyanUi,
                                        textDecoration = if (isUnderlineHighlight) TextDecoration.Underline else TextDecoration.None
                                    ).toSpanStyle()
                                ) {
                                    append(highlightText)
                                }
                                pop()
                                // As above, the suffix resumes just past the highlighted text.
                                if (indexOfClickable != null) {
                                    withStyle(
                                        style = ReliantTheme.typography.paragraphRegular.copy(
                                            color = ReliantTheme.colors.gray10
                                        ).toSpanStyle()
                                    ) {
                                        append(
                                            pair.value?.substring(
                                                startIndex = indexOfClickable + highlightText.length
                                            ).toString()
                                        )
                                    }
                                }
                            } else {
                                withStyle(
                                    style = ReliantTheme.typography.paragraphRegular.copy(
                                        color = ReliantTheme.colors.gray10
                                    ).toSpanStyle()
                                ) {
                                    // A value without the highlight is appended whole in regular
                                    // grey, with nothing tappable.
                                    append(pair.value.toString())
                                }
                            }
                        }

                        // The click lookup mirrors the stacked layout. A tap anywhere on the row's
                        // text fires onDownloadClickAction with the annotated highlightText, or
                        // does nothing when the value had no match. The explicit paragraphRegular
                        // style is the base beneath the span styles set in the builder.
                        Text(
                            text = annotatedText,
                            style = ReliantTheme.typography.paragraphRegular,
                            modifier = Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    annotatedText.getStringAnnotations(
                                        tag = "CLICKABLE_TEXT",
                                        start = 0,
                                        end = annotatedText.length
                                    )
                                        .firstOrNull()?.let { annotation ->
                                            onDownloadClickAction(annotation.item)
                                        }
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}
