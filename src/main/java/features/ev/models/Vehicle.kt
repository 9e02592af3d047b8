/*
 * Plain vehicle description; empty strings and year -1 as defaults allow empty construction.
 */
package features.ev.models

data class Vehicle(
    val make: String = "",
    val model: String = "",
    val year: Int = -1
)
