/*
 * Holds the three text pieces of a swap offer, each defaulting to empty.
 */
package com.melroria.framework.common.models

data class SwapOffersContent(
    val title: String = "",
    val titleDescription: String = "",
    val subTitle: String = "",
)
