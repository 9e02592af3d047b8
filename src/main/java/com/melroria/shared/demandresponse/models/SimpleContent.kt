/*
 * Serializable pair of nullable title and description strings.
 */
package com.melroria.shared.demandresponse.models

import kotlinx.serialization.Serializable

@Serializable
data class SimpleContent(
	val title: String?,
	val description: String?
) {
	/**
	 * Empty companion gives extension functions a target; the serialization plugin attaches
	 * serializer() here.
	 */
	companion object
}
