/*
 * Six flags, all false by default, give the active and eligible state for three plan kinds.
 */
package com.melroria.framework.common.models

data class AmbProgramStatus(
    val isAmbPlanActive: Boolean = false,
    val isAmbPlanEligible: Boolean = false,
    val isBillBalancePlanActive: Boolean = false,
    val isBillBalancePlanEligible: Boolean = false,
    val isRetroAmbPlanActive: Boolean = false,
    val isRetroAmbPlanEligible: Boolean = false
)
