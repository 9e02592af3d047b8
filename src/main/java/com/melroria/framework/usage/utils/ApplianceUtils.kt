/*
 * Maps each ApplianceType to a drawable resource, a display name with a sort position, and a color
 * that depends on the theme. All three use exhaustive when expressions, so adding an enum constant
 * breaks the build until every mapping covers it. The color lookup reads isSystemInDarkTheme, so
 * it must run inside composition, while the other two can be called from anywhere.
 */
package com.melroria.framework.usage.utils

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.ApplianceName
import com.melroria.framework.usage.enums.ApplianceType

/**
 * Utility functions for mapping [ApplianceType] values to UI metadata.
 */
fun getApplianceImage(applianceType: ApplianceType) = when (applianceType) {
    ApplianceType.AC -> R.drawable.ic_fan_icon
    ApplianceType.KITCHEN -> R.drawable.ic_usage_oven_icon
    ApplianceType.LAUNDRY -> R.drawable.ic_usage_washing_machine_icon
    ApplianceType.FRIDGE -> R.drawable.ic_usage_fridge_icon
    ApplianceType.POOL -> R.drawable.ic_pool_icon
    ApplianceType.EV -> R.drawable.ic_electric_car_icon
    ApplianceType.WATER_HEATER -> R.drawable.ic_water_heater_icon
    ApplianceType.OTHERS -> R.drawable.ic_tv_icon
}

/**
 * The order values do not follow enum declaration order, so sorting by order gives AC (1), LAUNDRY
 * (2), FRIDGE (3), EV (4), OTHERS (5), KITCHEN (6), WATER_HEATER (7), POOL (9).
 */
fun getApplianceName(applianceType: ApplianceType): ApplianceName {
    return when (applianceType) {
        ApplianceType.AC -> ApplianceName(displayName = "AC & Heat", order = 1)
        // KITCHEN is the only entry with a shortName; every other entry keeps the default that
        // ApplianceName declares.
        ApplianceType.KITCHEN -> ApplianceName(
            displayName = "Kitchen appliances",
            order = 6,
            shortName = "Kitchen"
        )

        ApplianceType.LAUNDRY -> ApplianceName(displayName = "Laundry", order = 2)
        ApplianceType.FRIDGE -> ApplianceName(displayName = "Refrigeration", order = 3)
        ApplianceType.POOL -> ApplianceName(displayName = "Pool", order = 9)
        ApplianceType.EV -> ApplianceName(displayName = "EV", order = 4)
        ApplianceType.WATER_HEATER -> ApplianceName(displayName = "Water heater", order = 7)
        ApplianceType.OTHERS -> ApplianceName(displayName = "Others", order = 5)
    }
}

/**
 * Each branch returns the light color first and the dark color second, and the result changes when
 * the system theme changes during composition.
 */
@Composable
fun getColorForAppliance(applianceType: ApplianceType) = when (applianceType) {
    ApplianceType.AC -> if (!isSystemInDarkTheme()) Color(0xFF0097D0) else Color(0xFF19B6F1)
    ApplianceType.KITCHEN -> if (!isSystemInDarkTheme()) Color(0xFFFAB132) else Color(0xFFFCC465)
    ApplianceType.LAUNDRY -> if (!isSystemInDarkTheme()) Color(0xFF3A8232) else Color(0xFF72B06B)
    ApplianceType.FRIDGE -> if (!isSystemInDarkTheme()) Color(0xFF004B67) else Color(0xFF0088BB)
    ApplianceType.POOL -> if (!isSystemInDarkTheme()) Color(0xFF333092) else Color(0xFF8197C8)
    // EV uses the same color in both themes.
    ApplianceType.EV -> if (!isSystemInDarkTheme()) Color(0xFF52C41A) else Color(0xFF52C41A)
    ApplianceType.WATER_HEATER -> if (!isSystemInDarkTheme()) Color(0xFFCD007A) else Color(0xFFEB2F96)
    ApplianceType.OTHERS -> if (!isSystemInDarkTheme()) Color(0xFF707070) else Color(0xFFAABAC1)
}
