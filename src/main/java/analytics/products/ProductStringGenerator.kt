/*
 * Builds a product string shaped ";sku;;;events;evars", with events and "key=value" eVar pairs
 * each joined by "|". generateWithAnalyticEvents turns analytics events into product events by
 * matching eventId to key, drops the unmatched ones, appends productEvents and then calls
 * generate.
 */
package analytics.products

import analytics.framework.events.AnalyticsEvent

object ProductStringGenerator {
    fun generateWithAnalyticEvents(
        data: ProductStringData,
        analyticEvents: List<AnalyticsEvent> = listOf(),
        productEvents: List<ProductEvent> = listOf()
    ): String {
        // Matched analytics events come first, followed by productEvents, and duplicates are kept.
        return generate(
            data,
            (
                analyticEvents.mapNotNull { analyticEvent ->
                    allProductEventObjects
                        .find { it.key == analyticEvent.eventId }
                } + productEvents
                )
        )
    }

    fun generate(
        data: ProductStringData,
        events: List<ProductEvent> = listOf()
    ): String {
        // The closing regex class holds the range $-' plus the double quote, so it strips $, %, &,
        // ' and " from the whole string, SKU and values included.
        return (
            ";" +
                data.productSku.trim() +
                ";;;" +
                events.joinToString("|") {
                    // Detail views use toString() here, not the toEvent() used by
                    // EventStringGenerator.
                    if (it is ProductEvent.ProductDetailsView) {
                        it.toString()
                    } else {
                        fun formatKey(key: String) =
                            if (key.startsWith("e") && ("event" in key).not()) {
                                key.replace("e", "event")
                            } else {
                                key
                            }

                        formatKey(it.key)
                    }
                } +
                ";" +
                data.toEvarList()
                    .mapNotNull { eVar ->
                        val value = when (eVar) {
                            is ProductEvar.ProductPriceElectricity,
                            is ProductEvar.ProductPriceGas,
                            is ProductEvar.ProductIncentive,
                            is ProductEvar.ProductPricePerUnitGas -> {
                                "\\s".toRegex().replace(eVar.toString(), "")
                            }
                            else -> eVar.toString()
                        }.trim()
                        // Price and incentive values had all their whitespace removed above, and a
                        // blank value drops its pair entirely.
                        if (value.isBlank()) null else "${eVar.key}=$value"
                    }
                    .joinToString("|")
            )
            .replace("[$-'\"]".toRegex(), "")
    }
}
