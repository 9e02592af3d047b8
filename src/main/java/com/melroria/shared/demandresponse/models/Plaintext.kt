/*
 * Serializable wrapper for one nullable string, nested as the header and text of
 * HowYourProgramWorks.
 */
package com.melroria.shared.demandresponse.models

import kotlinx.serialization.Serializable

@Serializable
data class Plaintext(
    val plaintext: String?
)
