/*
 * Maps thermostat identifiers to types, matching either the full name or the optional short name.
 */
package com.melroria.shared.demandresponse.utils

enum class ThermostatType(val fullName: String, val shortName: String?) {
    GOOGLE("google_nest", null),
    VIVINT("vivint_ev2", null),
    HONEYWELL("honeywell", "HW"),
    SENSI("sensi", null);

    companion object {

        fun from(value: String): ThermostatType? {
            // Input is trimmed and lowercased and compared in declaration order, full name first;
            // for example " HW " becomes "hw" and returns HONEYWELL, while an unmatched or blank
            // string returns null.
            val normalizedValue = value.trim().lowercase()

            for(type in entries) {
                if(type.fullName.lowercase() == normalizedValue) {
                    return type
                }
                if(type.shortName?.lowercase() == normalizedValue) {
                    return type
                }
            }

            return null
        }
    }
}
