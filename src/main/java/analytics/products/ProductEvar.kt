/*
 * Models each analytics product variable as a sealed subtype that pairs a fixed key with a value,
 * and toString renders that value as the reported string. Several subtypes share one key, such as
 * eVar9 and eVar86, so only the rendered text tells them apart. Most free-text values are
 * uppercased, while SwapPlanName, TosPlanName and ProductSiteArea pass through unchanged. Integer
 * values below 1 render as an empty string, and composite values are joined with ">" separators.
 */
package analytics.products

/**
 * Each subtype fixes key through this constructor, so callers read key for the variable name and
 * toString for its value.
 */
sealed class ProductEvar(val key: String) {
    /**
     * The three product type objects share key eVar9 and differ only in the text they render.
     */
    object ProductTypeElectricity : ProductEvar("eVar9") {
        override fun toString(): String {
            return "ELECTRICITY PLAN"
        }
    }

    object ProductTypeGas : ProductEvar("eVar9") {
        override fun toString(): String {
            return "GAS PLAN"
        }
    }

    object ProductTypeAddOn : ProductEvar("eVar9") {
        override fun toString(): String {
            return "ADD ON"
        }
    }

    data class ProductNameEcommerce(val name: String) : ProductEvar("eVar103") {
        override fun toString(): String {
            return name.uppercase()
        }
    }

    data class ProductNameComparison(val name: String) : ProductEvar("eVar87") {
        override fun toString(): String {
            return name.uppercase()
        }
    }

    data class SwapPlanName(val name: String) : ProductEvar("eVar101") {
        override fun toString(): String {
            return name
        }
    }

    data class ProductNameAddOnOrAncillaryOE(val name: String) : ProductEvar("eVar70") {
        override fun toString(): String {
            return name.uppercase()
        }
    }

    data class ProductNameAddOnOrAncillaryOAM(val name: String) : ProductEvar("eVar100") {
        override fun toString(): String {
            return name.uppercase()
        }
    }

    data class PlanName(val name: String) : ProductEvar("eVar80") {
        override fun toString(): String {
            return name.uppercase()
        }
    }

    data class TosPlanName(val name: String) : ProductEvar("eVar102") {
        override fun toString(): String {
            return name
        }
    }

    /**
     * This is a plain class rather than a data class, so two instances with the same type are not
     * equal and hash differently, unlike its siblings.
     */
    class PlanRateType(val type: String) : ProductEvar("eVar84") {
        override fun toString(): String {
            return type.uppercase()
        }
    }

    data class ProductCategoryEcommerce(val category: String) : ProductEvar("eVar91") {
        override fun toString(): String {
            return category.uppercase()
        }
    }

    data class ProductGridPosition(val position: Int) : ProductEvar("eVar8") {
        override fun toString(): String {
            // A position of 0 or below renders empty: 0 gives "" and 3 gives "3".
            return if (position < 1) "" else "$position"
        }
    }

    data class ProductSiteArea(val siteArea: String) : ProductEvar("eVar238") {
        override fun toString(): String {
            return siteArea
        }
    }

    data class ProductCategory(val category: String) : ProductEvar("eVar82") {
        override fun toString(): String {
            return category.uppercase()
        }
    }

    data class ProductFlags(val flags: List<String>) : ProductEvar("eVar48") {
        override fun toString(): String {
            // For example, ["a", "b"] renders "a>b", and an empty list renders "".
            return flags.joinToString(">")
        }
    }

    data class ContractTerm(val termLength: Int) : ProductEvar("eVar83") {
        override fun toString(): String {
            return if (termLength < 1) "" else "$termLength"
        }
    }

    data class ProductIncentive(val incentive: String, val billCredit: String) : ProductEvar("eVar85") {
        override fun toString(): String {
            // With incentive "X" and billCredit "5" this gives "X>billCredit:5". A blank incentive
            // gives "None>billCredit:5", a blank credit gives "X", and both blank give "".
            return if (incentive.isNotBlank() && billCredit.isNotBlank()) {
                "$incentive>billCredit:$billCredit"
            } else if (incentive.isBlank() && billCredit.isNotBlank()) {
                "None>billCredit:$billCredit"
            } else if (incentive.isNotBlank() && billCredit.isBlank()) {
                incentive
            } else {
                ""
            }
        }
    }

    /**
     * Prices are inserted exactly as given, with no number formatting, and isBusiness picks the
     * "Bus" or "Res" prefix.
     */
    data class ProductPriceElectricity(val price500: String, val price1000: String, val price2000: String, val isBusiness: Boolean) : ProductEvar("eVar86") {
        override fun toString(): String {
            val productType = if (isBusiness) "Bus" else "Res"

            return "$productType>500:$price500>1000:$price1000>2000:$price2000"
        }
    }

    /**
     * Shares key eVar86 with the electricity price, and " Gas" after the prefix separates the two
     * in the output.
     */
    data class ProductPriceGas(val price500: String, val price1000: String, val price2000: String, val isBusiness: Boolean) : ProductEvar("eVar86") {
        override fun toString(): String {
            val productType = if (isBusiness) "Bus" else "Res"

            return "$productType Gas>500:$price500>1000:$price1000>2000:$price2000"
        }
    }

    data class ProductPricePerUnitGas(val pricePerUnit: String, val isBusiness: Boolean) : ProductEvar("eVar86") {
        override fun toString(): String {
            val productType = if (isBusiness) "Bus" else "Res"

            // The single per-unit price is reported under the 500 label, for example "Res
            // Gas>500:0.12".
            return "$productType Gas>500:$pricePerUnit"
        }
    }

    data class ProductAutoPayDiscountContractPrices(val price500: String, val price1000: String, val price2000: String, val isBusiness: Boolean) : ProductEvar("eVar151") {
        override fun toString(): String {
            val productType = if (isBusiness) "~autopay~>Bus" else "~autopay~>Res"
            // Only price2000 is checked, so a blank 2000 price suppresses the whole value even
            // when the 500 and 1000 prices are set.
            if (price2000.isBlank()) {
                return ""
            }
            return "$productType>500:$price500>1000:$price1000>2000:$price2000"
        }
    }

    data class ConfirmedProductContractPrices(
        val regularProductPrice: ProductPriceElectricity,
        val autoPayDiscountProductPrice: ProductAutoPayDiscountContractPrices,
        val isAutoPayDiscountEnabled: Boolean
    ) : ProductEvar("eVar152") {
        /**
         * The output is whichever nested value's rendering is chosen, so it carries that value's
         * format, including its "~autopay~" prefix. It is still reported under key eVar152.
         */
        override fun toString(): String {
            return if (isAutoPayDiscountEnabled) {
                autoPayDiscountProductPrice.toString()
            } else {
                regularProductPrice.toString()
            }
        }
    }

    data class TerminationFee(val fee: String) : ProductEvar("eVar118") {
        override fun toString(): String {
            // A blank or unparsable fee becomes 0.0 and therefore renders "0".
            val cleanedUpFee = fee.toDoubleOrNull() ?: 0.0

            // Drops a trailing ".0" or trailing zeros of the decimal part
            return if (cleanedUpFee == 0.0) {
                "0"
            } else {
                // For example, "150.50" parses to 150.5 and renders "150.5", while "100" becomes
                // "100.0", then "100.", then "100".
                cleanedUpFee.toString().trimEnd('0').trimEnd('.')
            }
        }
    }
}
