/*
 * Renders level-5 header text through BrandText, using the theme's h5 style merged with an
 * optional caller override. The String overload does the work. The resource-id and Replacements
 * overloads only turn their input into a string and delegate to it, so all three share one styling
 * path.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Caller textStyle is merged onto h5, so any field it sets wins. A null textStyle leaves h5
 * unchanged.
 */
@Composable
fun Header5(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    textStyle: TextStyle? = null,
    isBold: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // LocalTypography.current is read during composition, so the h5 base follows whichever
    // typography is provided above this call.
    BrandText(
        text = text,
        modifier = modifier,
        color = color,
        style = LocalTypography.current.h5.merge(textStyle),
        bold = isBold,
        leadingContent = leadingIcon,
        trailingContent = trailingIcon
    )
}

/**
 * textId must name a string resource, since stringResource resolves it in composition and fails on
 * an unknown id.
 */
@Composable
fun Header5(
    textId: Int,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    textStyle: TextStyle? = null,
    isBold: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) = Header5(
    text = stringResource(id = textId),
    modifier = modifier,
    color = color,
    textStyle = textStyle,
    isBold = isBold,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon
)

/**
 * Header text is whatever key.asPlaceholder() returns; no resource lookup happens here.
 */
@Composable
fun Header5(
    key: Replacements,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    textStyle: TextStyle? = null,
    isBold: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) = Header5(
    text = key.asPlaceholder(),
    modifier = modifier,
    color = color,
    textStyle = textStyle,
    isBold = isBold,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon
)
