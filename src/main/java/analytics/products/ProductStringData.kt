/*
 * Holds one product's analytics values, mostly strings with empty defaults, and turns them into an
 * ordered list of ProductEvar entries through toEvarList. Every call adds grid position, flags,
 * category, site area, contract term, rate type, incentive, ecommerce category and exactly one
 * name entry. The price, fee and confirmed-price entries are added only when the plan flags and
 * non-blank strings allow.
 */
package analytics.products

/**
 * Every field has a default, so a partly filled instance can be built with named arguments. For
 * the optional entries it checks, toEvarList treats a blank string as unset.
 */
data class ProductStringData(
    val contractRate500: String = "",
    val contractRate1000:String = "",
    val contractRate2000:String = "",
    val contractRatePerUnit:String = "",
    val contractTerm: Int = 0,
    val isAddOn: Boolean = false,
    val isBusiness: Boolean = false,
    val isElectricityPlan: Boolean = false,
    val isGasPlan:Boolean = false,
    val planName: String = "",
    val planRateType: String = "",
    val productCancelReturnFee: String = "",
    val productSiteArea: String = "",
    val productCategory: String = "",
    val productCategoryEcommerce: String = "",
    val productFlags: List<String> = listOf(),
    val productGridPosition: Int = 0,
    val productIncentive: String = "",
    val productIncentiveBillCredit: String = "",
    val productName: String = "",
    val productNameAddOnOrAncillaryOAM: String = "",
    val productNameAddOnOrAncillaryOE: String = "",
    val productNameComparison: String = "",
    val productNameEcommerce: String = "",
    val productPrice: String = "",
    val productSku: String = "",
    val productType: String = "",
    val swapPlanName: String = "",
    val terminationFee: String = "",
    val tosPlanName: String = "",
    val isAutoPayVariableRateEnabled: Boolean = false,
    val contractEflRate500: String = "",
    val contractEflRate1000: String = "",
    val contractEflRate2000: String = "",
    val isProductPriceFinalised: Boolean = false,
){
    /**
     * Builds a new list on each call, and the order of the entries follows the order of the adds
     * below.
     */
    fun toEvarList(): List<ProductEvar> {
        val productEvarList = mutableListOf<ProductEvar>()

        productEvarList.add(
            ProductEvar.ProductGridPosition(productGridPosition)
        )

        // At most one type entry is added, and the flags are checked in the order add-on,
        // electricity, gas. An add-on that is also flagged as electricity gets only
        // ProductTypeAddOn, and no type entry is added when all three flags are false.
        if (isAddOn) {
            productEvarList.add(
                ProductEvar.ProductTypeAddOn
            )
        } else if (isElectricityPlan) {
            productEvarList.add(
                ProductEvar.ProductTypeElectricity
            )
        } else if (isGasPlan) {
            productEvarList.add(

                ProductEvar.ProductTypeGas
            )
        }

        productEvarList.add(
            ProductEvar.ProductFlags(productFlags)
        )

        productEvarList.add(
            ProductEvar.ProductCategory(productCategory)
        )

        productEvarList.add(
            ProductEvar.ProductSiteArea(productSiteArea)
        )

        // The comparison is exact and case-sensitive. With planRateType "Variable" and
        // contractTerm 12, the entry is ContractTerm(1); with "variable", it is ContractTerm(12).
        if (planRateType == "Variable") {
            productEvarList.add(
                ProductEvar.ContractTerm(1)
            )
        } else {
            productEvarList.add(
                ProductEvar.ContractTerm(contractTerm)
            )
        }

        productEvarList.add(
            ProductEvar.PlanRateType(planRateType)
        )

        productEvarList.add(
            ProductEvar.ProductIncentive(productIncentive, productIncentiveBillCredit)
        )

        // Built before the blank check so the same object can also feed
        // ConfirmedProductContractPrices below, even when it is not added here on its own.
        val electricityContractRatesEvar = ProductEvar.ProductPriceElectricity(
            contractRate500,
            contractRate1000,contractRate2000, isBusiness
        )
        // Only contractRate2000 decides this; the 500 and 1000 rates are passed along even if
        // blank. Plans flagged as neither electricity nor gas get no price entry.
        if (contractRate2000.isNotBlank()){
            if (isElectricityPlan){
                productEvarList.add(electricityContractRatesEvar)
            } else if (isGasPlan){
                productEvarList.add(
                    ProductEvar.ProductPriceGas(contractRate500, contractRate1000, contractRate2000,isBusiness)
                )
            }
        }

        // Built up front because ConfirmedProductContractPrices below reuses this instance.
        val autoPayContractPricesEvar = ProductEvar.ProductAutoPayDiscountContractPrices(
            contractEflRate500,
            contractEflRate1000,

            contractEflRate2000,
            isBusiness
        )
        // Added for every electricity plan, with no blank check on the EFL rates.
        if (isElectricityPlan){
            productEvarList.add(autoPayContractPricesEvar)
        }

        // The per-unit gas price is independent of the 2000 check above, so a gas plan can get
        // both price entries or just one.
        if (contractRatePerUnit.isNotBlank() && isGasPlan){
            productEvarList.add(
                ProductEvar.ProductPricePerUnitGas(
                    contractRatePerUnit,isBusiness
                )
            )
        }

        productEvarList.add(
            ProductEvar.ProductCategoryEcommerce(productCategoryEcommerce)
        )

        // Exactly one name entry is added: the first non-blank field wins, in the order OE,
        // comparison, OAM, TOS, swap, ecommerce. For example, if both productNameComparison and
        // tosPlanName are set, only ProductNameComparison is added.
        if (productNameAddOnOrAncillaryOE.isNotBlank()) {
            productEvarList.add(
                ProductEvar.ProductNameAddOnOrAncillaryOE(productNameAddOnOrAncillaryOE)
            )
        }
        else if (productNameComparison.isNotBlank()) {
            productEvarList.add(
                ProductEvar.ProductNameComparison(productNameComparison)
            )
        }
        else if (productNameAddOnOrAncillaryOAM.isNotBlank()) {
            productEvarList.add(
                ProductEvar.ProductNameAddOnOrAncillaryOAM(productNameAddOnOrAncillaryOAM)
            )
        }
        else if (tosPlanName.isNotBlank()) {
            productEvarList.add(
                ProductEvar.TosPlanName(tosPlanName)
            )
        }
        else if (swapPlanName.isNotBlank()) {
            productEvarList.add(
                ProductEvar.SwapPlanName(swapPlanName)
            )
        }
        else if (productNameEcommerce.isNotBlank()) {
            productEvarList.add(
                ProductEvar.ProductNameEcommerce(productNameEcommerce)
            )
        }
        // If none of the names above are set, fall back to PlanName
        else {
            productEvarList.add(
                ProductEvar.PlanName(planName)
            )
        }

        if (terminationFee.isNotBlank()) {
            productEvarList.add(
                ProductEvar.TerminationFee(terminationFee)
            )
        }

        // Combines the electricity and auto-pay price entries built above, with the auto-pay
        // variable-rate flag, into one confirmed entry.
        if (isElectricityPlan && isProductPriceFinalised) {
            val confirmedProductContractPricesEvar = ProductEvar.ConfirmedProductContractPrices(
                electricityContractRatesEvar,
                autoPayContractPricesEvar,
                isAutoPayVariableRateEnabled
            )

            productEvarList.add(confirmedProductContractPricesEvar)
        }

        return productEvarList
    }
}
