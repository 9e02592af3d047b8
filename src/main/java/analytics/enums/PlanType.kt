/*
 * Plan kinds paired with the text exposed through displayName.
 */
package analytics.enums

enum class PlanType(val displayName: String) {
    Electricity("Electricity Plan"),
    Gas("Gas Plan"),
    AddOn("PLAN ADD ON")
}
