/*
 * Thin composable wrappers around Material Text that give each text role a base style, a default
 * brand colour and a way for callers to add their own style. Headings H1 to H6 and the subtitles
 * read from the imported typography object, while paragraphs and labels read from
 * MaterialTheme.typography. Most wrappers pass the caller's style to TextStyle.merge, so any field
 * the caller sets overrides the base, and a null style leaves the base unchanged.
 */
package com.melroria.framework.common.ui.compose.widgets

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import com.melroria.framework.common.ui.theme.BrandColors
import java.util.Locale

@Composable
fun H1(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    color: Color? = null,
) {
    // Text's color argument takes priority over the colour in the style, so a colour set in the
    // caller's style is ignored here, and a null colour falls back to gray10.
    Text(
        text = text,
        modifier = modifier,
        color = color ?: BrandColors.gray10,
        style = typography.h1.merge(style)
    )
}

@Composable
fun H2(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    color: Color? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color ?: BrandColors.gray10,
        style = typography.h2.merge(style)
    )
}

@Composable
fun H3(text: String, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Start, color: Color? = null) {
    // Takes no style argument, so this heading always uses h3 unchanged apart from colour and
    // alignment.
    Text(text = text, modifier = modifier, color = color ?: BrandColors.gray10, textAlign = textAlign, style = typography.h3)
}

@Composable
fun H4(text: String, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Start, color: Color? = BrandColors.gray10) {
    // If the caller passes null, this returns early and h4 keeps its own colour; otherwise the
    // colour is copied into the style.
    val finalColor = color ?: return Text(text = text, modifier = modifier, textAlign = textAlign, style = typography.h4)
    Text(text = text, modifier = modifier, textAlign = textAlign, style = typography.h4.copy(color = finalColor))
}

@Composable
fun H5(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = BrandColors.gray10,
    style: TextStyle? = null
) {
    // The colour is merged in before the caller's style, so a colour set in style overrides the
    // color argument.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        style = typography.h5.merge(TextStyle(color = color)).merge(style)
    )
}

@Composable
fun H6(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    color: Color = BrandColors.gray10,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        style = typography.h6.merge(TextStyle(color = color)).merge(style)
    )
}

@Composable
fun Subtitle1(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = typography.subtitle1,
    color: Color = BrandColors.gray10,
) {
    // The style argument replaces subtitle1 completely instead of being merged, so a partial
    // TextStyle drops the base font settings.
    Text(text = text, modifier = modifier, color = color, style = style)
}

@Composable
fun Subtitle2(
    text: String,
    modifier: Modifier = Modifier,
    upper: Boolean = true,
    style: TextStyle = typography.subtitle2,
    color: Color = BrandColors.gray10,
) {
    // Locale.ROOT makes the uppercase result the same on every device locale; for example, "info"
    // becomes "INFO" even on a Turkish locale.
    val finalText = if (upper) text.uppercase(Locale.ROOT) else text

    Text(text = finalText, modifier = modifier, color = color, style = style)
}

@Composable
fun Paragraph(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    color: Color? = BrandColors.gray10,
    style: TextStyle = paragraphTextStyle
) {
    // A null colour becomes Color.Unspecified, so Text takes the colour from body1 merged with
    // paragraphTextStyle.
    Text(
        text = text,
        modifier = modifier,
        color = color ?: Color.Unspecified,
        textAlign = textAlign,
        style = MaterialTheme.typography.body1.merge(style)
    )
}

@Composable
fun AnnotatedParagraph(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle? = null,
    color: Color? = BrandColors.gray10
) {
    // Span styles inside the AnnotatedString override this colour for the ranges they cover.
    Text(
        text = text,
        modifier = modifier,
        color = color ?: Color.Unspecified,
        textAlign = textAlign,
        style = MaterialTheme.typography.body1.merge(style)
    )
}

@Composable
fun ParagraphSmall(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = BrandColors.gray10,
    style: TextStyle? = null
) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.body2.merge(style))
}

@Composable
fun AnnotatedParagraphSmall(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = MaterialTheme.colors.primary,
    style: TextStyle? = null
) {
    // The default colour is read from the current MaterialTheme at composition, unlike the fixed
    // brand colour used by ParagraphSmall.
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.body2.merge(style))
}

@Composable
fun Label(text: String, modifier: Modifier = Modifier, color: Color = BrandColors.gray10, style: TextStyle? = null) {
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.typography.caption.merge(style))
}

@Composable
fun Label(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = BrandColors.gray1, style: TextStyle? = null) {
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.typography.caption.merge(style))
}
