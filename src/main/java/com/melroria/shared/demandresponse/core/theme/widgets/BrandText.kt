/*
 * Renders tagged strings as styled, tappable Compose text. BrandText replaces placeholders, builds
 * the string with brandAnnotatedString only when its keys change, and draws it, attaching a tap
 * handler only when the result carries tag or url annotations. brandAnnotatedString walks
 * tagPattern matches from left to right. It copies the text between matches and keeps a stack of
 * open tags, each with the style index it pushed, so closing a tag pops everything opened after
 * it. A tapped tag annotation holds name or name=arg; Linkify hits become url annotations.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import android.text.util.Linkify
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.isSpecified
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.AppUtils
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacePlaceholders
import com.melroria.shared.demandresponse.utils.tags

/**
 * These keys are shared by the builder and the tap handler; changing one side alone stops taps
 * from finding their annotations.
 */
private const val TAG_ANNOTATION = "tag"
private const val URL_ANNOTATION = "url"

/**
 * The text widget every header, paragraph and label draws with. The text goes through
 * replacePlaceholders first, then its tags are turned into styles: {{b}}, {{i}}, {{u}},
 * {{normal}}, {{bullet}} (or {{bull}}) items and {{list}} blocks of lines; with
 * isMarkdownSupported also <b>, <i>, <u>, <sup>, <sub>, <ul>/<ol> and <li>. Any other tag that
 * has an entry in [tags] is drawn in brandColor (plus the entry's style) and runs its action when
 * tapped; an unknown tag only loses its markers. linkify takes android.text.util.Linkify flags.
 * A null or blank text draws nothing.
 */
@Composable
fun BrandText(
    text: String?,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    style: TextStyle = LocalTypography.current.paragraph,
    bold: Boolean = false,
    brandColor: Color = LocalAppColors.current.primaryColor,
    enabled: Boolean = true,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    shrinkToFit: Boolean = false,
    withPadding: Boolean = false,
    isMarkdownSupported: Boolean = false,
    linkify: Int = 0,
    linkifyPhoneNumbers: Boolean = false,
    // Header2 hands its flag on; no shared element transition is set up for text here.
    @Suppress("UNUSED_PARAMETER") sharedTransitionScope: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    if (text.isNullOrBlank()) return

    val context = LocalContext.current
    // Example: Linkify.WEB_URLS with linkifyPhoneNumbers true gives WEB_URLS or PHONE_NUMBERS; a
    // mask of 0 skips link detection entirely.
    val linkMask = linkify or (if (linkifyPhoneNumbers) Linkify.PHONE_NUMBERS else 0)
    // The replaced text is itself a key, so a changed replacement value rebuilds the string even
    // when text is unchanged.
    val annotated = remember(text, brandColor, isMarkdownSupported, linkMask, replacePlaceholders(text)) {
        brandAnnotatedString(replacePlaceholders(text), brandColor, isMarkdownSupported, linkMask)
    }
    var textStyle = style
    if (color != null && color != Color.Unspecified) textStyle = textStyle.copy(color = color)
    if (bold) textStyle = textStyle.copy(fontWeight = FontWeight.Bold)

    // shrinkToFit lowers the font size step by step while the text overflows its lines.
    var scale by remember(text) { mutableFloatStateOf(1f) }
    // Example: after two overflowing layouts scale is 0.9 × 0.9 = 0.81, so a 20.sp style draws at
    // 16.2.sp; an unspecified fontSize is never shrunk, and scale resets only when text changes.
    if (shrinkToFit && scale < 1f && textStyle.fontSize.isSpecified) textStyle = textStyle.copy(fontSize = textStyle.fontSize * scale)
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }

    // The pointer handler is added only when enabled and annotated, so plain text does not consume
    // taps.
    val clickable = enabled && (annotated.getStringAnnotations(TAG_ANNOTATION, 0, annotated.length).isNotEmpty() ||
        annotated.getStringAnnotations(URL_ANNOTATION, 0, annotated.length).isNotEmpty())
    var textModifier: Modifier = Modifier
    if (clickable) {
        textModifier = textModifier.pointerInput(annotated) {
            detectTapGestures { position ->
                val offset = layout?.getOffsetForPosition(position) ?: return@detectTapGestures
                // Tag annotations are checked first, so where a link lies inside a tag span the
                // tag's action runs and the link is not opened.
                annotated.getStringAnnotations(TAG_ANNOTATION, offset, offset).firstOrNull()?.let { annotation ->
                    val name = annotation.item.substringBefore("=")
                    val arg = annotation.item.substringAfter("=", "")
                    // Example: the item "open=faq" runs tags["open"] with listOf("faq"), and
                    // "back" passes an empty list; only the first "=" splits, and a name with no
                    // entry does nothing.
                    tags[name]?.action?.invoke(if (arg.isEmpty()) emptyList<String>() else listOf(arg))
                    return@detectTapGestures
                }
                annotated.getStringAnnotations(URL_ANNOTATION, offset, offset).firstOrNull()?.let { annotation ->
                    val url = annotation.item
                    when {
                        url.startsWith("mailto:") -> AppUtils.openEmail(context, url)
                        url.startsWith("tel:") -> AppUtils.openPhone(context, url)
                        else -> AppUtils.openLinkInBrowser(context, url)
                    }
                }
            }
        }
    }
    val outer = if (withPadding) modifier.padding(horizontal = LocalSpacing.current.pageHorizontalSpacing) else modifier

    // softWrap is forced on whenever maxLines > 1. Each overflowing layout cuts scale by 10% while
    // it is above 0.5, so the last step can land just below it: 0.531 × 0.9 ≈ 0.478.
    val content: @Composable (Modifier) -> Unit = { textMod ->
        Text(
            text = annotated,
            modifier = textMod.then(textModifier),
            style = textStyle,
            softWrap = softWrap || maxLines > 1,
            maxLines = maxLines,
            overflow = if (shrinkToFit) TextOverflow.Clip else TextOverflow.Ellipsis,
            onTextLayout = { result ->
                layout = result
                if (shrinkToFit && result.hasVisualOverflow && scale > 0.5f) scale *= 0.9f
            },
        )
    }
    // The weight with fill = false measures the side content first and lets the text take only the
    // width it needs of what remains.
    if (leadingContent == null && trailingContent == null) {
        content(outer)
    } else {
        Row(modifier = outer, verticalAlignment = Alignment.CenterVertically) {
            leadingContent?.invoke()
            content(Modifier.weight(1f, fill = false))
            trailingContent?.invoke()
        }
    }
}

