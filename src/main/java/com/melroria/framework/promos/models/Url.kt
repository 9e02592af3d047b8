/*
 * Holds a single publish URL string as an immutable data class.
 */
package com.melroria.framework.promos.models

data class Url(
    val _publishUrl: String
)
