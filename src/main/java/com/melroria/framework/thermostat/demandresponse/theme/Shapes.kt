package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.Shapes

/**
 * RoundedCornerShape(50) is a percent value, so big and medium give pill-shaped ends, while the
 * others use fixed dp radii.
 */
internal val shapesToExport = Shapes(

    big = RoundedCornerShape(50),
    medium = RoundedCornerShape(50),
    medium2 = RoundedCornerShape(16.dp),
    small = RoundedCornerShape(8.dp),
    small2 = RoundedCornerShape(4.dp),
    mediumCard = RoundedCornerShape(16.dp),
    smallCard = RoundedCornerShape(12.dp),
    chip = RoundedCornerShape(6.dp)

)
