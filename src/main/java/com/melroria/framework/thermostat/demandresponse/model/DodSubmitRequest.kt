/*
 * Submit payload whose platform defaults to the shared app constant unless a caller passes another
 * value.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class DodSubmitRequest(
    val vivintSystemId: String,
    val emailAddress: String,
    val platform: String = EnrollmentConstants.PLATFORM_APP,
    val provider: String,
    val brandName: String,
    val companyCode: String
)
