/*
 * Button content: a title plus an optional font icon or image on each side.
 */
package com.melroria.shared.demandresponse.models

data class ImportantDisclosureButton(
    val title: String?,
    val fontIconRight: String?,
    val imageRight: String?,
    val fontIconLeft: String?,
    val imageLeft: String?
)
