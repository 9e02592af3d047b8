/*
 * Renders a list of heading and description pairs as a padded column of sections. The first
 * section's description is split into bulleted lines, and each occurrence of highlightText in a
 * line is matched case-insensitively, recoloured and tagged with a string annotation by
 * buildAnnotatedForLine. Tapping a bullet line reads that line's first tagged match back out of
 * the AnnotatedString and passes the matched text to onDownloadClickAction. All later sections are
 * drawn as plain paragraphs, and a preview supplies sample sections with a highlighted phrase.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.theme.ReliantTheme

/**
 * Links the annotations pushed in buildAnnotatedForLine to the lookup in the click handler, so
 * both sides must use this same tag.
 */
private const val HIGHLIGHT_TAG = "HIGHLIGHT"

/**
 * A null list draws only the empty padded column. textStyle, highlightColor and textColor are used
 * only for the first section's bullet text; headings, bullet marks and later paragraphs use fixed
 * theme styles.
 */
@Composable
fun OffersTermsBottomSheet(
    list: List<kotlin.Pair<String, String>>? = null,
    onDownloadClickAction: (String) -> Unit,
    highlightText: String = "", // text you want highlighted
    textStyle: TextStyle = ReliantTheme.typography.paragraphRegular,
    highlightColor: Color = ReliantTheme.colors.cyanUi,
    textColor: Color = ReliantTheme.colors.gray10
) {
    Column(
        modifier = Modifier.padding(
            horizontal = ReliantTheme.spacings.large,
            vertical = ReliantTheme.spacings.medium
        )
    ) {
        // The index alone decides the layout: only the section at position 0 is bulleted, whatever
        // its heading.
        list?.forEachIndexed { index, section ->
            val (heading, description) = section

            Text(
                text = heading,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphBold
            )

            // Spacing also follows every section, including the last one.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

            // The first section is shown as a bulleted list
            if (index == 0) {
                // Lines are trimmed and blank ones dropped, so "a\n\n b\n" yields two bullets, "a"
                // and "b", with no empty rows.
                val lines = description.split("\n").map { it.trim() }.filter { it.isNotEmpty() }

                lines.forEach { line ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = ReliantTheme.spacings.xSmall),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "•",
                            modifier = Modifier.padding(start = ReliantTheme.spacings.xSmall, end = ReliantTheme.spacings.xSmall),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )

                        // Rebuilt on every recomposition of the row; each line gets its own spans
                        // and annotations.
                        val annotated = buildAnnotatedForLine(
                            line = line,
                            highlightText = highlightText,
                            textStyle = textStyle,
                            highlightColor = highlightColor
                        )

                        // The spans built from textStyle carry its own colour and override the
                        // Text style, so textColor shows only where textStyle leaves the colour
                        // unspecified.
                        val bulletTextStyle = textStyle.copy(color = textColor)

                        // Interaction source must be created during composition (inside remember)
                        val interactionSource = remember { MutableInteractionSource() }

                        // The whole line is clickable, not just the highlighted words. A line with
                        // no match ignores taps, and indication = null suppresses any visual press
                        // feedback.
                        Text(
                            text = annotated,
                            modifier = Modifier
                                .weight(1f)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null
                                ) {
                                    // Searches the full length of the line so that any match
                                    // counts, wherever it sits.
                                    val anns = annotated.getStringAnnotations(
                                        tag = HIGHLIGHT_TAG,
                                        start = 0,
                                        end = annotated.length
                                    )
                                    if (anns.isNotEmpty()) {
                                        // If a line holds several matches, only the first one's
                                        // original-case text is reported.
                                        onDownloadClickAction(anns.first().item)
                                    }
                                },
                            style = bulletTextStyle
                        )
                    }
                }
            } else {
                // default paragraph
                Text(
                    text = description,
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular
                )
            }

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
        }
    }
}

/**
 * Build an AnnotatedString for a single line where occurrences of [highlightText]
 * are wrapped with SpanStyle(color = highlightColor) and recorded as string annotations
 * with tag "HIGHLIGHT" and the exact matched text as the annotation item.
 */
