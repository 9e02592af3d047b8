/*
 * Lifecycle states of a non-commodity product; only PURCHASED adds quantity and price.
 */
package analytics.products.noncommodity

enum class StatusNonCommodityProduct {
    SELECTED,
    PURCHASED,
    OFFERED
}
