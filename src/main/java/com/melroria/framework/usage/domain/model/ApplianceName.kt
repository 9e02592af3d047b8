package com.melroria.framework.usage.domain.model

/**
 * Domain model representing appliance display information.
 *
 * @property displayName The full name of the appliance.
 * @property order The display order of the appliance.
 * @property shortName Optional shortened name for the usage graph legend.
 *   If null, displayName is used in the legend.
 */
data class ApplianceName(
    val displayName: String,
    val order: Int,
    val shortName: String? = null
) {
    /**
     * Falls back to displayName only when shortName is null; an empty shortName is kept and yields
     * an empty legend label.
     */
    val legendName: String
        get() = shortName ?: displayName
}
