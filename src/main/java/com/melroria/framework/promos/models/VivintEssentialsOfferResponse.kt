/*
 * Holds offer details as a BaseResponse subtype, with nullable id and name.
 */
package com.melroria.framework.promos.models

import com.melroria.framework.common.models.BaseResponse

/**
 * equipment is typed Any, so callers must cast before using it.
 */
data class VivintEssentialsOfferResponse(
    val id: String?,
    val name: String?,
    val price: Int,
    val monthlyServiceFee: Int,
    val adderCost: Int,
    val contractTerm: Int,
    val equipment: Any,
    val isExistingCustomer: Boolean
) : BaseResponse()
