/*
 * Carries four billing and notice preference flags as required, non-null strings alongside the
 * shared BaseResponse fields.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

data class GetPaperlessOptionsResponse(
    val eBillFlag: String,
    val paperBillFlag: String,
    val disconnectionNoticeFlag: String,
    val contractExpiryNoticePref: String
) : BaseResponse()
