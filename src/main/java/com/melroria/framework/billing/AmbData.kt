/*
 * Holds AMB billing state as an immutable data class; every field is nullable but defaults to
 * zero, empty, false or AmbType.Empty, so AmbData() is a blank, not-enrolled state.
 */
package com.melroria.framework.billing

import com.melroria.framework.common.models.AmbDetails
import com.melroria.framework.common.models.AmbProgramStatus
import com.melroria.framework.common.models.AmbType

data class AmbData(
    val ambAmount: Double? = 0.0,
    val ambBillAmount: Double? = 0.0,
    val ambDeferredAmount: Double? = 0.0,
    val ambProgramStatus: AmbProgramStatus? = AmbProgramStatus(),
    val ambDetails: List<AmbDetails>? = emptyList(),
    val isLoading: Boolean? = false,
    val isError: Boolean? = false,
    val isEnrolled: Boolean? = false,
    val isEligible: Boolean? = false,
    val ambType: AmbType? = AmbType.Empty
)
