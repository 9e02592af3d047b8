/*
 * Serializable wrapper holding exactly one non-null Plaintext.
 */
package com.melroria.shared.demandresponse.models

import kotlinx.serialization.Serializable

/**
 * The serialization plugin needs a serializer for Plaintext to generate one here.
 */
@Serializable
data class Text(
	val text: Plaintext
) {
	companion object
}
