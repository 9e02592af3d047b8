/*
 * Bundles a PlainText, an Image and a PopUpContent; none is nullable, so building one needs all
 * three.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class ViewEligibleThermostats(
    val header: PlainText,
    val image: Image,
    val popUpContent: PopUpContent
)
