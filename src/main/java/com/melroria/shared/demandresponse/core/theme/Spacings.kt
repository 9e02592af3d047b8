package com.melroria.shared.demandresponse.core.theme

import androidx.compose.ui.unit.Dp

/**
 * Every field defaults to Dp.Unspecified, so a Spacings built without arguments carries no usable
 * sizes until each value is set explicitly.
 */
data class Spacings(
   val spacing1: Dp = Dp.Unspecified,
   val spacing2: Dp = Dp.Unspecified,
   val spacing3: Dp = Dp.Unspecified,
   val spacing4: Dp = Dp.Unspecified,
   val spacing5: Dp = Dp.Unspecified,
   val spacing6: Dp = Dp.Unspecified,
   val spacing7: Dp = Dp.Unspecified,
   val componentSpacing: Dp = Dp.Unspecified,
   val pageBottomSpacing: Dp = Dp.Unspecified,
   val pageTopSpacing: Dp = Dp.Unspecified,
   val pageHorizontalSpacing: Dp = Dp.Unspecified,
   val circleSize: Dp = Dp.Unspecified,
   val topIncentiveCallOut: Dp = Dp.Unspecified
)
