package analytics.products.crossserve

import analytics.framework.events.AnalyticsEvent
import analytics.products.ProductEvent
import analytics.products.allProductEventObjects

object ProductStringCrossServeGenerator {

    /**
     * This is entry method to generate product string for cross serve.
     * @param analyticEvents list of options events, will be converted to ProductEvent if corresponding ProductEvent is found.
     * @param productEvents list of product events.
     */
    fun generateWithAnalyticEvents(
        data: ProductStringCrossServeData,
        analyticEvents: List<AnalyticsEvent> = listOf(),
        productEvents: List<ProductEvent> = listOf(),
    ): String {
        val events: MutableList<ProductEvent> = mutableListOf<ProductEvent>().apply {
            analyticEvents.forEach {
                // Analytics events with no ProductEvent of the same key are skipped silently.
                allProductEventObjects.find { p ->
                    p.key == it.eventId
                }?.let { e ->
                    add(e)
                }
            }
        }
        // Converted analytics events come before the passed productEvents in the output.
        return generate(data = data, events = events + productEvents)
    }


    /**
     * This is entry method to generate product string for cross serve.
     */
    fun generate(data: ProductStringCrossServeData, events: List<ProductEvent> = listOf()): String {
        val sb: StringBuilder = StringBuilder()
        // Output has the shape ";sku;1;price;events;evars" with the category slot left empty and
        // quantity fixed at 1.
        sb.append(";")
            .append(data.productSku.trim()).append(";")
            .append("1").append(";")// quantity
            .append(data.productPrice.trim()).append(";")
            .append(events.joinToString(separator = "|") {
                if (it is ProductEvent.ProductDetailsView) {
                    it.toString()
                } else {
                    // Rewrites a short id such as "e12" to "event12"; replace hits every "e" in
                    // the key, and keys already holding "event" are left as they are.
                    val eventId = if (it.key.startsWith("e") && !it.key.contains("event", false)) {
                        it.key.replace("e", "event")
                    } else {
                        it.key
                    }
                    "$eventId=1"
                }
            })
            .append(";")
            .append(
                data.toEvarList()
                    .mapNotNull {
                        // Spaces are removed inside the incentive text; other eVar values are only
                        // trimmed at the ends.
                        val value = if (it is ProductEvarCrossServe.ProductIncentive) {
                            it.toString().replace("\\s".toRegex(), "")
                        } else {
                            it.toString()
                        }.trim()
                        // eVars that render blank are dropped entirely, so no empty "key=" pairs
                        // appear.
                        if (value.isNotBlank()) {
                            it.key + "=" + value
                        } else {
                            null
                        }
                    }.joinToString("|")
            )
        // Remove the characters $ through ' and "
        return sb.toString().replace("[$-'\"]".toRegex(), "")
    }
}
