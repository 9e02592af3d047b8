/*
 * Appliance categories, parsed from free-form strings.
 */
package com.melroria.framework.usage.enums

enum class ApplianceType {
    AC, FRIDGE, LAUNDRY, KITCHEN, EV, WATER_HEATER, POOL, OTHERS;

    companion object {
        /**
         * Matching ignores case. Null or unlisted text, such as "water heater" with a space, gives
         * OTHERS rather than failing.
         */
        fun fromString(type: String?) = when (type?.lowercase()) {
            "ac" -> AC
            "fridge" -> FRIDGE
            "laundry" -> LAUNDRY
            "kitchen" -> KITCHEN
            "ev" -> EV
            "waterheater" -> WATER_HEATER
            "pool" -> POOL
            else -> OTHERS
        }
    }
}
