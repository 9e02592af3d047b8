/*
 * Holds a required Image and an optional header, typed by the imported shared PlainText rather
 * than this package's.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class Items(
    val header: PlainText?,
    val image: Image
)
