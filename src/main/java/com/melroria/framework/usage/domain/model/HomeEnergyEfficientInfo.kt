/*
 * Bundles an Int image value with its description text and its integer width and height.
 */
package com.melroria.framework.usage.domain.model

data class HomeEnergyEfficientInfo(
    val image: Int,
    val description: String,
    val width: Int,
    val height: Int
)
