// Stand-in for the Heap SDK pageview properties (io.heap.core.api.plugin.model.PageviewProperties).
package io.heap.core.api.plugin.model

data class PageviewProperties(
    val componentOrClassName: String?,
    val properties: Map<String, String>
) {
    class Builder {
        private var componentOrClassName: String? = null
        private val properties = linkedMapOf<String, String>()

        fun setComponentOrClassName(name: String?) = apply { componentOrClassName = name }

        fun putAllProperties(values: Map<String, String>) = apply { properties.putAll(values) }

        fun build() = PageviewProperties(componentOrClassName, properties.toMap())
    }
}
