/*
 * Installment plan entry whose fields all default to null, keeping amount and due date as unparsed
 * strings.
 */
package com.melroria.framework.billing.providers.texas.services.models

data class DppInstPlanDetailsList(
    val itemCount: Long? = null,
    val amount: String? = null,
    val dueDate: String? = null,
    val opbel: String? = null,
    val dppDes: String? = null
)
