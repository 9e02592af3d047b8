/*
 * Defines a closed set of analytics identifiers, each holding a fixed key string. Subtypes pass
 * that key to the private constructor, so only the cases nested here can exist, and callers read
 * the identifier from `key`. Most cases are singleton objects that carry nothing but the key. Five
 * are data classes that also carry a value and override toString to format it. Nothing checks the
 * keys; every key in this file is a distinct string, and a repeated key would make two cases
 * indistinguishable by key.
 */
package analytics.products

sealed class ProductEvent private constructor(val key: String) {

    // region
    object ProductGridView: ProductEvent("event1")

    /**
     * The data-class equals and hashCode use only bundledKey, because key is not a
     * primary-constructor property; any two instances with the same bundledKey compare equal.
     * toString joins the two keys with a pipe, so the default instance prints "event2|prodView".
     */
    data class ProductDetailsView(val bundledKey: String = "prodView"): ProductEvent("event2") {
        override fun toString(): String {
            return "$key|$bundledKey"
        }
        /**
         * Gives the same pair as toString but separated by a comma, so the default instance yields
         * "event2,prodView". Callers must pick the form their consumer expects.
         */
        fun toEvent(): String{
            return "$key,$bundledKey"
        }
    }

    object ProductCheckoutVerification: ProductEvent("event3")

    /**
     * toString returns only the carried value and drops the key, so OrderTotal("12.50") prints
     * "12.50" while key stays "event4". The value stays a String with no numeric check, and the
     * default prints an empty string.
     */
    data class OrderTotal(val total: String = ""): ProductEvent("event4") {
        override fun toString(): String {
            return total
        }
    }

    /**
     * Same pattern as OrderTotal: toString gives only the discount text, and the key has to be
     * read separately.
     */
    data class OrderDiscount(val discount: String = ""): ProductEvent("event5") {
        override fun toString(): String {
            return discount
        }
    }

    /**
     * Same pattern: toString yields the raw amount, and the key must be read separately.
     */
    data class TaxAmount(val amount: String = ""): ProductEvent("event6") {
        override fun toString(): String {
            return amount
        }
    }

    /**
     * Same pattern as TaxAmount, with its own key, so the two amounts are told apart only by their
     * key.
     */
    data class ShippingAmount(val amount: String = ""): ProductEvent("event7") {
        override fun toString(): String {
            return amount
        }
    }

    /**
     * Its key is a plain word rather than a numbered key.
     */
    object ProductPurchased: ProductEvent("purchase")

    object StartDateSelected: ProductEvent("event201")

    // endregion

    // region ecommerce

    object ProductCompareView: ProductEvent("event204")

    object EcommerceProductGridViews: ProductEvent("e241")

    object EcommerceProductDetailViews: ProductEvent("e242")

    object EcommerceCartAdds: ProductEvent("e244")

    object EcommerceCartOpens: ProductEvent("e245")

    object EcommerceCartRemoves: ProductEvent("e247")

    object EcommerceCartViews: ProductEvent("e246")

    object EcommerceStartCheckouts: ProductEvent("e248")

    object EcommercePaymentVerifications: ProductEvent("e249")

    object EcommerceOrderVerifications: ProductEvent("e250")

    object EcommerceRevenue: ProductEvent("e251")

    object EcommerceUnits: ProductEvent("e252")

    object EcommerceOrderConfirm: ProductEvent("e253")

    // endregion

    // region Enrollment

    object ProductEnrollmentGridView: ProductEvent("event202")

    object ProductEnrollmentDetailedView: ProductEvent("event203")

    object PlanSelected: ProductEvent("e18")

    object ProductEnrollmentStart: ProductEvent("event207")

    object ProductEnrollmentVerification: ProductEvent("event208")

    object ProductEnrollmentConfirmationTotal: ProductEvent("event209")

    object ProductEnrollmentConfirmationResidential: ProductEvent("event210")

    object ProductEnrollmentConfirmationBusiness: ProductEvent("event211")

    // endregion

    // region TOS
    object TosPlanGridView: ProductEvent("e235")
    object TosPlanDetailView: ProductEvent("e236")
    object TosPlanEnrollStarts: ProductEvent("e237")
    object TosPlanEnrollVerifications: ProductEvent("e238")
    object TosEnrollConfirm: ProductEvent("e239")
    object TosConfirm: ProductEvent("e240")
    object TosLeadOffer: ProductEvent("e366")
    object TosNewAddress: ProductEvent("e267")
    object TosTransferDate: ProductEvent("e268")
    object TosVerification: ProductEvent("e269")


    // endregion

    // region Swap
    object SwapLeadOfferView: ProductEvent("e228")

    object SwapPlanGridViews: ProductEvent("e227")

    object SwapPlanDetailViews: ProductEvent("e229")

    object SwapPlanEnrollStarts: ProductEvent("e230")

    object SwapPlanEnrollVerifications: ProductEvent("e231")

    object SwapTotalSwapConfirm: ProductEvent("e232")

    object SwapOneClickSwapConfirm: ProductEvent("e234")

    object SwapConfirm: ProductEvent("e233")

    object SwapAutoPayVariableConfirm: ProductEvent("e355")

    // endregion

    // region AncillaryService
    object AncillaryServiceProductEnrolled: ProductEvent("e215")
    object AncillaryServiceProductGridView: ProductEvent("e222")
    object AncillaryServiceProductDetailsView: ProductEvent("e223")
    object AncillaryServiceProductConfirm: ProductEvent("e226")
    object AncillaryServiceProductStarts: ProductEvent("e224")
    object AncillaryServiceProductVerification: ProductEvent("e225")
    object AncillaryServiceEnrollProductCancel: ProductEvent("e292")
    object AncillaryServiceEnrollProductConfirm: ProductEvent("e259")
    object AncillaryServiceEnrollProductStarts: ProductEvent("e257")
    object AncillaryServiceEnrollProductVerification: ProductEvent("e258")

    object ProductNonCommodityServiceProductGridViews: ProductEvent("event222")
    object ProductNonCommodityServiceProductDetailViews: ProductEvent("event223")
    object ProductNonCommodityServiceProductConfirm: ProductEvent("event226")
    object ProductNonCommodityServiceProductStarts: ProductEvent("event224")
    object ProductNonCommodityServiceProductVerification: ProductEvent("event225")

    object ProductNonCommodityGridView: ProductEvent("event347")
    object ProductNonCommodityDetailViews: ProductEvent("event338")
    object ProductNonCommodityStartCheckout: ProductEvent("event342")
    object ProductNonCommodityEnrollmentConfirmation: ProductEvent("event346")

    // endregion

    // region ShoppingCart
    object ShoppingCartView: ProductEvent("scView")

    object ShoppingCartOpen: ProductEvent("scOpen")

    object ShoppingCartAdd: ProductEvent("scAdd")

    object ShoppingCartRemove: ProductEvent("scRemove")

    object ShoppingCartCheckout: ProductEvent("scCheckout")
    // endregion
}
