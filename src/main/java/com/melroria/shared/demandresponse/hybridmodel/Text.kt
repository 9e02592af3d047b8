/*
 * Wraps a single PlainText value in a serializable model, which kotlinx.serialization encodes
 * under the property name "text".
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Text(val text: PlainText)
