package com.melroria.swap.screens.commonui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melroria.swap.R
import com.melroria.swap.data.response.OfferSwapType
import com.melroria.framework.common.models.determineOfferSwapType as commonOfferSwapType

/**
 * The swap type of a campaign code, by the app's one rule (the code's last character); an empty
 * code or an unmapped character gives null.
 */
fun determineOfferSwapType(campaignCode: String): OfferSwapType? =
    commonOfferSwapType(campaignCode)?.let { OfferSwapType.valueOf(it.name) }

/**
 * Line shown under the hero greeting, the same subtitle the dashboard's swap pop-up uses for the
 * type.
 */
@Composable
fun OfferSwapType.getSubTitle(): String = stringResource(
    when (this) {
        OfferSwapType.REGULAR_RENEWAL -> R.string.swap_popup_regular_renewal_subtitle
        OfferSwapType.EARLY_TOUCH_RENEWAL -> R.string.swap_popup_renew_early_subtitle
        OfferSwapType.MTM_CONVERSIONS,
        OfferSwapType.BLEND_AND_EXTEND,
        OfferSwapType.MIDTERM -> R.string.swap_popup_mtm_subtitle
    }
)
