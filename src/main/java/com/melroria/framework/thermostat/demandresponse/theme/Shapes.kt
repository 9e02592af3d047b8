package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.Shapes

/**
 * RoundedCornerShape(50) is a percent value, so button and badge give pill-shaped ends, while the
 * others use fixed dp radii.
 */
internal val shapesToExport = Shapes(

    button = RoundedCornerShape(50),
    badge = RoundedCornerShape(50),
    card = RoundedCornerShape(16.dp),
    card8 = RoundedCornerShape(8.dp),
    card4 = RoundedCornerShape(4.dp),
    card16 = RoundedCornerShape(16.dp),
    card12 = RoundedCornerShape(12.dp),
    topIncentiveCard = RoundedCornerShape(6.dp)

)
