/*
 * Holds six non-null promotion text fields with no defaults, so each must be supplied.
 */
package com.melroria.framework.account.model

data class PromoDetails(
  val header: String,
  val headerLoyalty: String,
  val learnMoreTitle: String,
  val subTitle: String,
  val title: String,
  val type: String
)
