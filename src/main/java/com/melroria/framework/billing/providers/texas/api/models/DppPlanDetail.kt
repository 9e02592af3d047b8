/*
 * One plan line with a count, amount, due date, description and opbel value, all nullable.
 */
package com.melroria.framework.billing.providers.texas.api.models

data class DppPlanDetail(
    val itemCount: Long? = null,
    val amount: String? = null,
    val dueDate: String? = null,
    val opbel: String? = null,
    val dppDes: String? = null
)
