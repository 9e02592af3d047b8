/*
 * Pairs a package id with its appointment status string.
 */
package com.melroria.framework.promos.models

import androidx.annotation.Keep

@Keep
data class HbeAppointmentStatus(
    val packageId: String,
    val status: String
)
