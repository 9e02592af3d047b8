// Stand-in for the Heap SDK source description (io.heap.core.api.plugin.model.SourceInfo).
package io.heap.core.api.plugin.model

data class SourceInfo(
    val name: String,
    val version: String,
    val platform: String,
    val extraMetadata: Map<String, Any>
)
