/*
 * Kotlinx-serializable model in which header and text may be null but url is required.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ManualThermostat(
    val header: PlainText?,
    val text: PlainText?,
    val url: String,
)
