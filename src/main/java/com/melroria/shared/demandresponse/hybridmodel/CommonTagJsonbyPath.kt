/*
 * Pairs a type-name string with a CommonItem for kotlinx serialization.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field is nullable or defaulted, so decoding requires both the __typename and item keys.
 */
@Serializable
data class CommonTagJsonbyPath(
	@SerialName("__typename")
	val typename: String,
	val item: CommonItem
)
