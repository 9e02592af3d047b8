package analytics.products.crossserve

/**
 * Each subclass fixes its own eVar slot in key, and its toString() produces the value stored in
 * that slot.
 */
sealed class ProductEvarCrossServe(val key: String) {

    /**
     * EVAR ONLY. This represents the action taken with a product.
     *
     * Use [setProductAction] to store this value.
     */
    data class ProductAction(val action: String) : ProductEvarCrossServe("eVar160") {
        /**
         * uppercase() is locale-independent in Kotlin, so the same input always yields the same
         * value on every device.
         */
        override fun toString() = action.uppercase()
    }

    /**
     * EVAR ONLY. This represents the product item category in an add to cart action. This
     * typically values the product family code e.g. MBA.
     *
     * Use [setProductCategory] to store this value.
     */
    data class ProductCategory(val category: String) : ProductEvarCrossServe("eVar162") {
        override fun toString() = category.uppercase()
    }

    /**
     * EVAR ONLY. The product name in an add to cart action e.g. XYZ UNLIMITED 4GB 24 MTH MBA
     *
     * Use [setProductName] to store this value.
     */
    data class ProductName(val name: String) : ProductEvarCrossServe("eVar161") {
        override fun toString() = name.uppercase()
    }

    /**
     * EVAR ONLY. The tile position of the clicked filter option in the order: LHS to RHS and top
     * to bottom. The tiles position follows the horizontal swipe patterns e.g. if the tile option
     * is in the second position on the first swiped horizontal grid position this should be 5.
     *
     * Use [setProductGridPosition] to store this value. Passing in a value less than 1 or 0 will
     * default to an empty String.
     *
     * @param position Representing the product array position value between 1 and n
     * @param totalProductCount Representing total number of product array
     */
    data class ProductGridPosition(val position: Int, val totalProductCount: Int) : ProductEvarCrossServe("eVar8") {
        /**
         * Only position is checked. (5, 12) gives "5:12", but any position below 1 gives "",
         * whatever totalProductCount holds.
         */
        override fun toString() = if (position < 1) "" else "$position:$totalProductCount"
    }

    /**
     * EVAR ONLY. The product price incentive, if a no incentive is applied the incentive should
     * equal "None".
     *
     * Use [setProductIncentive()] to store this value.
     *
     */
    data class ProductIncentive(val incentive: String) : ProductEvarCrossServe("eVar165") {
        override fun toString() = incentive.uppercase()
    }

    /**
     * EVAR ONLY. The rate type, regardless of incentive applied, applied to the product added at
     * the time of add to cart.
     *
     * Use [setProductRateType] to store this value.
     *
     */
    class ProductRateType(val type: String) : ProductEvarCrossServe("eVar164") {
        override fun toString() = type.uppercase()
    }

    /**
     * EVAR ONLY. Used to identify a cross-serve item with a bill credit incentive applied.
     *
     * Use [setProductIncentiveBillCredit()] to store this value.
     *
     * @param incentive The product price incentive e.g. starterDeal
     * @param billCredit The level of discount attached to a specific product e.g. 10
     */
    data class ProductIncentiveBillCredit(val incentive: String, val billCredit: String) : ProductEvarCrossServe("eVar85") {
        override fun toString() =
            when {
                // Order matters. Both present gives "starterDeal>billCredit:10", and a blank
                // incentive with a credit gives "None>billCredit:10". Line 84 only sees a blank
                // incentive once the credit is also blank, so it yields "". A lone incentive with
                // a blank credit falls through to else and is kept in its original case.
                incentive.isNotBlank() && billCredit.isNotBlank() -> "$incentive>billCredit:$billCredit"
                incentive.isBlank() && billCredit.isNotBlank() -> "None>billCredit:$billCredit"
                incentive.isBlank() -> ""
                else -> incentive.toString()
            }
    }

    /**
     * EVAR ONLY. Used to identify if the site area add on product of OAM add on product was
     * purchased.
     *
     * Use [setProductNameAddOnOrAncillaryOAM()] to store this value.
     *
     * @param name An [String] representing the add on or OAM name
     */
    data class ProductNameAddOnOrAncillaryOAM(val name: String) : ProductEvarCrossServe("eVar100") {
        override fun toString() = name.uppercase()
    }

    /**
     * EVAR ONLY. Used to represent the line of service category of the product item within the
     * cart. This typically values to the plan code e.g. MBA
     *
     * Use [setProductPlanCategory] to store this value.
     */
    data class PlanCategory(val category: String) : ProductEvarCrossServe("eVar82") {
        override fun toString() = category.uppercase()
    }

    /**
     * EVAR ONLY. A breadcrumb representing the drop down, checkbox and radio button filters and
     * associated applied options independent of the price incentive, price range and refinement
     * elements e.g. Device Services > Use My Own Device from top to bottom and LHS to RHS.
     *
     * @param flags The filter options, joined with ">".
     */
    data class ProductFlags(val flags: List<String>) : ProductEvarCrossServe("eVar48") {
        /**
         * ["Device Services", "Use My Own Device"] gives "Device Services>Use My Own Device", with
         * no spaces around ">". An empty list gives "".
         */
        override fun toString() = flags.joinToString(">")
    }

    /**
     * EVAR ONLY. This represents the lowest product instant price in the cart. e.g. 59.95
     *
     * Use [setProductPrice] to store this value.
     */
    data class ProductPrice(val price: String) : ProductEvarCrossServe("eVar166") {
        /**
         * The price is passed through unchanged, with no uppercasing or formatting.
         */
        override fun toString() = price
    }

    /**
     * EVAR ONLY. Specific section of the site that physically hosts the product's image.
     *
     * Use [setProductSiteArea()] to store this value.
     *
     */
    data class ProductSiteArea(val siteArea: String) : ProductEvarCrossServe("eVar238") {
        /**
         * The site area keeps its original case, unlike most other values here.
         */
        override fun toString() = siteArea
    }

    /**
     * EVAR ONLY. This represents the type of product item in an add ons add to cart action.
     *
     * Use [setProductTypeAddOn] to store this value.
     */
    object ProductTypeAddOn : ProductEvarCrossServe("eVar9") {
        /**
         * This is a single shared instance carrying a fixed value, so it takes no input.
         */
        override fun toString() = "PLAN ADD ON"
    }

    /**
     * EVAR ONLY. This represents the contract length applicable to the product item when added
     * into the cart.
     *
     * Use [setContractTerm] to store this value. Passing in a value less than 1 or 0 will default
     * to an empty String.
     */
    data class ContractTerm(val termLength: Int) : ProductEvarCrossServe("eVar163") {
        /**
         * A term of 24 gives "24". Zero or a negative term gives "".
         */
        override fun toString() = if (termLength < 1) "" else "$termLength"
    }
}
