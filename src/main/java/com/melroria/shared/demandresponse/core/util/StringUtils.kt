/*
 * Converts a string resource's Android spans into a Compose AnnotatedString. The composable reads
 * the theme colour and the resources, then caches the converted result across recompositions.
 * Bullet spans become underlined ranges and style spans become bold ranges in the chosen colour.
 * No other span type is carried over.
 */
package com.melroria.shared.demandresponse.core.util

import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.melroria.shared.demandresponse.core.theme.LocalAppColors

/**
 * The method to get the AnnotatedString
 * which contains text style like bullet and font
 */
@Composable
fun annotatedStringResource(@StringRes id: Int, isPlanCard: Boolean = false): AnnotatedString {
    // Plan cards draw bold text in the theme's primary colour, and every other caller gets gray9.
    val primaryColor = if (isPlanCard) LocalAppColors.current.primaryColor else LocalAppColors.current.gray9
    val resources = LocalContext.current.resources
    // The cache is keyed on id, so recomposing with the same id reuses the converted string
    // instead of reading the resource again.
    return remember(id) {
        // getText keeps the resource's markup as spans, which getString would strip.
        val text = resources.getText(id)
        spannableStringToAnnotatedString(text, primaryColor)
    }
}

private fun spannableStringToAnnotatedString(
    text: CharSequence,
    textColor: Color
): AnnotatedString {
    // Plain text has no spans to translate, so it is wrapped as is.
    return if (text is Spanned) {
        val spans = mutableListOf<AnnotatedString.Range<SpanStyle>>()

        // Each BulletSpan range maps to an underline, not a bullet glyph. Start and end are copied
        // unchanged because toString keeps the same character positions.
        text.getSpans(0, text.length, BulletSpan::class.java)
            .map {
                AnnotatedString.Range(
                    item = SpanStyle(textDecoration = TextDecoration.Underline),
                    start = text.getSpanStart(it),
                    end = text.getSpanEnd(it)
                )
            }.also { spans.addAll(it) }

        // Any StyleSpan, italic included, is rendered bold in textColor.
        text.getSpans(0, text.length, StyleSpan::class.java)
            .map {
                AnnotatedString.Range(
                    item = SpanStyle(color = textColor, fontWeight = FontWeight.Bold),
                    start = text.getSpanStart(it),
                    end = text.getSpanEnd(it)
                )
            }.also { spans.addAll(it) }

        // Overlapping ranges from both lists apply both styles.
        AnnotatedString(
            text = text.toString(),
            spanStyles = spans
        )
    } else {
        AnnotatedString(text.toString())
    }
}
