/*
 * Reports whether a bank account save succeeded, extending the shared BaseResponse.
 */
package com.melroria.framework.billing.api.models

import com.melroria.framework.common.models.BaseResponse

data class SaveBankAccountResponse(
    val saveBankAccountSuccess: Boolean
) : BaseResponse()
