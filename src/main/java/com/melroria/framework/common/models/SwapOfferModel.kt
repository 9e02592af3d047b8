/*
 * Turns a campaign code into an offer swap type, then uses that type to build localized text for a
 * plan tile and for a swap offer popup or banner. determineOfferSwapType reads only the code's
 * final character. The two builders branch on the receiver's offerSwapType and pull strings from
 * resources through the given Context. Only the tile builder also depends on the current time,
 * through a day count to the plan end date.
 */
package com.melroria.framework.common.models

import android.content.Context
import clog.Clog
import com.melroria.framework.common.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun determineOfferSwapType(campaignCode: String): OfferSwapType? {
    // An empty code has no last character, so it returns null before last() could throw.
    if (campaignCode.isEmpty()) return null

    // Matching is exact and case-sensitive: a code ending in '2' gives REGULAR_RENEWAL, while one
    // ending in 'a' or '9' gives null.
    return when (campaignCode.last()) {
        '1' -> OfferSwapType.MTM_CONVERSIONS
        'A', '0', '2', '4' -> OfferSwapType.REGULAR_RENEWAL
        'B' -> OfferSwapType.EARLY_TOUCH_RENEWAL
        '7' -> OfferSwapType.BLEND_AND_EXTEND
        'F' -> OfferSwapType.MIDTERM
        else -> null
    }
}

fun SwapOfferDetails.getPlanTileContent(context: Context, currentPlanEndDate: String): MyPlanTileContent? {
    val currentPlanDate: Date? = try {
        if (currentPlanEndDate.isNotEmpty()) {
            // Parses a date-only string, so the result is midnight local time; text that cannot be
            // parsed throws and falls to the catch below.
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(currentPlanEndDate)
        } else {
            null
        }
    } catch (e: Exception) {
        Clog.e("Error on getPlanTileContent: $e")
        null
    }

    val targetDate = currentPlanDate
    val now = Calendar.getInstance().time
    // Without an end date the remaining day count is zero
    val diffInMillis = if (targetDate != null) targetDate.time - now.time else 0L
    // Long division truncates toward zero: 36 hours ahead gives 1, and 36 hours past the end date
    // gives -1.
    val diffInDays = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()

    // Only REGULAR_RENEWAL uses the day count; an unmapped or null type returns no tile.
    return when (offerSwapType) {
        OfferSwapType.MTM_CONVERSIONS -> {
            MyPlanTileContent("", context.getString(R.string.mtm_swap_tile_desc))
        }
        OfferSwapType.REGULAR_RENEWAL -> {
            MyPlanTileContent(
                context.getString(R.string.regular_renewal_tile_pill),
                String.format(
                    context.getString(R.string.regular_renewal_tile_desc),
                    diffInDays.toString()
                ),
            )
        }
        OfferSwapType.EARLY_TOUCH_RENEWAL -> {
            MyPlanTileContent(
                context.getString(R.string.et_renewal_tile_pill),
                context.getString(R.string.et_renewal_tile_desc)
            )
        }
        OfferSwapType.BLEND_AND_EXTEND -> {
            MyPlanTileContent(
                context.getString(R.string.blend_extend_tile_pill),
                context.getString(R.string.blend_extend_tile_desc)
            )
        }
        // Shares the early-touch pill text but has its own description.
        OfferSwapType.MIDTERM -> {
            MyPlanTileContent(
                context.getString(R.string.et_renewal_tile_pill),
                context.getString(R.string.midterm_tile_desc)
            )
        }
        else -> null
    }
}

/**
 * isBannerView changes only the MIDTERM description; every other type ignores it.
 */
fun SwapOfferDetails.getSwapOffersContent(context: Context, isBannerView: Boolean): SwapOffersContent {
    return when (offerSwapType) {
        OfferSwapType.MTM_CONVERSIONS -> {
            SwapOffersContent(
                context.getString(R.string.swap_popup_mtm_title),
                context.getString(R.string.swap_popup_mtm_title_desc),
                context.getString(R.string.swap_popup_mtm_subtitle)
            )
        }
        OfferSwapType.REGULAR_RENEWAL -> {
            SwapOffersContent(
                context.getString(R.string.swap_popup_regular_renewal_title),
                context.getString(R.string.swap_popup_regular_renewal_title_desc),
                context.getString(R.string.swap_popup_regular_renewal_subtitle)
            )
        }
        OfferSwapType.EARLY_TOUCH_RENEWAL -> {
            SwapOffersContent(
                context.getString(R.string.swap_popup_renew_early_title),
                context.getString(R.string.swap_popup_renew_early_title_desc),
                context.getString(R.string.swap_popup_renew_early_subtitle)
            )
        }
        // Reuses the MTM subtitle, as MIDTERM does below.
        OfferSwapType.BLEND_AND_EXTEND -> {
            SwapOffersContent(
                context.getString(R.string.swap_popup_blend_extend_title),
                context.getString(R.string.swap_popup_blend_extend_title_desc),
                context.getString(R.string.swap_popup_mtm_subtitle)
            )
        }
        OfferSwapType.MIDTERM -> {
            SwapOffersContent(
                context.getString(R.string.swap_popup_midterm_title),
                context.getString(
                    if (isBannerView) R.string.swap_banner_midterm_title_desc
                    else R.string.swap_popup_midterm_title_desc
                ),
                context.getString(R.string.swap_popup_mtm_subtitle)
            )
        }
        else -> {
            // Any other type, including null, yields all-empty strings rather than null, unlike
            // the tile builder.
            SwapOffersContent()
        }
    }
}
