/*
 * Adds two amounts, held as text, to BaseResponse; each defaults to "0.0" when omitted, though
 * null can be passed.
 */
package com.melroria.framework.account.model.tos

import com.melroria.framework.common.models.BaseResponse

data class TosAmbBillingResponse(
    val ambAmount: String? = "0.0",
    val defferedBalance: String? = "0.0",
) : BaseResponse()
