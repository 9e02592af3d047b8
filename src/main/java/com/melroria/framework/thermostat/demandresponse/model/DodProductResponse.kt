/*
 * Holds the decoded shape of a product-eligibility response as nested immutable data classes under
 * a BaseResponse subclass. The top level carries an optional product record and an optional list
 * of address matches. Both the list and its entries may be null, so readers must null-check at
 * each level. The Kotlin data classes supply equals, hashCode and copy from their constructor
 * fields, and only the product record replaces its generated toString.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.framework.common.models.BaseResponse

/**
 * The data class for vivint responses
 */
data class DodProductResponse(val dodProductResponse: DodProduct?,
                              val addressLookUpResponseList: List<AddressLookUpResponseList?>?) : BaseResponse() {
    /**
     * Account keys such as businessPartnerNumber, companyCode, contractAccountNumber,
     * eligibilityStatus and esid are typed non-null, while the status and detail fields are
     * nullable. The customer and fulfillment fields are typed Any?, so any value shape fits and
     * callers must cast before use. The toString override prints under the outer class name and
     * leaves out no field; nested products and the bundle print through their own generated
     * toString.
     */
    data class DodProduct(val existingProducts: List<ExistingProduct>?,
                          val eligibleProducts: List<EligibleProduct>?,
                          val businessPartnerNumber: String,
                          val companyCode: String,
                          val contractAccountNumber: String,
                          val customerDetails: Any?,
                          val eligibilityStatus: String,
                          val enrolledStatus: String?,
                          val esid: String,
                          val fulfillmentDetails: Any?,
                          val fulfillmentRequestDetails: Any?,
                          val fulfillmentStatus: Any?,
                          val hasEligibleVivintThermostat: Boolean?,
                          val program: String?,
                          val thermostatType: String?,
                          val vivintBundle: VivintBundle?,
                          val hybridStatus: String?) {

        // Printed under the name "DodProductResponse" rather than the class name
        override fun toString(): String =
            "DodProductResponse(existingProducts=" + existingProducts + ", eligibleProducts=" + eligibleProducts +
                ", businessPartnerNumber=" + businessPartnerNumber + ", companyCode=" + companyCode +
                ", contractAccountNumber=" + contractAccountNumber + ", customerDetails=" + customerDetails +
                ", eligibilityStatus=" + eligibilityStatus + ", enrolledStatus=" + enrolledStatus + ", esid=" +
                esid + ", fulfillmentDetails=" + fulfillmentDetails + ", fulfillmentRequestDetails=" +
                fulfillmentRequestDetails + ", fulfillmentStatus=" + fulfillmentStatus +
                ", hasEligibleVivintThermostat=" + hasEligibleVivintThermostat + ", program=" + program +
                ", thermostatType=" + thermostatType + ", vivintBundle=" + vivintBundle + ", hybridStatus=" +
                hybridStatus + ")"

        /**
         * Every field except program is a non-null String, including the dates and the price, so
         * no parsing or range check happens here. Callers that compare dates or prices must
         * convert the text themselves.
         */
        data class ExistingProduct(val catalog: String,
                                   val contractEndDate: String,
                                   val contractStartDate: String,
                                   val description: String,
                                   val enrollmentDate: String,
                                   val vivintPackageId: String,
                                   val family: String,
                                   val manufacturePartNo: String,
                                   val objectId: String,
                                   val price: String,
                                   val productId: String,
                                   val program: Any?,
                                   val rank: String,
                                   val status: String)


        /**
         * Has the same fields as ExistingProduct in a different order, but the two are separate
         * classes. An equals check between them is therefore always false, even when every value
         * matches.
         */
        data class EligibleProduct(val catalog: String,
                                   val contractEndDate: String,
                                   val contractStartDate: String,
                                   val description: String,
                                   val family: String,
                                   val manufacturePartNo: String,
                                   val objectId: String,
                                   val price: String,
                                   val productId: String,
                                   val rank: String,
                                   val status: String,
                                   val enrollmentDate: String,
                                   val vivintPackageId: String,
                                   val program: Any?)

        /**
         * All four fields are nullable. bundleProduct has three states (true, false or null), so a
         * plain truth test needs an explicit null rule.
         */
        data class VivintBundle(val doorbellStatus: String?,
                                val thermostatStatus: String?,
                                val vivintPackageId: String?,
                                val bundleProduct: Boolean?)

    }

    /**
     * Each instance describes one address match, and the outer class holds a list of them. The
     * model list and its entries can each be null, and isAddressMatch can be null as well as true
     * or false.
     */
    data class AddressLookUpResponseList(val addressLine: String?,
                                         val addressZipCode: String?,
                                         val brand: String?,
                                         val vivintSystemId: String?,
                                         val vivintServiceNumber: String?,
                                         val vivintThermostatModel: List<String?>?,
                                         val isAddressMatch: Boolean?)
}
