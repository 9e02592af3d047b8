/*
 * Pairs two required, non-null strings: pill text and description text.
 */
package com.melroria.framework.common.models

data class MyPlanTileContent(
    val pillText: String, val descriptionText: String
)
