/*
 * Wraps one optional due-day value, kept as a string.
 */
package com.melroria.framework.billing.providers.texas.api.models

data class DueDay(
    val dueDay: String? = null
)
