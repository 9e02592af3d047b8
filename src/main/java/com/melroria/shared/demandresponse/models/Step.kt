/*
 * Groups nullable header, text, font-icon and image strings into one value.
 */
package com.melroria.shared.demandresponse.models

data class Step(
    val header: String?,
    val text: String?,
    val fontIcon: String?,
    val image: String?
)
