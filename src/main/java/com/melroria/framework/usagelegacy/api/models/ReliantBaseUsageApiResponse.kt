/*
 * Adds nullable data-availability and date fields to BaseResponse as the base for usage responses.
 */
package com.melroria.framework.usagelegacy.api.models

import com.melroria.framework.common.models.BaseResponse

open class ReliantBaseUsageApiResponse : BaseResponse() {
    var dataAvailable: Boolean? = null
    var toDate: String? = null
    var actualDay: String? = null
}
