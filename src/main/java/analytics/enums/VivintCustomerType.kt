/*
 * Customer states; only UNKNOWN shares its display name with its constant.
 */
package analytics.enums

enum class VivintCustomerType(
    val displayName: String
) {
    NotVivintCustomer("Not Vivint Customer"),
    UNKNOWN("UNKNOWN"),
    VivintCustomer("Vivint Customer")
}
