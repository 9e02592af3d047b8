package analytics.enums

/**
 * toString delegates to the wrapped plan, or returns "" for the empty instance.
 */
data class AddOnPlan (
    val addPlan: ElectricityPlan
) {
    /**
     * The flag is not part of equals or copy, so a copy of the empty instance prints the plan
     * normally.
     */
    private var __empty = false
    override fun toString(): String {
        if(__empty) {
            return ""
        }
        return this.addPlan.toString()
    }

    companion object {
        fun empty(
        ): AddOnPlan {
            // The placeholder plan uses term 1 and price 0.0; these values are never
            // shown because toString returns "".
            val emptySelf = AddOnPlan (
                addPlan = ElectricityPlan(planName = "",
            sku = "",
                planType = PlanType.Electricity,
                rateType = RateType.Fixed,
                term = 1,
                price = 0.0)
            )
            emptySelf.__empty = true
            return emptySelf
        }
    }
}
