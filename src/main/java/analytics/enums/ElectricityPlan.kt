/*
 * Formats an electricity plan's name, SKU, plan and rate types, term and price as one
 * pipe-separated string, blank for empty().
 */
package analytics.enums

data class ElectricityPlan(
    val planName: String,
    val sku: String,
    val planType: PlanType,
    val rateType: RateType,
    val term: Int,
    val price: Double,
) {
    private var __empty = false
    override fun toString(): String {
        // price uses Double's default formatting, so 12.5 prints as 12.5 and 12.0 as 12.0.
        return if (__empty) "" else "${planName}|${sku}|${planType.displayName}|${rateType.displayName}|${term}|${price}"
    }

    companion object {
        fun empty(): ElectricityPlan {
            return ElectricityPlan("", "", PlanType.Electricity, RateType.Fixed, 1, 0.0).also { it.__empty = true }
        }
    }
}
