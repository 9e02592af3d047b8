/*
 * Bundles an image, a header and two lists into one value.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.BenefitsItems
import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.MoreBenefit
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class Benefits(
    val image: Image,
    val header: PlainText,
    val items: List<BenefitsItems>,
    val moreBenefits: List<MoreBenefit>
)
