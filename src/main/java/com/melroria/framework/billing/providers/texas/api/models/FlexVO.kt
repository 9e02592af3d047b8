/*
 * Holds the flex-plan fields of a response, each nullable and defaulting to null, on top of
 * BaseResponse.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

data class FlexVO(val eligible: String? = null,
                  val active: String? = null,
                  val dueDays: List<DueDay>? = null,
                  val currentDueDate: String? = null) : BaseResponse()
