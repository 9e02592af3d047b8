/*
 * Each property is a getter with no backing field, so every read returns the matching capitalised
 * value.
 */
package com.melroria.framework.common.ui.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

// Lower-case names under which screens use the brand styles of BrandTypography.kt.

val effra: FontFamily get() = Effra

val paragraphTextStyle: TextStyle get() = ParagraphTextStyle

val paragraphTextMediumStyle: TextStyle get() = ParagraphTextMediumStyle

val paragraphTextBoldStyle: TextStyle get() = ParagraphTextBoldStyle

val subTextStyle: TextStyle get() = SubTextStyle

val labelStyle: TextStyle get() = LabelStyle

val tabStyle: TextStyle get() = TabStyle
