/*
 * Draws a step number centered inside a fixed-size circle, with a colored outline over the theme
 * background fill. The border modifier comes before background in the chain, so the outline is
 * painted on top of the fill. A first-step preset is exposed as a composable lambda value, so it
 * can be passed anywhere a composable slot is expected.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme

/**
 * size sets both the width and the height of the circle. padding insets only the number text, not
 * the circle.
 */
@Composable
fun SequenceCircleWithBorder(
  number: Int,
  size: Dp = 20.dp,
  borderColor: Color = Color.Black,
  borderWidth: Dp = 2.dp,
  textColor: Color = Color.Black,
  padding: Dp = 2.dp,
) {
  Box(
    modifier =
      Modifier.size(size)
        .border(
          width = borderWidth,
          color = borderColor,
          shape = CircleShape,
        ).background(
          // Both themes use the same background color
          color = if (isSystemInDarkTheme()) LocalAppColors.current.background else LocalAppColors.current.background,
          shape = CircleShape,
        ),
    contentAlignment = Alignment.Center,
  ) {
    // The number is shown through Int.toString with no clamping or formatting, so negative and
    // multi-digit values appear as they are.
    Paragraph(
      number.toString(),
      Modifier.padding(padding),
      textColor,
    )
  }
}

@Preview
@Composable
fun SequenceCircleWithBorderPreview() {
  // Uses the default 20dp size with a black border and black text inside the preview theme.
  PreviewHybridDemandResponseTheme {
    SequenceCircleWithBorder(1)
  }
}

/**
 * Maps positionally to size 24dp, a greenUi border of width 0dp (so no outline shows), greenUi
 * text and 4dp text padding. The theme colors are read each time the lambda composes.
 */
val firstStepSequenceCircle: @Composable () -> Unit = {
    SequenceCircleWithBorder(
        1,
        24.dp,
        LocalAppColors.current.greenUi,
        0.dp,
        LocalAppColors.current.greenUi,
        4.dp
    )
}
