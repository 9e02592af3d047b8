/*
 * Names which modal, if any, the usage breakdown screen shows; a value holds exactly one case, and
 * DisplayNoModal means none is open.
 */
package com.melroria.framework.usage.domain.screenstate

import com.melroria.framework.usage.domain.model.HomeEnergyEfficientInfo

sealed interface UsageBreakDownInfoModalState {
    data object DisplayNoModal : UsageBreakDownInfoModalState

    data object PersonalizeYourEnergyModal : UsageBreakDownInfoModalState

    data object OthersUsageInfoModal : UsageBreakDownInfoModalState

    /**
     * This is the only case with a payload: the efficiency entries the modal lists.
     */
    data class HomeEnergyEfficientInfoModal(val energyEfficientInfoList: List<HomeEnergyEfficientInfo>) :
        UsageBreakDownInfoModalState
}