/**
 * Groups 1–3 are the slash, name and =argument of a {{…}} tag, and groups 4–5 the slash and name
 * of an HTML-like tag; names allow only letters and underscores, so {{h2}} stays as text.
 */
private val tagPattern = Regex("\\{\\{(/?)([a-zA-Z_]+)(?:=([^}]*))?\\}\\}|<(/?)(b|i|u|sup|sub|ul|ol|li)>")

/**
 * Builds the styled text of [BrandText]: placeholders must already be replaced. Kept apart from
 * the composable so the rules can be read in one place.
 */
internal fun brandAnnotatedString(
    text: String,
    brandColor: Color,
    isMarkdownSupported: Boolean,
    linkMask: Int,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // Open tags with the builder index of their pushed style (or -1 when none was pushed).
    val open = ArrayList<Pair<String, Int>>()
    // orderedIndex counts <li> items since the last <ul> or <ol>, and ordered picks numbers over
    // bullets.
    var orderedIndex = 0
    var ordered = false
    // last is the index in text just past the previous match; everything before it is already in
    // the builder.
    var last = 0

    fun push(name: String, spanStyle: SpanStyle?, annotation: String? = null) {
        // The annotation goes under the style, and a trailing @ on the entry name tells close to
        // pop that annotation after the style.
        if (annotation != null) builder.pushStringAnnotation(TAG_ANNOTATION, annotation)
        val index = if (spanStyle != null) builder.pushStyle(spanStyle) else -1
        open.add((if (annotation != null) "$name@" else name) to index)
    }

    fun close(name: String) {
        // Example: with open [b, help@, i], close("b") pops i, then help's style and annotation,
        // then b; pop(index) removes everything down to that pushed index, and a close with no
        // match is ignored.
        val at = open.indexOfLast { it.first == name || it.first == "$name@" }
        if (at < 0) return
        // Closing a tag also closes the ones opened inside it and left open.
        while (open.size > at) {
            val (openName, index) = open.removeAt(open.size - 1)
            if (index >= 0) builder.pop(index)
            if (openName.endsWith("@")) builder.pop()
        }
    }

    fun newLineIfNeeded() {
        if (builder.length > 0 && builder.toAnnotatedString().text.last() != '\n') builder.append('\n')
    }

    for (match in tagPattern.findAll(text)) {
        // Tags inside a {{list}} block were already styled with its lines.
        if (match.range.first < last) continue
        val isBrace = match.groupValues[2].isNotEmpty()
        // Without isMarkdownSupported an HTML-like tag is skipped before last moves, so "<b>" is
        // copied into the text literally.
        if (!isBrace && !isMarkdownSupported) continue
        builder.append(text.substring(last, match.range.first))
        last = match.range.last + 1
        // Example: "{{/b}}" gives closing true and name b, "<li>" gives name li, and
        // "{{open=faq}}" gives name open with arg faq.
        val closing = if (isBrace) match.groupValues[1] == "/" else match.groupValues[4] == "/"
        val name = if (isBrace) match.groupValues[2] else match.groupValues[5]
        val arg = match.groupValues[3]
        if (closing) {
            // Closing a bullet or li always ends the line, while closing a list adds a newline
            // only if needed; </ul> and </ol> close nothing, because their opening pushed no
            // entry.
            when (name) {
                "bullet", "bull", "li" -> { close(name); builder.append('\n') }
                "list" -> { close(name); newLineIfNeeded() }
                "ul", "ol" -> newLineIfNeeded()
                else -> close(name)
            }
            continue
        }
        when (name) {
            "b" -> push(name, SpanStyle(fontWeight = FontWeight.Bold))
            "i" -> push(name, SpanStyle(fontStyle = FontStyle.Italic))
            "u" -> push(name, SpanStyle(textDecoration = TextDecoration.Underline))
            "normal" -> push(name, SpanStyle(fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal))
            "sup" -> push(name, SpanStyle(baselineShift = BaselineShift.Superscript))
            "sub" -> push(name, SpanStyle(baselineShift = BaselineShift.Subscript))
            "bullet", "bull" -> { newLineIfNeeded(); builder.append("\u2022 "); push(name, null) }
            "ul", "ol" -> { newLineIfNeeded(); ordered = name == "ol"; orderedIndex = 0 }
            "li" -> {
                // Example: <ol><li>A</li><li>B</li></ol> builds "1. A\n2. B\n"; a later <li>
                // outside any list keeps the last list's numbering.
                newLineIfNeeded()
                orderedIndex++
                builder.append(if (ordered) "$orderedIndex. " else "\u2022 ")
                push(name, null)
            }
            "list" -> {
                // Each line of the block becomes one bullet item, with its own tags styled.
                val end = text.indexOf("{{/list}}", last).let { if (it < 0) text.length else it }
                newLineIfNeeded()
                // Blank lines are dropped, and each kept line is trimmed and built recursively
                // with linkMask 0, so links are found once over the finished text; a missing
                // {{/list}} runs the block to the end.
                text.substring(last, end).split('\n').filter { it.isNotBlank() }
                    .forEach { builder.append("\u2022 "); builder.append(brandAnnotatedString(it.trim(), brandColor, isMarkdownSupported, 0)); builder.append('\n') }
                // Tags inside the block start before last and are skipped by the loop; {{/list}}
                // stays the next match and closes the entry pushed below.
                last = end
                push(name, null)
            }
            else -> {
                val tag = tags[name]
                if (tag != null) {
                    // Example: {{open=faq}} pushes brandColor merged with tags["open"].style and
                    // the item "open=faq"; the tag's specified style fields override brandColor.
                    push(name, SpanStyle(color = brandColor).merge(tag.style), if (arg.isEmpty()) name else "$name=$arg")
                } else {
                    // An unknown tag is still recorded, so its closing tag finds an entry and
                    // closes anything opened after it.
                    push(name, null)
                }
            }
        }
    }
    // Tags left open are closed innermost first; the @ is stripped so close can find them.
    builder.append(text.substring(last))
    while (open.isNotEmpty()) close(open.last().first.removeSuffix("@"))

    // Detection runs on the finished plain text, so link offsets match the built string.
    if (linkMask != 0) {
        val plain = builder.toAnnotatedString().text
        BrandSpannableString.getLinkInfos(plain, linkMask).forEach { link ->
            builder.addStringAnnotation(URL_ANNOTATION, link.url, link.start, link.end)
            builder.addStyle(SpanStyle(color = brandColor, textDecoration = TextDecoration.Underline), link.start, link.end)
        }
    }
    return builder.toAnnotatedString()
}

/**
 * Draws the content under the key, through its placeholder.
 */
@Composable
fun BrandText(
    text: Replacements,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTypography.current.paragraph,
) = BrandText(text = text.asPlaceholder(), modifier = modifier, style = style)
