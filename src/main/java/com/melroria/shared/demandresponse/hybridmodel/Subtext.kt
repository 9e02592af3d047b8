/*
 * Serializable holder for one plaintext string, which may be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Subtext(val plaintext: String?)
