/*
 * Wraps one optional electricity plan and an optional plan list, and renders whichever is present
 * as text, or nothing for empty().
 */
package analytics.framework.models

import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.RateType

data class AncillaryServices(
    val ancillaryServicePlan: ElectricityPlan?,
    val ancillaryServicesList: List<ElectricityPlan>? = emptyList()
) {
    override fun toString(): String {
        if (__empty) return ""

        // A non-null plan wins even when the list has entries; the list is rendered only when the
        // plan is null.
        return ancillaryServicePlan?.toString() ?: ancillaryServicesList?.toString() ?: ""
    }

    // Hidden stuff
    private var __empty = false
    companion object {
        fun empty() = AncillaryServices(ElectricityPlan("", "", PlanType.Electricity, RateType.Fixed, 1, 0.0), emptyList()).also { it.__empty = true }
    }
}
