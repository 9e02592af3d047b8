/*
 * Brand corner shapes grouped into a Material Shapes set, where large shapes get square corners
 * from a 0 dp radius.
 */
package com.melroria.framework.common.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

object BrandShapes {
    val small = RoundedCornerShape(4.dp)
    val medium = RoundedCornerShape(8.dp)
    val large = RoundedCornerShape(0.dp)

    val shapes = Shapes(
        small = small,
        medium = medium,
        large = large,
    )
}
