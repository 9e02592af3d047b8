/*
 * Draws bold paragraph text with BrandText from a string resource, a Replacements key or a plain
 * String. The first two overloads only turn their input into a String and pass every other
 * argument through unchanged, so typography, style merging and the brand colour are decided in one
 * place.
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

/**
 * stringResource resolves textRes against the current composition's resources, so the text follows
 * locale or configuration changes on recomposition.
 */
@Composable
fun ParagraphBold(
  @StringRes
  textRes: Int,
  modifier: Modifier = Modifier,
  color: Color? = Color.Unspecified,
  style: TextStyle? = null,
  linkifyPhoneNumbers: Boolean = false,
  iconStart: @Composable (() -> Unit)? = null,
  iconEnd: @Composable (() -> Unit)? = null,
) {
  // This overload and the Replacements one hand off to the String overload below, which sets
  // the paragraphBold style and backgroundColor.
  ParagraphBold(
    modifier = modifier,
    text = stringResource(id = textRes),
    color = color,
    style = style,
    linkifyPhoneNumbers = linkifyPhoneNumbers,
    iconStart = iconStart,
    iconEnd = iconEnd
  )
}

@Composable
fun ParagraphBold(
  key: Replacements,
  modifier: Modifier = Modifier,
  color: Color? = Color.Unspecified,
  style: TextStyle? = null,
  linkifyPhoneNumbers: Boolean = false,
  iconStart: @Composable (() -> Unit)? = null,
  iconEnd: @Composable (() -> Unit)? = null,
) {
  // Neither this overload nor the resource overload forwards backgroundColor, so both always use
  // the theme's primaryColor.
  ParagraphBold(
    modifier = modifier,
    text = key.asPlaceholder(),
    color = color,
    style = style,
    linkifyPhoneNumbers = linkifyPhoneNumbers,
    iconStart = iconStart,
    iconEnd = iconEnd
  )
}

/**
 * The backgroundColor default is read from LocalAppColors during composition and reaches BrandText
 * as brandColor.
 */
@Composable
fun ParagraphBold(
  text: String,
  modifier: Modifier = Modifier,
  color: Color? = Color.Unspecified,
  style: TextStyle? = null,
  linkifyPhoneNumbers: Boolean = false,
  iconStart: @Composable (() -> Unit)? = null,
  iconEnd: @Composable (() -> Unit)? = null,
  backgroundColor: Color = LocalAppColors.current.primaryColor
) {
  // merge lets a caller's style override only the fields it sets, and a null style leaves
  // paragraphBold unchanged.
  BrandText(
    modifier = modifier,
    text = text,
    color = color,
    style = LocalTypography.current.paragraphBold.merge(style),
    leadingContent = iconStart,
    trailingContent = iconEnd,
    linkifyPhoneNumbers = linkifyPhoneNumbers,
    brandColor = backgroundColor,
  )
}
