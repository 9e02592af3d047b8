/*
 * Declares a Retrofit service that saves, updates and removes a customer's stored credit cards and
 * bank accounts. Every call is a suspend function, so it must run from a coroutine, and each one
 * takes the same two path values, a business partner number and a contract account number, plus a
 * typed request body. Retrofit generates the implementation and maps each response body onto the
 * matching response model.
 */
package com.melroria.framework.billing.api

import com.melroria.framework.billing.api.models.RemovePaymentMethodRequest
import com.melroria.framework.billing.api.models.RemovePaymentMethodResponse
import com.melroria.framework.billing.api.models.SaveBankAccountRequest
import com.melroria.framework.billing.api.models.SaveBankAccountResponse
import com.melroria.framework.billing.api.models.SaveCreditCardRequest
import com.melroria.framework.billing.api.models.SaveCreditCardResponse
import com.melroria.framework.billing.api.models.UpdateBankAccountRequest
import com.melroria.framework.billing.api.models.UpdateBankAccountResponse
import com.melroria.framework.billing.api.models.UpdateCreditCardRequest
import com.melroria.framework.billing.api.models.UpdateCreditCardResponse

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path segment the base URL carries.
 */
interface PaymentMethodsApi {
    @POST("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/save-credit-card")
    suspend fun saveCreditCard(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body saveCreditCardRequest: SaveCreditCardRequest
    ): SaveCreditCardResponse

    @POST("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/save-bank-account")
    suspend fun saveBankAccount(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body saveBankAccountRequest: SaveBankAccountRequest
    ): SaveBankAccountResponse

    @POST("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/update-credit-card")
    suspend fun updateCreditCard(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body updateCreditCardRequest: UpdateCreditCardRequest
    ): UpdateCreditCardResponse

    /**
     * The update endpoints mirror the save endpoints and differ only in the final path segment and
     * the request and response types.
     */
    @POST("/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/update-bank-account")
    suspend fun updateBankAccount(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body updateBankAccountRequest: UpdateBankAccountRequest
    ): UpdateBankAccountResponse

    @HTTP(method= "DELETE", path="/api/payment/v1/{businessPartnerNumber}/{contractAccountNumber}/remove-payment-method", hasBody = true)
    suspend fun removePaymentMethod(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body removePaymentMethodRequest: RemovePaymentMethodRequest
    ): RemovePaymentMethodResponse
}
