/*
 * Joins product events into one comma-separated string, using toEvent() for product detail views
 * and a rewritten key for every other event.
 */
package analytics.products

object EventStringGenerator {
    fun generate(
        events: List<ProductEvent> = listOf()
    ): String {
        return "" +
            events.joinToString(",") {
                if (it is ProductEvent.ProductDetailsView) {
                    it.toEvent()
                } else {
                    fun formatKey(key: String) =
                        if (key.startsWith("e") && ("event" in key).not()) {
                            // replace swaps every "e" in the key, so "e5" becomes "event5".
                            key.replace("e", "event")
                        } else {
                            key
                        }

                    formatKey(it.key)
                }
            }
    }
}
