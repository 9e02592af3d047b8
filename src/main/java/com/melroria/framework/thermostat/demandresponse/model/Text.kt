/*
 * Wraps a single PlainText from the shared hybrid model as one value.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class Text(
  val text: PlainText
)
