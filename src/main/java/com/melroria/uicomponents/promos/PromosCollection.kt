/*
 * Builds a fixed list of three promotional cards, each pairing a drawable, one or two colored tag
 * pills, a title, a description, a link label and a PromoType. The getter reads strings and theme
 * colors during composition, so the list is rebuilt on every read and follows the current locale
 * and theme.
 */
package com.melroria.uicomponents.promos

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melroria.theme.ReliantTheme
import com.melroria.uicomponents.R
import com.melroria.uicomponents.enums.PromoType
import com.melroria.uicomponents.models.PromoCardData
import com.melroria.uicomponents.models.PromoTag

/**
 * Holds no state, and its one property is the only entry point, so every read returns a freshly
 * built list.
 */
object PromosCollection {
    /**
     * Cards appear in the order written here. The first card carries two tags and the others one
     * each, and every tag uses the gray1 container color.
     */
    val usagePromoList
        /**
         * Marked composable because stringResource and the theme colors can only be read inside a
         * composition, so non-composable code cannot read this property. Each card's PromoType is
         * passed by position after named arguments, so it must stay the sixth parameter of
         * PromoCardData.
         */
        @Composable get() = listOf(
            PromoCardData(
                image = R.drawable.ic_usage_vivint_promo,
                tags = listOf(
                    PromoTag(
                        text = stringResource(id = R.string.vivint_offer_pill),
                        textColor = ReliantTheme.colors.magentaUi,
                        containerColor = ReliantTheme.colors.gray1
                    ),
                    PromoTag(
                        text = stringResource(id = R.string.vivint_free_text),
                        textColor = ReliantTheme.colors.greenUi,
                        containerColor = ReliantTheme.colors.gray1
                    ),
                ),
                title = stringResource(id = R.string.vivint_offer_title),
                description = stringResource(id = R.string.vivint_offer_desc),
                lintText = stringResource(id = R.string.vivint_offer_details),
                PromoType.VIVINT_HBE
            ),
            PromoCardData(
                image = R.drawable.ic_usage_dod_promo,
                tags = listOf(
                    PromoTag(
                        text = stringResource(id = R.string.dod_earn_bill_credit_and_rewards),
                        textColor = ReliantTheme.colors.magentaUi,
                        containerColor = ReliantTheme.colors.gray1
                    )
                ),
                title = stringResource(id = R.string.dod_offer_desc_title),
                description = stringResource(id = R.string.dod_offer_desc_desc),
                lintText = stringResource(id = R.string.promo_learn_more),
                PromoType.DEGREE_OF_DIFFERENCE
            ),
            PromoCardData(
                image = R.drawable.ic_usage_battery_perks_promo,
                tags = listOf(
                    PromoTag(
                        text = stringResource(id = R.string.battery_perks_bill_credit),
                        textColor = ReliantTheme.colors.magentaUi,
                        containerColor = ReliantTheme.colors.gray1
                    )
                ),
                title = stringResource(id = R.string.battery_perks_offer_title),
                description = stringResource(id = R.string.battery_perks_offer_desc),
                lintText = stringResource(id = R.string.promo_learn_more),
                PromoType.BATTERY_PERKS
            ),
        )
}
