/*
 * Maps each service type constant to the label text it reports.
 */
package analytics.enums

enum class ServiceType(val displayName: String) {
    Electricity("Electricity"),
    ElectricityAndGas("Electricity and Gas"),
    Gas("Gas"),
}
