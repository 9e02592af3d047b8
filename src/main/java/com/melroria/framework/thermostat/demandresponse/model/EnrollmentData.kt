package com.melroria.framework.thermostat.demandresponse.model

/**
 * Enrollment counterpart of CommonData: wraps the program's own tag content, which must be present.
 */
data class EnrollmentData(
    val data: Data
)
