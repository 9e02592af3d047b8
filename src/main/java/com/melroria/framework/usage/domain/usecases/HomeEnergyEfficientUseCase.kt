/*
 * Looks up energy-efficiency tips per appliance type through the repository. One method does a
 * single lookup, and two build maps from many lookups. The maps come from the same per-type call
 * that the single lookup uses.
 */
package com.melroria.framework.usage.domain.usecases

import com.melroria.framework.usage.data.repository.HomeEnergyEfficientRepository
import com.melroria.framework.usage.domain.model.HomeEnergyEfficientInfo
import com.melroria.framework.usage.enums.ApplianceType
import javax.inject.Inject

class HomeEnergyEfficientUseCase @Inject constructor(private val homeEnergyEfficientRepository: HomeEnergyEfficientRepository) {


    fun getEnergyEfficientInfo(applianceType: ApplianceType): List<HomeEnergyEfficientInfo> {
        return homeEnergyEfficientRepository.getEnergyEfficientInfo(applianceType)
    }

    /**
     * Get energy efficiency information for multiple appliance types at once
     */
    fun getEnergyEfficientInfoForMultipleAppliances(applianceTypes: List<ApplianceType>): Map<ApplianceType, List<HomeEnergyEfficientInfo>> {
        // Each entry in the list triggers one repository call. A duplicated type becomes one key
        // holding the last call's result, and an empty list yields an empty map.
        return applianceTypes.associateWith { type ->
            homeEnergyEfficientRepository.getEnergyEfficientInfo(type)
        }
    }

    fun getAllEnergyEfficientInfo(): Map<ApplianceType, List<HomeEnergyEfficientInfo>> {
        // Covers every ApplianceType constant in declaration order. Adding an enum entry therefore
        // adds one repository call and one key to this map.
        return ApplianceType.entries.associateWith { type ->
            homeEnergyEfficientRepository.getEnergyEfficientInfo(type)
        }
    }

}
