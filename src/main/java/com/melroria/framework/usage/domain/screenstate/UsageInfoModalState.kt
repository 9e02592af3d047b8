/*
 * Names which modal, if any, the main usage screen shows; three case names match the breakdown
 * modal type, but the two types are separate and values don't convert.
 */
package com.melroria.framework.usage.domain.screenstate

import com.melroria.framework.usage.domain.model.HomeEnergyEfficientInfo

sealed interface UsageInfoModalState {
    data object DisplayNoModal : UsageInfoModalState
    data object ProjectedBillInfoModal : UsageInfoModalState

    data object PersonalizeYourEnergyModal : UsageInfoModalState

    data object ExploreUsageUpdatesInfoModal : UsageInfoModalState

    data class HomeEnergyEfficientInfoModal(val energyEfficientInfoList: List<HomeEnergyEfficientInfo>) : UsageInfoModalState
}
