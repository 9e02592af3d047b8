/*
 * Combines an image, header text and incentive details into one value.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.ItemsIncentive
import com.melroria.shared.demandresponse.hybridmodel.PlainText

/**
 * The fully qualified type refers to the shared hybridmodel Image, not this package's own Image
 * class.
 */
data class ImageHeaderIncentive(val image: com.melroria.shared.demandresponse.hybridmodel.Image, val header: PlainText, val incentive: ItemsIncentive)
