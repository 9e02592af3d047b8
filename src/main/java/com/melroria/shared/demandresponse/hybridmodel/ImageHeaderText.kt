/*
 * Serializable record of image, header, text and account-info flag, each nullable.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ImageHeaderText(
    val image: Image?,
    val header: PlainText?,
    val text: PlainText?,
    val showAccountInfo: Boolean?
)
