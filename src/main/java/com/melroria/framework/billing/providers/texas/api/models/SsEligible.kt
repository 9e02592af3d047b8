/*
 * Two optional string values, each null when not supplied.
 */
package com.melroria.framework.billing.providers.texas.api.models

import androidx.annotation.Keep

@Keep
data class SsEligible(
        val eligible: String? = null,
        val active: String? = null
)
