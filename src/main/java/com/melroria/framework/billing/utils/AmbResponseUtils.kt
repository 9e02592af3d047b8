/*
 * Maps the AMB program flags to one AmbType, checking active enrollment first, then retro
 * eligibility, then regular eligibility.
 */
package com.melroria.framework.billing.utils

import com.melroria.framework.common.models.AmbResponse
import com.melroria.framework.common.models.AmbType

fun AmbResponse.getAmbType(): AmbType {
    return when {
        ambProgramStatus.isAmbPlanActive || ambProgramStatus.isRetroAmbPlanActive -> {
            AmbType.Enrolled
        }
        // An account eligible for both retro and regular gets Retro, because this branch is tested
        // first.
        ambProgramStatus.isRetroAmbPlanEligible -> {
            AmbType.Retro
        }
        ambProgramStatus.isAmbPlanEligible -> {
            AmbType.Regular
        }
        else -> {
            AmbType.NotEligible
        }
    }
}
