/*
 * Maps each appliance type to a fixed tip list held in HomeEnergyEfficientDataHolder, with no
 * network, storage or injected dependencies.
 */
package com.melroria.framework.usage.data.repository

import com.melroria.framework.usage.data.HomeEnergyEfficientDataHolder
import com.melroria.framework.usage.domain.model.HomeEnergyEfficientInfo
import com.melroria.framework.usage.enums.ApplianceType
import javax.inject.Inject

internal class HomeEnergyEfficientRepositoryImpl @Inject constructor() :
    HomeEnergyEfficientRepository {
    override fun getEnergyEfficientInfo(applianceType: ApplianceType): List<HomeEnergyEfficientInfo> {
        // As an expression with no else branch, this when must cover every ApplianceType case, so
        // a new case needs its own branch here. The holder's list is returned as is, with no copy
        // made here.
        return when (applianceType) {
            ApplianceType.AC -> HomeEnergyEfficientDataHolder.ac_energy_tips
            ApplianceType.FRIDGE -> HomeEnergyEfficientDataHolder.fridge_energy_tips
            ApplianceType.LAUNDRY -> HomeEnergyEfficientDataHolder.laundry_energy_tips
            ApplianceType.KITCHEN -> HomeEnergyEfficientDataHolder.kitchen_energy_tips
            ApplianceType.EV -> HomeEnergyEfficientDataHolder.ev_energy_tips
            ApplianceType.WATER_HEATER -> HomeEnergyEfficientDataHolder.water_heater_energy_tips
            ApplianceType.POOL -> HomeEnergyEfficientDataHolder.pool_energy_tips
            ApplianceType.OTHERS -> HomeEnergyEfficientDataHolder.other_energy_tips
        }
    }
}
