/*
 * Maps account status constants to report labels; Unknown renders in uppercase.
 */
package analytics.enums

enum class Status(val displayName: String) {
    Active("Active"),
    Disconnect("Disconnect"),
    Inactive("Inactive"),
    LowBalance("Low Balance"),
    PastDue("Past Due"),
    Unknown("UNKNOWN"),
}
