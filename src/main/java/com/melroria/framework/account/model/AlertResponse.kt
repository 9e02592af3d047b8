/*
 * Holds a response's alert list and plan flags; every field has a default, so missing values
 * become null, an empty string or false.
 */
package com.melroria.framework.account.model

import com.melroria.framework.common.models.BaseResponse
import com.melroria.framework.common.ui.accountalert.Alert

data class AlertResponse(
    val alertsList: List<Alert>? = null,
    val evplan: String? = null,
    val isSolarTouPlan: String? = null,
    val strEVGroup: String = "",
    val isFlextraPlan: Boolean = false,
    val isGeneralMotorsEVPlan: Boolean = false
) : BaseResponse()
