/*
 * Groups a required header and body, both PlainText, with a footnote typed as HeaderText instead,
 * all non-null.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.HeaderText
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class SelectThermostat(
    val header: PlainText,
    val text: PlainText,
    val footnote: HeaderText
)
