/*
 * Holds three required PlainText values: a header plus the account number and service address
 * texts.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class ServiceInformation(
    val header: PlainText,
    val accountNumberText: PlainText,
    val serviceAddressText: PlainText
)
