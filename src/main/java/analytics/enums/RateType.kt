/*
 * Rate kinds with labels; Unknown's ordinal sits between Fixed and Variable.
 */
package analytics.enums

enum class RateType(val displayName: String) {
    Fixed("Fixed"),
    Unknown("UNKNOWN"),
    Variable("Variable")
}
