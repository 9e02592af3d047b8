package analytics.products.noncommodity

import java.util.Locale

/**
 * Product event variable; [key] is the name of the event variable it fills
 * and toString() gives the value reported for it.
 */

sealed class ProductEvarNonCommodity(
    val key: String
) {

    /**
     * The reported value is the enum constant's overridden label, such as "GAS PLAN", not its
     * Kotlin name; eVar9 is the same key as every enum constant's eVar.
     */
    data class ProductType(val productTypeEnum: ProductTypeEnum) :
        ProductEvarNonCommodity("eVar9") {
        override fun toString() = productTypeEnum.toString()
    }

    enum class ProductTypeEnum(val eVar: String) {
        ADD_ON("eVar9") {
            override fun toString() = "PLAN ADD ON"
        },
        ELECTRICITY("eVar9") {
            override fun toString() = "ELECTRICITY PLAN"
        },
        GAS("eVar9") {
            override fun toString() = "GAS PLAN"
        }
    }

    /**
     * Transforms to uppercase
     * */
    data class ProductName(val productName: String) : ProductEvarNonCommodity("eVar100") {
        /**
         * Locale.ROOT keeps the uppercase result independent of the device locale, so "i" always
         * becomes "I".
         */
        override fun toString() = productName.uppercase(Locale.ROOT)
    }

    /**
     * Transforms to uppercase
     * */
    data class NonCommodityProductName(val productName: String) : ProductEvarNonCommodity("eVar161") {
        override fun toString() = productName.uppercase(Locale.ROOT)
    }

    /**
     * if value is blank "1" is set
     * */
    data class Term(val term: String) : ProductEvarNonCommodity("eVar163") {
        /**
         * A blank term, including whitespace only, reports "1"; any other value is passed through
         * untrimmed.
         */
        override fun toString() = if (term.isBlank()) "1" else term
    }

    /**
     * if value is blank "UNSPECIFIED" is set
     * */
    data class Category(val category: String) : ProductEvarNonCommodity("eVar162") {
        /**
         * Whitespace-only input also counts as blank and becomes "UNSPECIFIED".
         */
        override fun toString() = if (category.isBlank()) "UNSPECIFIED" else category
    }

    /**
     * if value is blank "UNSPECIFIED" is set
     * */
    data class Incentive(val incentive: String) : ProductEvarNonCommodity("eVar165") {
        override fun toString() = if (incentive.isBlank()) "UNSPECIFIED" else incentive
    }

    /**
     * Transforms to uppercase
     * */
    data class RateType(val type: String) : ProductEvarNonCommodity("eVar164") {
        override fun toString() = type.uppercase(Locale.ROOT)
    }

    data class ProductState(val state: StatusNonCommodityProduct) :
        ProductEvarNonCommodity("eVar160") {
        /**
         * Reports the enum constant name, so renaming a StatusNonCommodityProduct constant changes
         * the reported value.
         */
        override fun toString() = state.name
    }

    /**
     * Grid position, site area and price are reported exactly as given, with no default for blank
     * input.
     */
    data class ProductGridPosition(val position: String) : ProductEvarNonCommodity("eVar8") {
        override fun toString() = position
    }

    data class ProductSiteArea(val siteArea: String) : ProductEvarNonCommodity("eVar238") {
        override fun toString() = siteArea
    }

    data class ProductPrice(val price: String) : ProductEvarNonCommodity("eVar166") {
        override fun toString() = price
    }

}
