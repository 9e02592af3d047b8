/*
 * Lays out an explanatory card as a vertical column of a title, text, an example, a full-width
 * chart image and a note box, spaced with the shared padding tokens. A secondary button sets the
 * remembered showSheet flag, which composes a modal bottom sheet holding the detail content.
 * Closing from inside the sheet animates the hide first and only then clears the flag. A
 * CharSequence extension builds an AnnotatedString with a style on each match of a substring, and
 * a preview composable renders the card with no analytics tracker.
 */
package com.melroria.framework.billing.ui.amb.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle

import com.melroria.framework.billing.R
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.ui.compose.theme.labelStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.subTextStyle
import com.melroria.framework.common.ui.compose.widgets.AppButton
import com.melroria.framework.common.ui.compose.widgets.ButtonType
import com.melroria.framework.common.ui.compose.widgets.H4
import com.melroria.framework.common.ui.compose.widgets.Label
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.localCustomPaddings

import kotlinx.coroutines.launch

/**
 * The analytics tracker may be null; within this card it is only handed on to the sheet content,
 * so the card's own layout is the same either way.
 */
@Composable
internal fun AmbDifferenceCard(analyticsTrackingManager: AnalyticsTrackingManager?) {
    // Held with remember rather than rememberSaveable, so it survives recomposition but not a
    // configuration change; the sheet is composed only while this is true.
    var showSheet by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val customPaddings = localCustomPaddings.current

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(customPaddings.large),
        colors = CardDefaults.cardColors(containerColor = BrandColors.gray1),
        elevation = CardDefaults.cardElevation(
            defaultElevation = customPaddings.tiny
        ),
    ) {
        Column(
            modifier = Modifier.padding(customPaddings.large),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            H4(text = stringResource(R.string.amb_see_the_diff_title))
            Spacer(Modifier.height(customPaddings.medium))
            Paragraph(
                text = stringResource(R.string.amb_see_the_diff_txt),
                style = paragraphTextStyle
            )
            Spacer(Modifier.height(customPaddings.xlarge))
            Label(
                text = stringResource(id = R.string.amb_see_the_diff_example_label),
                style = labelStyle
            )
            Spacer(Modifier.height(customPaddings.small))
            Paragraph(
                text = stringResource(id = R.string.amb_see_the_diff_example_txt),
                style = paragraphTextStyle
            )
            Spacer(Modifier.height(customPaddings.large))
            Image(
                painter = painterResource(id = R.drawable.amb_usage_chart),
                contentDescription = "amb chart Image",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Spacer(Modifier.height(customPaddings.large))
            Paragraph(
                text = stringResource(id = R.string.amb_see_the_diff_chart_txt),
                color = BrandColors.gray8,
                style = subTextStyle
            )
            Spacer(Modifier.height(customPaddings.large))
            AppButton(
                text = stringResource(R.string.amb_how_its_calculated_txt),
                onClick = { showSheet = true },
                type = ButtonType.SECONDARY,
                modifier = Modifier.fillMaxWidth()
            )

            // hide() is a suspending animation, so it runs in the remembered scope; clearing
            // showSheet straight away would remove the sheet before that animation could play.
            val closeSheet: () -> Unit = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also fires when the launched job is cancelled, so the
                    // flag is cleared only if the sheet really ended up hidden, and the sheet
                    // stays composed otherwise.
                    if (!sheetState.isVisible) showSheet = false
                }
            }

            if (showSheet) {
                // A dismissal by the user arrives through onDismissRequest, which clears the flag
                // directly instead of going through closeSheet.
                ModalBottomSheet(
                    onDismissRequest = { showSheet = false },
                    sheetState = sheetState,
                    containerColor = BrandColors.gray1,
                ) {
                    // closeSheet is passed in so the content can close the sheet with the same
                    // animate-then-remove order used above.
                    AmbDifferenceSheetContent(
                        customPaddings,
                        closeSheet,
                        analyticsTrackingManager
                    )
                }
            }
            Spacer(Modifier.height(customPaddings.large))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(customPaddings.small),
                colors = CardDefaults.cardColors(containerColor = BrandColors.pastelOrange),
            ) {
                AmbDifferenceNoteContent(customPaddings)
            }
        }
    }
}

// Applies spanStyle to every occurrence of textToStyle, leaving the rest unstyled.
fun CharSequence.applyTextStyle(
    textToStyle: String,
    spanStyle: SpanStyle = SpanStyle(fontStyle = FontStyle.Normal)
): AnnotatedString {
    // The loop copies the text between matches unstyled and wraps each match in the style.
    // Example: "a-b-a" with "a" gives a styled "a", a plain "-b-", then a styled "a", and finally
    // an empty tail once the search returns -1.
    return buildAnnotatedString {
        var lastIndex = 0
        var startIndex = indexOf(textToStyle, lastIndex)

        while (startIndex >= 0) {
            append(subSequence(lastIndex, startIndex).toString())
            pushStyle(spanStyle)
            append(textToStyle)
            pop()
            // The search resumes after the end of the current match, so matches never overlap. For
            // "aaa" with "aa", only the first two characters are styled and the last "a" is
            // appended as plain tail.
            lastIndex = startIndex + textToStyle.length
            startIndex = indexOf(textToStyle, lastIndex)
        }
        // Appends whatever follows the last match, or the whole text unstyled when no match was
        // found.
        append(subSequence(lastIndex, this@applyTextStyle.length).toString())
    }
}

/**
 * Passes null for the tracker, so the card renders without analytics.
 */
@Composable
fun PreviewAmbDifferenceCard() {
    AmbDifferenceCard(null)
}
