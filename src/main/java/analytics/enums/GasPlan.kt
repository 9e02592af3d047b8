/*
 * Wraps an ElectricityPlan as a gas plan; toString returns the wrapped plan's text, or empty text
 * when built by empty().
 */
package analytics.enums

data class GasPlan(val gasPlan: ElectricityPlan) {
    private var __empty: Boolean = false

    override fun toString(): String {
        if (__empty) {
            return ""
        }
        return "${gasPlan}"
    }

    companion object{
        fun empty(): GasPlan {
            // Only the flag set below makes toString return empty text, whatever these blank
            // arguments hold.
            val value = GasPlan(ElectricityPlan("", "", PlanType.Electricity, RateType.Fixed, 1, 0.0));
            value.__empty = true
            return value
        }
    }
}
