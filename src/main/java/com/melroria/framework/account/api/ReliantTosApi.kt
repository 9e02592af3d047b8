/*
 * Declares the Retrofit calls for the tos flow: prechecks, address verification and type-ahead,
 * transfer dates, product eligibility and selection, billing options, and the final submission.
 * Each POST is form-encoded and puts the business partner and contract account numbers in its
 * route. Each POST also repeats the contract account number as a form field, and four repeat the
 * business partner number too, so callers supply those values twice. The interface keeps no state
 * and enforces no call order. Each suspend call returns its own parsed response or throws on an
 * HTTP error.
 */
package com.melroria.framework.account.api

import com.melroria.framework.account.model.tos.TosAddressTypeAheadResponse
import com.melroria.framework.account.model.tos.TosAmbBillingResponse
import com.melroria.framework.account.model.tos.TosDisplayTransferDatesResponse
import com.melroria.framework.account.model.tos.TosEligibilityResponse
import com.melroria.framework.account.model.tos.TosEligibleNonEligibleProducts
import com.melroria.framework.account.model.tos.TosSubmitEligibleProductsResponse
import com.melroria.framework.account.model.tos.TosSubmitResponse
import com.melroria.framework.account.model.tos.TosValidateAddressResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReliantTosApi {
    /**
     * Sends both the service address and the billing address, the move dates (mviDate, mvoDate),
     * contact details and meter and permit flags in one form. Every field except
     * billingAddressSame is a non-null String, so each key is always present. A null
     * billingAddressSame leaves that key out, because Retrofit skips null fields; true or false is
     * sent as its text.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/tos/submitTos")
    suspend fun submitTos(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Field("promoCode") promoCode: String,
        @Field("unitNum") unitNum: String,
        @Field("streetNum") streetNum: String,
        @Field("streetName") streetName: String,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("zipcode") zipcode: String,
        @Field("zipcodeComplete") zipcodeComplete: String,
        @Field("poBox") poBox: String,
        @Field("country") country: String,
        @Field("houseType") houseType: String,
        @Field("billingUnitNum") billingUnitNum: String,
        @Field("billingStreetNum") billingStreetNum: String,
        @Field("billingStreetName") billingStreetName: String,
        @Field("billingCity") billingCity: String,
        @Field("billingState") billingState: String,
        @Field("billingZipcode") billingZipcode: String,
        @Field("billingZipCodeComplete") billingZipCodeComplete: String,
        @Field("billingPoBox") billingPoBox: String,
        @Field("billingCountry") billingCountry: String,
        @Field("billingAddressSame") billingAddressSame: Boolean?,
        @Field("businessPartnerNumber") businessPartnerNumber: String,
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("contractNumber") contractNumber: String,
        @Field("dbRequestNumber") dbRequestNumber: String,
        @Field("mviDate") mviDate: String,
        @Field("mvoDate") mvoDate: String,
        @Field("contactName") contactName: String,
        @Field("emailAddress") emailAddress: String,
        @Field("contactPhone") contactPhone: String,
        @Field("permitType") permitType: String,
        @Field("newTdsp") newTdsp: String,
        @Field("priorityMoveIn") priorityMoveIn: String,
        @Field("newEsiid") newEsiid: String,
        @Field("localeLanguageCode") localeLanguageCode: String,
        @Field("meterType") meterType: String,
        @Field("newConstruction") newConstruction: String,
        @Field("ambSignupOption") ambSignupOption: String
    ): TosSubmitResponse

    /**
     * Posts the contract, esiId and offer, company and campaign codes to fetch billing options as
     * TosAmbBillingResponse. The contract account number goes both in the path and in the form.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/tos/tosAMBBillingOptions")
    suspend fun tosAMBBillingOptions(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Field("contractId") contractId: String,
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("esiId") esiId: String,
        @Field("offerCellTrackCode") offerCellTrackCode: String,
        @Field("offerCode") offerCode: String,
        @Field("companyCode") companyCode: String,
        @Field("campaignCode") campaignCode: String
    ): TosAmbBillingResponse

    /**
     * Takes paired old and new values for both the esi id and the tdsp, plus permitType. The old
     * and new sides are separate fields, so swapping arguments goes through unnoticed here;
     * nothing checks them.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/tos/tosDisplayTransferDates")
    suspend fun tosDisplayTransferDates(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("contractId") contractId: String,
        @Field("businessPartnerNumber") businessPartnerNumber: String,
        @Field("newEsiId") newEsiId: String,
        @Field("oldEsiId") oldEsiId: String,
        @Field("newTdsp") newTdsp: String,
        @Field("oldTdsp") oldTdsp: String,
        @Field("permitType") permitType: String
    ): TosDisplayTransferDatesResponse

    /**
     * Posts the contract, esiId, zipCode and offer, company and promo codes and returns the
     * products split into eligible and non-eligible, as TosEligibleNonEligibleProducts.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/tos/tosEligibleNonEligibleProducts")
    suspend fun tosEligibleNonEligibleProducts(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("contractId") contractId: String,
        @Field("esiId") esiId: String,
        @Field("zipCode") zipCode: String,
        @Field("offerCode") offerCode: String,
        @Field("companyCode") companyCode: String,
        @Field("promoCode") promoCode: String
    ): TosEligibleNonEligibleProducts

    /**
     * The parameter names run opposite to the other methods. The long-named parameters fill the
     * path, and caNumber and bpNumber fill the form copies. Callers using named arguments must
     * match these names, or the route and the body can carry different values.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/tos/tosPreCheckConditions")
    suspend fun tosPreCheckConditions(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Field("contractAccountNumber") caNumber: String,
        @Field("contractId") contractId: String,
        @Field("businessPartnerNumber") bpNumber: String,
        @Field("oldEsiId") oldEsiId: String
    ): TosEligibilityResponse

    /**
     * Has exactly ten fixed product slots, product1 to product10, all non-null Strings. Every key
     * is always sent, so a caller with three products still supplies values for product4 to
     * product10. Choosing more than ten products cannot be expressed through this call.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/tos/tosSubmitEligibleProducts")
    suspend fun tosSubmitEligibleProducts(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Field("contractAccountNumber") contractAccountNumber: String,
        @Field("contractId") contractId: String,
        @Field("zipCode") zipCode: String,
        @Field("esiId") esiId: String,
        @Field("companyCode") companyCode: String,
        @Field("product1") product1: String,
        @Field("product2") product2: String,
        @Field("product3") product3: String,
        @Field("product4") product4: String,
        @Field("product5") product5: String,
        @Field("product6") product6: String,
        @Field("product7") product7: String,
        @Field("product8") product8: String,
        @Field("product9") product9: String,
        @Field("product10") product10: String
    ): TosSubmitEligibleProductsResponse

    /**
     * Mixes defaulted and required parameters, so callers skipping defaults must use named
     * arguments. Optional pieces such as promoCode, unitNum and poBox default to null and are then
     * left out of the body. Both country fields default to "US" and are always sent. Unlike
     * submitTos, billingAddressSame is non-null here, so that key is always present.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/tos/VerifyAddress")
    suspend fun verifyAddress(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Field("promoCode") promoCode: String? = null,
        @Field("streetNum") streetNum: String,
        @Field("streetName") streetName: String,
        @Field("unitNum") unitNum: String? = null,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("zipcode") zipcode: String,
        @Field("zipcodeComplete") zipcodeComplete: String? = null,
        @Field("poBox") poBox: String? = null,
        @Field("country") country: String = "US",
        @Field("houseType") houseType: String? = null,

        // Billing Address
        @Field("billingStreetNum") billingStreetNum: String,
        @Field("billingStreetName") billingStreetName: String,
        @Field("billingUnitNum") billingUnitNum: String? = null,
        @Field("billingCity") billingCity: String,
        @Field("billingState") billingState: String,
        @Field("billingZipcode") billingZipcode: String,
        @Field("billingZipCodeComplete") billingZipCodeComplete: String? = null,
        @Field("billingPoBox") billingPoBox: String? = null,
        @Field("billingCountry") billingCountry: String = "US",
        @Field("billingAddressSame") billingAddressSame: Boolean,

        // Account Details
        @Field("businessPartnerNumber") bpNumber: String,
        @Field("contractAccountNumber") caNumber: String,
        @Field("contractNumber") contractNumber: String
    ): TosValidateAddressResponse


    /**
     * The only GET here. The account numbers go in the query string, not the route. Each query
     * value is URL-encoded, and a null one is dropped from the URL, so passing null addressSearch
     * sends only the account keys.
     */
    @GET("/api/appapi/rest/tos/addressTypeAhead")
    @Headers("Content-Type: application/json")
    suspend fun getAddressTypeAhead(
        @Query("businessPartnerNumber") businessPartnerNumber: String?,
        @Query("contractAccountNumber") contractAccountNumber: String?,
        @Query("addressSearch") addressSearch: String?
    ): TosAddressTypeAheadResponse
}
