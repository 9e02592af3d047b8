/*
 * Holds the fields of one non-commodity product for an analytics product string. Its defaults are
 * grid position "1:1", ADD_ON type, OFFERED state and empty strings everywhere else. toEvarList
 * turns these fields into evar objects, which the generator renders as key=value pairs after the
 * SKU section.
 */
package analytics.products.noncommodity

data class ProductStringNonCommodityData(
    val gridPosition: String = "1:1",
    val productType: ProductEvarNonCommodity.ProductTypeEnum = ProductEvarNonCommodity.ProductTypeEnum.ADD_ON,
    val productSku: String = "",
    val productName: String = "",
    val nonCommodityProductName: String = "",
    val productPrice: String = "",
    val rateType: String = "",
    val term: String = "",
    val productState: StatusNonCommodityProduct = StatusNonCommodityProduct.OFFERED,
    val category: String = "",
    val incentive: String = "",
    val siteArea: String = ""
) {

    fun toEvarList(): List<ProductEvarNonCommodity> {
        // This order sets the order of the key=value pairs in the generated string. productSku is
        // left out because the generator places it in the leading section instead.
        return ArrayList<ProductEvarNonCommodity>().also { list ->
            list.add(ProductEvarNonCommodity.ProductGridPosition(gridPosition))
            list.add(ProductEvarNonCommodity.ProductType(productType))
            list.add(ProductEvarNonCommodity.ProductName(productName))
            list.add(ProductEvarNonCommodity.ProductState(productState))
            list.add(ProductEvarNonCommodity.NonCommodityProductName(nonCommodityProductName))
            list.add(ProductEvarNonCommodity.Category(category))
            list.add(ProductEvarNonCommodity.Term(term))
            list.add(ProductEvarNonCommodity.RateType(rateType))
            list.add(ProductEvarNonCommodity.Incentive(incentive))
            list.add(ProductEvarNonCommodity.ProductPrice(productPrice))
            list.add(ProductEvarNonCommodity.ProductSiteArea(siteArea))

        }
    }
}
