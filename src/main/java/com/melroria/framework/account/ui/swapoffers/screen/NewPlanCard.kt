package com.melroria.framework.account.ui.swapoffers.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.melroria.framework.account.R
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.models.ocs.SwapOffer
import com.melroria.framework.common.ui.ocs.OCSViewModel
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

/**
 * Card of the offered plan: name, description, term, rate type and the average price at 2000 kWh
 * (the highest usage tier of the offer). Without an offer nothing is drawn.
 */
@Composable
fun NewPlanCard(model: OCSViewModel?, onViewDetailsClick: () -> Unit) {
    val offer = model?.swapOffer ?: return
    val context = LocalContext.current
    val paddings = LocalCustomPaddings.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(paddings.medium),
        border = BorderStroke(paddings.oneDp, colorResource(id = R.color.gray6)),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.gray1))
    ) {
        NewPlanCardContent(
            paddings = paddings,
            planName = offer.getStrPlanName().orEmpty(),
            planDescription = offer.getStrPlanDesc().orEmpty(),
            showViewDetailsCta = true,
            onClickViewDetails = onViewDetailsClick,
            planTerm = model.getContractTerm(offer, context),
            planRateType = offer.getRateType().orEmpty(),
            planAveragePriceAt2000Kwh = DataHelper.toElectricityCostInCentsDisplayFormat(offer.averagePriceAt2000Kwh()),
        )
    }
}

/**
 * Price of the offer's highest usage tier (2000 kWh); null when the offer has no average
 * prices.
 */
internal fun SwapOffer.averagePriceAt2000Kwh(): String? =
    getAveragePrices().orEmpty().values.flatten().maxByOrNull { it.index }?.price
