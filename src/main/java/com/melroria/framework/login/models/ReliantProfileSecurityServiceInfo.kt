/*
 * Security service details nested in the profile's services, where every field is optional.
 */
package com.melroria.framework.login.models

data class ReliantProfileSecurityServiceInfo(
    val securityNumber: String? = null,
    val dealerCustomerID: String? = null,
    val securityType: String? = null
)
