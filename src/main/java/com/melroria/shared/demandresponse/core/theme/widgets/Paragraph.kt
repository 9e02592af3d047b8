/*
 * Three overloads render a paragraph-styled line of text through BrandText. Only the nullable
 * String overload calls BrandText; the string-resource and Replacements overloads turn their input
 * into text and forward to it. Those two do not forward a brandColor, so the default primary
 * colour from LocalAppColors applies.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.Replacements

@Composable
fun Paragraph(
    text: String?,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    style: TextStyle? = null,
    isBold: Boolean = false,
    startContent: @Composable (() -> Unit)? = null,
    endContent: @Composable (() -> Unit)? = null,
    brandColor: Color=LocalAppColors.current.primaryColor
) {
    // The caller's style is merged over the theme's paragraph style, so its set fields win and a
    // null style leaves the paragraph style as is. The parameters isBold, startContent and
    // endContent are renamed here to bold, leadingContent and trailingContent.
    BrandText(
        text = text,
        modifier = modifier,
        color = color,
        style = LocalTypography.current.paragraph.merge(style),
        brandColor = brandColor,
        bold = isBold,
        leadingContent = startContent,
        trailingContent = endContent
    )
}
@Composable
fun Paragraph(
    @StringRes stringId: Int,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    style: TextStyle? = null,
    isBold: Boolean = false,
    startContent: @Composable (() -> Unit)? = null,
    endContent: @Composable (() -> Unit)? = null
) {
    // The resource is resolved during composition, so the text follows the current configuration.
    Paragraph(
        text = stringResource(stringId),
        modifier = modifier,
        color = color,
        style = style,
        isBold = isBold,
        startContent = startContent,
        endContent = endContent
    )
}

@Composable
fun Paragraph(
    key: Replacements,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    style: TextStyle? = null,
    isBold: Boolean = false,
    startContent: @Composable (() -> Unit)? = null,
    endContent: @Composable (() -> Unit)? = null,
) {
    // The key's placeholder text is shown as plain text.
    Paragraph(
        text = key.asPlaceholder(),
        modifier = modifier,
        color = color,
        style = style,
        isBold = isBold,
        startContent = startContent,
        endContent = endContent
    )
}
