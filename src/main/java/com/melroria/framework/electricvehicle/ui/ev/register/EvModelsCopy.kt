/*
 * Immutable record pairing an ordering number with optional copy text and URL key.
 */
package com.melroria.framework.electricvehicle.ui.ev.register

data class EvModelsCopy(
    val order: Int,
    val copy: String?,
    val urlKey: String?
)
