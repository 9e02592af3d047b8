/*
 * Extends BaseResponse with a single flag saying whether the bank-account update succeeded.
 */
package com.melroria.framework.billing.api.models

import com.melroria.framework.common.models.BaseResponse

data class UpdateBankAccountResponse (
        val updateBankAccountSuccess: Boolean

): BaseResponse()