private fun buildAnnotatedForLine(
    line: String,
    highlightText: String,
    textStyle: TextStyle,
    highlightColor: Color
): AnnotatedString {
    // A blank needle returns the line unannotated. This also keeps the loop below from running
    // with an empty needle, where indexOf would keep returning searchIndex and never advance.
    if (highlightText.isBlank()) {
        return buildAnnotatedString { withStyle(textStyle.toSpanStyle()) { append(line) } }
    }

    val baseSpan = textStyle.toSpanStyle()
    val highlightSpan = baseSpan.copy(color = highlightColor)

    val annotated = buildAnnotatedString {
        var searchIndex = 0
        // Both strings are lowercased for a case-insensitive search. Indices found in lowerLine
        // are then used to cut line, which relies on lowercasing keeping character positions
        // unchanged.
        val lowerLine = line.lowercase()
        val lowerNeedle = highlightText.lowercase()

        while (true) {
            // Example: for "Accept the Terms and Conditions now" with needle "terms and
            // conditions" (20 chars), the match is at 11. "Accept the " is appended plain, "Terms
            // and Conditions" is appended highlighted and annotated, and searchIndex becomes 31.
            // The next search returns -1, so " now" is appended plain.
            val foundIndex = lowerLine.indexOf(lowerNeedle, searchIndex)
            if (foundIndex == -1) {
                // append the rest
                val rest = line.substring(searchIndex)
                if (rest.isNotEmpty()) withStyle(baseSpan) { append(rest) }
                break
            }

            // append text before match
            if (foundIndex > searchIndex) {
                val before = line.substring(searchIndex, foundIndex)
                withStyle(baseSpan) { append(before) }
            }

            // append highlighted match as annotation so clicks can detect it
            val matchedOriginal = line.substring(foundIndex, foundIndex + highlightText.length)
            // The annotation wraps exactly the matched characters. Its item keeps the line's
            // original casing, not the needle's.
            pushStringAnnotation(tag = HIGHLIGHT_TAG, annotation = matchedOriginal)
            withStyle(highlightSpan) { append(matchedOriginal) }
            // withStyle has already closed its span, so this pop closes only the annotation opened
            // above.
            pop() // pop annotation

            // Searching resumes after the match, so overlapping occurrences are not found.
            searchIndex = foundIndex + highlightText.length
        }
    }

    return annotated
}

/* --- preview --- */

private val sampleItems = listOf(
    "Offer terms:" to " You must accept all portions of the offer: the Doorbell Camera Pro, Smart Thermostat, Degrees of Difference program enrollment and professional installation.\n Monitoring and other features available through the Homeguard app are complimentary if you maintain electricity service through Brightline. If you leave Brightline, a monthly subscription fee of \$14.99 (or the then-applicable fee) from Homeguard for the app and its features will automatically apply. You will be required to provide a payment method to Homeguard at the time of installation.\n Must have an active Wi-Fi network at the account service address.\n" + " You must accept the Brightline Degrees of Difference with Smart Thermostats program  terms and conditions.\n",
    "Additional offer details:" to "Offer includes a complimentary Homeguard Smart Thermostat, Homeguard Doorbell Camera Pro, professional installation and applicable services agreement, plus enrollment in the Brightline Degrees of Difference program. New Homeguard customers only.\n\nHomeguard HomeEssentials incentive is provided by Homeguard, LLC. Offer valid for qualifying Brightline electricity customers located in the U.S."
)

/**
 * The preview's highlightText appears in the last line of the first sample section, so only that
 * bullet is shown highlighted and responds to taps, while the callback here does nothing.
 */
@Preview()
@Composable
fun OffersTermsBottomSheetPreview() {
    OffersTermsBottomSheet(
        list = sampleItems,
        onDownloadClickAction = { /* no-op preview */ },
        highlightText = "terms and conditions",
        textStyle = ReliantTheme.typography.paragraphRegular,
        highlightColor = ReliantTheme.colors.cyanUi,
        textColor = ReliantTheme.colors.gray10
    )
}
