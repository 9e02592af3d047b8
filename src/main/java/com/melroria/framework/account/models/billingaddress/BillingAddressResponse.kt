/*
 * Holds a nullable billing address plus account, business-partner and user identifiers, all
 * nullable, and inherits shared response fields from BaseResponse.
 */
package com.melroria.framework.account.models.billingaddress

import com.melroria.framework.common.models.BaseResponse

data class BillingAddressResponse(
    val billAddressDTO: BillAddressDTO?,
    val contractAccountNumber: String?,
    val businessPartnerNumber: String?,
    val userUniqueId: String?,
) : BaseResponse()
