/*
 * A serializable record of a thermostat, a part number and two FallbackAsset values, all of which
 * may be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class AppLogo(
    val thermostat: String?,
    val manufacturePartNo: String?,
    val logo: FallbackAsset?,
    val fallbackAsset: FallbackAsset?
)
