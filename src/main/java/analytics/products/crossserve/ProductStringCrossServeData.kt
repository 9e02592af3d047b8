/*
 * Carries one product's cross-serve fields, each with a default so callers set only what they
 * have, and turns them into a fixed-order list of ProductEvarCrossServe entries.
 */
package analytics.products.crossserve

import analytics.products.crossserve.ProductEvarCrossServe.*

data class ProductStringCrossServeData(
    val productSku: String = "",
    val productPrice: String = "",
    val productGridPosition: Int = 0,
    val productTotalPlansCount: Int = 0,
    val productTermLength: Int = 0,
    val productRateType: String = "",
    val productName: String = "",
    val productIncentive: String = "",
    val productCategory: String = "",
    val ProductFunnelSteps: String = "",
    val productFlags: List<String> = listOf(),
    val planCategory: String = "UNSPECIFIED",
    val productBillCredit: String = "",
    val siteArea: String = "",
) {
    // The generator writes these entries in add order as key=value pairs joined by |, dropping any
    // whose trimmed text is blank, so empty defaults add nothing.
    fun toEvarList(): List<ProductEvarCrossServe> {
        return mutableListOf<ProductEvarCrossServe>().apply {
            add(ProductGridPosition(productGridPosition, productTotalPlansCount))
            add(ProductTypeAddOn)
            add(ContractTerm(productTermLength))
            add(ProductRateType(productRateType))
            add(ProductPrice(productPrice))
            add(ProductNameAddOnOrAncillaryOAM(productName))
            // productName feeds two entries, this one and the add-on entry above.
            add(ProductName(productName))
            add(ProductIncentive(productIncentive))
            add(ProductCategory(productCategory))
            add(ProductAction(ProductFunnelSteps))
            add(ProductFlags(productFlags))
            add(PlanCategory(planCategory))
            add(ProductIncentiveBillCredit(productIncentive, productBillCredit))

            add(ProductSiteArea(siteArea))

        }
    }
}
