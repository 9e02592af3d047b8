/*
 * Pairs a required image with required text; equality compares both fields.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class BenefitsItems(
    val image: Image,
    val text: PlainText
)
