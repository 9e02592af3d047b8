/*
 * Sealed marker type for usage API responses; its implementers must sit in this package and
 * module.
 */
package com.melroria.usage.api.models.response

import kotlinx.serialization.Serializable

@Serializable
sealed interface UsageApiResponse
