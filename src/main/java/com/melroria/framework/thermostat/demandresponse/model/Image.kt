/*
 * Pairs an image URL with a FallbackAsset, and both are required.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.FallbackAsset

data class Image(val url: String, val fallbackAsset: FallbackAsset)
