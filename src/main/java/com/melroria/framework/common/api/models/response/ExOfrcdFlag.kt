/*
 * Immutable data holder wrapping a single string segment flag, compared by value.
 */
package com.melroria.framework.common.api.models.response

data class ExOfrcdFlag(
    val segmentFlag: String
)
