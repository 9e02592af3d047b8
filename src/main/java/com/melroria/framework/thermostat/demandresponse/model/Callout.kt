/*
 * Like BenefitsItems but with text first, which changes positional arguments and destructuring
 * order.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class Callout(
    val text: PlainText,
    val image: Image
)
