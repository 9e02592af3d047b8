/*
 * Wraps one ElectricityPlan and prints it through the plan's own toString(); empty() builds it
 * around a plan of blank strings and fixed values and prints an empty string.
 */
package analytics.enums

data class SwapPlan(
    val swapPlan: ElectricityPlan
) {
    override fun toString(): String {
        if (__empty) { return "" }
        val output = StringBuilder()
        output.append("${swapPlan}")
        return output.toString()
    }
    private var __empty: Boolean = false
    companion object {
        fun empty(): SwapPlan {
            val obj = SwapPlan(swapPlan = ElectricityPlan("", "", PlanType.Electricity, RateType.Fixed, 1, 0.00))
            obj.__empty = true
            return obj
        }
    }
}
