/*
 * Parses nullable strings to doubles, falling back to 0.0, and pairs two stored preference values.
 */
package com.melroria.framework.common.utils

import com.melroria.framework.common.CommonSharedPreferences

fun String?.toDoubleOrDefault(): Double = this?.toDoubleOrNull() ?: 0.0

fun CommonSharedPreferences.getPackageAndStatus(): Pair<String?, String?> {
    return Pair(hbePackageId, hbeAppointmentStatus)
}
