/*
 * Response model that adds two optional eligibility objects, each null by default, to the base
 * response.
 */
package com.melroria.framework.billing.providers.texas.api.models

import androidx.annotation.Keep
import com.melroria.framework.common.models.BaseResponse

@Keep
data class PeVO(
        val ssEligible: SsEligible? = null,
        val peEligible: PeEligible? = null
) : BaseResponse()
