/*
 * Wraps an ElectricityPlan so it prints as the plan's text, while empty() builds a placeholder
 * that prints as an empty string.
 */
package analytics.enums

data class TosPlan(
    val tosPlan: ElectricityPlan
){
    /**
     * Lies outside the constructor, so equals, hashCode and copy ignore it, and a copy prints
     * normally.
     */
    private var __empty: Boolean = false

    override fun toString(): String {
        if(__empty) return ""
        return tosPlan.toString()
    }

    companion object {
        fun empty(): TosPlan {
            val tosPlan = TosPlan(
                ElectricityPlan(
                    "",
                    "",
                    planType = PlanType.Electricity,
                    rateType = RateType.Fixed,
                    term = 1,
                    price = 0.0
                )
            )
            tosPlan.__empty = true
            return  tosPlan
        }
    }
}
