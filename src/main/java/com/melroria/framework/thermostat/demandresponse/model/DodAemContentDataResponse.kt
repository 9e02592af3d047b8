/*
 * Pairs required, non-null EnrollmentData and CommonData into one immutable value.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class DodAemContentDataResponse(
    val enrollmentData: EnrollmentData,
    val commonData: CommonData
    )
