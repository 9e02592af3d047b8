/*
 * Builds one analytics product string of the form ;sku;quantity;price;events;evars from a
 * ProductStringNonCommodityData. generateWithAnalyticEvents turns analytics events into product
 * events and passes them to generate. generate lays out the sections, joins events and evars with
 * pipes, and strips a set of quote-like characters from the whole result.
 */
package analytics.products.noncommodity

import analytics.framework.events.AnalyticsEvent
import analytics.products.ProductEvent
import analytics.products.allProductEventObjects

object ProductStringNonCommodityGenerator {

    fun generateWithAnalyticEvents(
        data: ProductStringNonCommodityData,
        analyticEvents: List<AnalyticsEvent> = emptyList(),
        productEvents: List<ProductEvent> = emptyList()
    ): String {
        // Each analytics event maps to the first product event whose key equals its eventId, and
        // unmatched events are dropped. The explicit productEvents are then appended, and
        // duplicates are kept.
        val newProductEvents = analyticEvents
            .mapNotNull { event ->
                allProductEventObjects.find {
                    it.key == event.eventId
                }
            }.toMutableList().apply {
                addAll(productEvents)
            }

        return generate(data, newProductEvents)
    }

    fun generate(data: ProductStringNonCommodityData, events: List<ProductEvent> = emptyList()): String {
        // Only PURCHASED fills in quantity and price: SKU " A1 " with price "9.99" gives
        // ";A1;1;9.99;", while OFFERED or SELECTED give ";A1;;;".
        val commaCount = when(data.productState) {
            StatusNonCommodityProduct.SELECTED,
            StatusNonCommodityProduct.OFFERED -> {
                ";${data.productSku.trim()};;;"
            }
            StatusNonCommodityProduct.PURCHASED -> {
                ";${data.productSku.trim()};1;${data.productPrice.trim()};"
            }
        }

        return commaCount
            .plus(
                events.joinToString(
                    separator = "|"
                ) {
                    if (it is ProductEvent.ProductDetailsView) {
                        it.toString()
                    } else {
                        val key = it.key
                        // Short keys like "e12" are expanded to "event12"
                        "${if (key.startsWith("e") && !key.contains("event")) key.replace(
                            "e",
                            "event"
                        ) else key}=1"
                    }
                }
            )
            .plus(";")
            .plus(data.toEvarList().map {
                // Blank evar values are dropped, so empty default fields add no pair.
                it.toString().trim().takeIf { value ->
                    value.isNotBlank()
                }?.let { value ->
                    "${it.key}=$value"
                }
            }.filterNotNull().joinToString(separator = "|"))
            .replace("[$-'\"]".toRegex(),"")
    }
}
