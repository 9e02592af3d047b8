/*
 * Wraps a mutable items list that defaults to a new empty ArrayList.
 */
package com.melroria.framework.promos.models

data class ProductCentersList(
    val items: ArrayList<Items> = arrayListOf()
)
