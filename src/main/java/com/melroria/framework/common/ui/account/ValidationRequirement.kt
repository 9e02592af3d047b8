/*
 * Pairs two string resource ids with a predicate over a candidate password.
 */
package com.melroria.framework.common.ui.account

data class ValidationRequirement(
    val inlineDescription: Int,
    val validationFailedPopupDescription: Int,
    val validate: (String) -> Boolean
)
