/*
 * Declares a lookup from an appliance type to its list of energy saving tips.
 */
package com.melroria.framework.usage.data.repository

import com.melroria.framework.usage.domain.model.HomeEnergyEfficientInfo
import com.melroria.framework.usage.enums.ApplianceType

interface HomeEnergyEfficientRepository {
    fun getEnergyEfficientInfo(
        applianceType: ApplianceType
    ): List<HomeEnergyEfficientInfo>
}
