/*
 * Declares the HTTP endpoints a Retrofit client uses for billing and payment on a Texas account.
 * Retrofit generates the implementation, and each method becomes one request. Almost every path
 * puts the business partner number and the contract account number in the URL. The endpoints come
 * in three styles: form-encoded POSTs under /api/appapi/.../rest, JSON-body POSTs under
 * /api/payment/v1, and GETs that pass filters as query parameters. Each method returns an RxJava 2
 * Single, so nothing is sent until a subscriber arrives, and the result is one parsed response or
 * an error. The interface holds no state, and no call depends on another having run first.
 */
package com.melroria.framework.billing.providers.texas.api;

import com.melroria.framework.billing.api.models.AutoPayBankRequest;
import com.melroria.framework.billing.api.models.AutoPayCreditCardRequest;
import com.melroria.framework.billing.api.models.BankPaymentRequest;
import com.melroria.framework.billing.api.models.CancelPaymentRequest;
import com.melroria.framework.billing.api.models.CreditCardRequest;
import com.melroria.framework.billing.providers.texas.api.models.AccountRelatedInfoResponse;
import com.melroria.framework.billing.providers.texas.api.models.AutoPaySetupResponse;
import com.melroria.framework.billing.providers.texas.api.models.AutoPayUpdateResponse;
import com.melroria.framework.billing.providers.texas.api.models.BillHistoryResponse;
import com.melroria.framework.billing.providers.texas.api.models.BillWizardResponse;
import com.melroria.framework.billing.providers.texas.api.models.CancelScheduledPaymentResponse;
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse;
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanSubmitResponse;
import com.melroria.framework.billing.providers.texas.api.models.DppSubmissionRequest;
import com.melroria.framework.billing.providers.texas.api.models.GetPaperlessOptionsResponse;
import com.melroria.framework.billing.providers.texas.api.models.LineItemsOfPayBillResponse;
import com.melroria.framework.billing.providers.texas.api.models.PayByBankResponse;
import com.melroria.framework.billing.providers.texas.api.models.PayByCreditCardResponse;
import com.melroria.framework.billing.providers.texas.api.models.PaymentAssistanceResponse;
import com.melroria.framework.billing.providers.texas.api.models.PaymentExtensionSubmitRequest;
import com.melroria.framework.billing.providers.texas.api.models.PaymentExtensionSubmitResponse;
import com.melroria.framework.billing.providers.texas.api.models.PaymentHistoryResponse;
import com.melroria.framework.billing.providers.texas.api.models.PaymentMethodsResponse;
import com.melroria.framework.billing.providers.texas.api.models.PaypalClientTokenResponse;
import com.melroria.framework.billing.providers.texas.api.models.PaypalSubmitResponse;
import com.melroria.framework.billing.providers.texas.api.models.PrePayAutoPayDetailsResponse;
import com.melroria.framework.billing.providers.texas.api.models.PrePayCalendarResponse;
import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse;
import com.melroria.framework.billing.providers.texas.api.models.UpdatePaperlessOptionsResponse;
import com.melroria.framework.billing.providers.texas.api.models.UpdatePaymentMethodResponse;
import com.melroria.framework.billing.providers.texas.services.models.PaypalSubmitRequest;
import com.melroria.framework.common.models.AmbResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TexasBillingApi {

    /**
     * Loads account-level details for the current bill as a form POST. The account and partner
     * numbers go twice: once in the URL path and again as the contractAccount and bpNumber form
     * fields. The flag and invoice arguments are sent as plain strings, and Retrofit leaves out
     * any field whose value is null.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/bill/v1/accountRelatedInfo")
    Single<AccountRelatedInfoResponse> fetchAccountRelatedInfo(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                               @Path("contractAccountNumber") String contractAccountNumber,
                                                               @Field("contractAccount") String contractAccount,
                                                               @Field("bpNumber") String bpNumber,
                                                               @Field("strCheckDigit") String strCheckDigit,
                                                               @Field("prepayFlag") String prepayFlag,
                                                               @Field("contract") String contract,
                                                               @Field("currentInvoiceID") String currentInvoiceID);

    /**
     * Checks AMB eligibility with a plain GET that carries every input as a query parameter. The
     * Java parameter contactId is sent under the query key contractId, because the annotation, not
     * the parameter name, sets the key. Retrofit leaves out a null query value, so a null argument
     * drops that key from the URL instead of sending an empty one.
     */
    @GET("/api/v1/bill/amb-eligibility")
    Single<AmbResponse> fetchAmbEligibility(@Query("businessPartnerNumber") String businessPartnerNumber,
                                            @Query("contractAccountNumber") String contractAccountNumber,
                                            @Query("contractId") String contactId,
                                            @Query("companyCode") String companyCode,
                                            @Query("brandName") String brandName);

    /**
     * Reads bill history between two dates. The startDate and endDate strings go into the query
     * unchanged, so the caller must format them the way the server expects. The Content-Type
     * header is set even though a GET has no body here.
     */
    @GET("/api/history/v1/{businessPartnerNumber}/{contractAccountNumber}/bill-history")
    @Headers("Content-Type: application/json")
    Single<BillHistoryResponse> fetchBillHistory(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                 @Path("contractAccountNumber") String contractAccountNumber,
                                                 @Query("brandName") String brandName,
                                                 @Query("companyCode") String companyCode,
                                                 @Query("startDate") String startDate,
                                                 @Query("endDate") String endDate);

    /**
     * Reads the current paperless-billing preferences through a form POST. Its set of identifiers
     * (contract account, check digit, business partner, user id, unique id) matches the first five
     * fields that updateBillingOptions sends. The uniqueId argument goes out under the key
     * userUniqueId.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/bill/getPaperLessOptions")
    Single<GetPaperlessOptionsResponse> fetchBillingOptions(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                            @Path("contractAccountNumber") String contractAccountNumber,
                                                            @Field("contractAccount") String contractAccount,
                                                            @Field("checkDigit") String checkDigit,
                                                            @Field("businessPartner") String businessPartner,
                                                            @Field("userId") String userId,
                                                            @Field("userUniqueId") String uniqueId);

    @POST("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/cancel-payment")
    Single<CancelScheduledPaymentResponse> fetchCancelScheduledPaymentResult(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                                             @Path("contractAccountNumber") String contractAccountNumber,
                                                                             @Body CancelPaymentRequest requestBody);

    /**
     * Reads payment history. Unlike fetchBillHistory, the date range uses the keys fromDate and
     * historyDate, so the two history calls cannot share one parameter-building helper without
     * renaming the keys.
     */
    @GET("/api/history/v1/{businessPartnerNumber}/{contractAccountNumber}/payment-history")
    @Headers("Content-Type: application/json")
    Single<PaymentHistoryResponse> fetchPaymentHistory(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                       @Path("contractAccountNumber") String contractAccountNumber,
                                                       @Query("brandName") String brandName,
                                                       @Query("companyCode") String companyCode,
                                                       @Query("fromDate") String fromDate,
                                                       @Query("historyDate") String historyDate);

    /**
     * Lists the saved payment methods for a user on this account, keyed by userUniqueId. The
     * onlinePayAccountId values that removePaymentMethod and updatePaymentMethod take presumably
     * come from entries in this response.
     */
    @GET("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/payment-methods")
    Single<PaymentMethodsResponse> fetchPaymentMethods(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                       @Path("contractAccountNumber") String contractAccountNumber,
                                                       @Query("userUniqueId") String userUniqueId,
                                                       @Query("brandName") String brandName,
                                                       @Query("companyCode") String companyCode);

    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/bill/generatePaypalClientToken")
    Single<PaypalClientTokenResponse> fetchPaypalClientToken(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                             @Path("contractAccountNumber") String contractAccountNumber,
                                                             @Field("companyCode") String companyCode);

    /**
     * Reads the prepay auto-reload settings. Its identifying fields are the same four that
     * updatePrePayAutoPay sends first.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/payment/getPrepayAutopayDetails")
    Single<PrePayAutoPayDetailsResponse> fetchPrePayAutoPayDetails(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                                   @Path("contractAccountNumber") String contractAccountNumber,
                                                                   @Field("contractAccount") String contractAccount,
                                                                   @Field("checkDigit") String checkDigit,
                                                                   @Field("businessPartner") String businessPartner,
                                                                   @Field("userUniqueId") String userUniqueId);

    /**
     * Requests the prepay calendar for one contract account, a target amount and an end date. The
     * amount and toDate are strings, so no numeric or date check happens on the client before the
     * request is sent.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/payment/prepayCalendar")
    Single<PrePayCalendarResponse> fetchPrePayCalendar(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                       @Path("contractAccountNumber") String contractAccountNumber,
                                                       @Field("ca") String ca,
                                                       @Field("amount") String amount,
                                                       @Field("toDate") String toDate);

    /**
     * Reads bill wizard data for one contract. The contractId parameter is declared first but is
     * matched to the last path placeholder by name. The business partner and contract account
     * numbers are sent twice: as path segments and again as query parameters, through the query_
     * arguments. Both copies must be supplied, and a null query argument is simply dropped from
     * the URL.
     */
    @GET("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/protected/billwizard/{contractId}")
    @Headers("Content-Type: application/json")
    Single<BillWizardResponse> getBillWizard(@Path("contractId") String contractId,
                                             @Path("businessPartnerNumber") String businessPartnerNumber,
                                             @Path("contractAccountNumber") String contractAccountNumber,
                                             @Query("businessPartnerNumber") String query_businessPartnerNumber,
                                             @Query("contractAccountNumber") String query_contractAccountNumber);

    /**
     * Reads deferred-payment-plan details. The contractAccount argument is sent under the form key
     * contractAccountNumber, which is also the name of the path placeholder, so both keys carry
     * the account number.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/payment/getDppPaymentDetails")
    Single<DeferredPaymentPlanDetailResponse> getDeferredPaymentPlanDetails(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                                           @Path("contractAccountNumber") String contractAccountNumber,
                                                                           @Field("contractAccountNumber") String contractAccount);

    /**
     * Lists the line items of one invoice so the pay-bill screen can break down the amount due.
     * The invoiceNumber query selects the invoice within the account given in the path.
     */
    @GET("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/invoice-line-item")
    @Headers("Content-Type: application/json")
    Single<LineItemsOfPayBillResponse> getLineItemsOfPayBill(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                             @Path("contractAccountNumber") String contractAccountNumber,
                                                             @Query("invoiceNumber") String invoiceNumber,
                                                             @Query("companyCode") String companyCode,
                                                             @Query("brandName") String brandName);

    /**
     * Submits a one-time bank payment. Like every Single here, each separate subscription sends
     * the request again. A subscriber that resubscribes or retries can therefore post a payment
     * twice.
     */
    @POST("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/pay-by-bank")
    Single<PayByBankResponse> payByBankAccount(@Path("businessPartnerNumber") String businessPartnerNumber,
                                               @Path("contractAccountNumber") String contractAccountNumber,
                                               @Body BankPaymentRequest requestBody);

    /**
     * Submits a one-time card payment with a JSON-converted CreditCardRequest body. The same rule
     * holds as for payByBankAccount: each subscription sends a new POST.
     */
    @POST("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/pay-by-card")
    Single<PayByCreditCardResponse> payByCard(@Path("businessPartnerNumber") String businessPartnerNumber,
                                              @Path("contractAccountNumber") String contractAccountNumber,
                                              @Body CreditCardRequest requestBody);

    /**
     * Submits a PayPal payment with a JSON body, under the form-style appapi path rather than
     * /api/payment/v1. Both Content-Type and Accept are forced to JSON. The request type comes
     * from the services.models package, not api.models like the other bodies.
     */
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/bill/submitPayPalPayment")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Single<PaypalSubmitResponse> payByPaypal(@Path("businessPartnerNumber") String businessPartnerNumber,
                                             @Path("contractAccountNumber") String contractAccountNumber,
                                             @Body PaypalSubmitRequest paypalSubmitRequest);

    /**
     * Fetches payment-assistance options for a contract. The eventType query lets the server
     * choose which assistance flow or check to run. The value is passed through without any check
     * in this interface.
     */
    @GET("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/payment-assistance")
    @Headers("Content-Type: application/json")
    Single<PaymentAssistanceResponse> paymentAssistance(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                        @Path("contractAccountNumber") String contractAccountNumber,
                                                        @Query("contractId") String contractId,
                                                        @Query("companyCode") String companyCode,
                                                        @Query("brandName") String brandName,
                                                        @Query("eventType") String eventType);

    /**
     * Deletes a saved payment method, given the user, the account type and the onlinePayAccountId.
     * The account type string is sent as is.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/payment/removePaymentMethod")
    Single<RemovePaymentMethodResponse> removePaymentMethod(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                            @Path("contractAccountNumber") String contractAccountNumber,
                                                            @Field("userUniqueId") String userUniqueId,
                                                            @Field("typeOfAccount") String typeOfAccount,
                                                            @Field("onlinePayAccountId") String onlinePayAccountId);

    /**
     * Enrolls the account in automatic bank payments with a JSON AutoPayBankRequest body. The
     * response type is AutoPaySetupResponse, the same as the card variant, so callers can handle
     * either enrollment with one response handler.
     */
    @POST("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/autopay-bank")
    Single<AutoPaySetupResponse> setupAutoPayByBank(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                    @Path("contractAccountNumber") String contractAccountNumber,
                                                    @Body AutoPayBankRequest requestBody);

    /**
     * Enrolls the account in automatic card payments. It shares the path prefix and response type
     * with setupAutoPayByBank; only the path's final segment and the body type differ.
     */
    @POST("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/autopay-card")
    Single<AutoPaySetupResponse> setupAutoPayByCreditCard(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                          @Path("contractAccountNumber") String contractAccountNumber,
                                                          @Body AutoPayCreditCardRequest requestBody);

    @POST("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/dpp-submit")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Single<DeferredPaymentPlanSubmitResponse> submitDeferredPaymentPlan(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                                        @Path("contractAccountNumber") String contractAccountNumber,
                                                                        @Body DppSubmissionRequest dppSubmissionRequest);

    /**
     * Submits a payment-extension request as JSON to the payment-extension endpoint. The response
     * reports the server's result for the submitted extension.
     */
    @POST("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/payment-extension")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Single<PaymentExtensionSubmitResponse> submitPaymentExtensionEligibility(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                                             @Path("contractAccountNumber") String contractAccountNumber,
                                                                             @Body PaymentExtensionSubmitRequest requestBody);

    /**
     * Writes new paperless and notice preferences as one form POST. It sends both the current and
     * the new paper and e-bill flags, so the caller must pass the values it read earlier from
     * fetchBillingOptions. The three boolean fields are turned into the text "true" or "false"
     * when encoded. Primitive booleans can never be null, so those keys are always present, while
     * null string fields are left out.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/bill/updatePaperLessOptions")
    Single<UpdatePaperlessOptionsResponse> updateBillingOptions(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                                @Path("contractAccountNumber") String contractAccountNumber,
                                                                @Field("contractAccount") String contractAccount,
                                                                @Field("checkDigit") String checkDigit,
                                                                @Field("businessPartner") String businessPartner,
                                                                @Field("userId") String userId,
                                                                @Field("userUniqueId") String userUniqueId,
                                                                @Field("emailId") String emailId,
                                                                @Field("contractAccountName") String contractAccountName,
                                                                @Field("currentPaperBillFlag") String currentPaperBillFlag,
                                                                @Field("currentEbillFlag") String currentEBillFlag,
                                                                @Field("newPaperBillFlag") String newPaperBillFlag,
                                                                @Field("newEbillFlag") String newEbillFlag,
                                                                @Field("disconnectionNoticeFlag") String disconnectionNoticeFlag,
                                                                @Field("disconnectionNoticeText") String disconnectionNoticeText,
                                                                @Field("contractExpiryNoticeText") String contractExpiryNoticeText,
                                                                @Field("isDNPPrefUpdateRequired") boolean isDNPPrefUpdateRequired,
                                                                @Field("contractExpiryNoticePref") String contractExpiryNoticePref,
                                                                @Field("isCENPrefUpdateRequired") boolean isCENPrefUpdateRequired,
                                                                @Field("isMonthlyBillPrefUpdateRequired") boolean isMonthlyBillPrefUpdateRequired);

    /**
     * Updates a saved card's expiration date, as the endpoint name updateCCExpirationDate shows.
     * Note the key onlinePayAccountID with a capital D, unlike onlinePayAccountId in
     * removePaymentMethod. Changing the case would send a field the server does not see.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/payment/updateCCExpirationDate")
    Single<UpdatePaymentMethodResponse> updatePaymentMethod(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                            @Path("contractAccountNumber") String contractAccountNumber,
                                                            @Field("userUniqueId") String userUniqueId,
                                                            @Field("onlinePayAccountID") String onlinePayAccountID,
                                                            @Field("expirationDate") String expirationDate,
                                                            @Field("lastFourDigit") String lastFourDigit,
                                                            @Field("infoSource") String infoSource,
                                                            @Field("contractAccount") String contractAccount);

    /**
     * Rewrites the prepay auto-reload settings in one form POST. The threshold and reload amounts
     * and every date are sent as strings, so formatting and range rules are left to the caller and
     * the server. A null argument drops its field from the form instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/payment/updatePrepayAutoReloadDetails")
    Single<AutoPayUpdateResponse> updatePrePayAutoPay(@Path("businessPartnerNumber") String businessPartnerNumber,
                                                      @Path("contractAccountNumber") String contractAccountNumber,
                                                      @Field("contractAccount") String contractAccount,
                                                      @Field("checkDigit") String checkDigit,
                                                      @Field("businessPartner") String businessPartner,
                                                      @Field("userUniqueId") String userUniqueId,
                                                      @Field("prepayDocId") String prepayDocId,
                                                      @Field("thresholdAmount") String thresholdAmount,
                                                      @Field("reloadAmount") String reloadAmount,
                                                      @Field("statusCode") String statusCode,
                                                      @Field("serviceStartDate") String serviceStartDate,
                                                      @Field("serviceEndDate") String serviceEndDate,
                                                      @Field("tollTagStartDate") String tollTagStartDate,
                                                      @Field("tollTagEndDate") String tollTagEndDate);
}
