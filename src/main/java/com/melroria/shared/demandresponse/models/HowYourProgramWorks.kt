/*
 * Serializable content block with a plaintext header and body, an optional callout and a nullable
 * item list.
 */
package com.melroria.shared.demandresponse.models

import kotlinx.serialization.Serializable

@Serializable
data class HowYourProgramWorks(
    val header: Plaintext?,
    val text: Plaintext?,
    val callout: HeaderTextFontIconImage?,
    val items: List<HeaderTextFontIconImage>?
)
