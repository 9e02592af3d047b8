/*
 * Holds one text body as html, markdown, plaintext and JSON nodes.
 */
package com.melroria.framework.promos.models

data class Content(
    val html: String,
    val markdown: String,
    val plaintext: String,

    val json: List<Json>
)
