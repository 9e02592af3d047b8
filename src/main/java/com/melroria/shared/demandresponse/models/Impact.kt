/*
 * Plain holder for a header, text and URL, all nullable strings.
 */
package com.melroria.shared.demandresponse.models

data class Impact(
    val header: String?,
    val text: String?,
    val url: String?
)
