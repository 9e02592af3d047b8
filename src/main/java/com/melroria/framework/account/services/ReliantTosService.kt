/*
 * Declares the suspend operations for an address-move flow: checking eligibility, validating
 * service and mailing addresses, loading picker dates, submitting the move, and choosing commodity
 * products. Each operation returns a sealed result or a data holder that callers branch on or
 * read. Some validation outcomes carry a TosApiData, which is the type that getCalendarDates and
 * submitTos take as input.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.model.tos.CommodityProduct
import com.melroria.framework.account.model.tos.Residence
import com.melroria.framework.account.model.tos.TosAmbBillingDTO
import com.melroria.framework.account.model.tos.TosAmbBillingResponse
import com.melroria.framework.account.model.tos.TosApiData
import com.melroria.framework.common.models.Address
import java.time.LocalDate

interface ReliantTosService {
    /**
     * Callers must handle seven outcomes. PastDueBalance and MoveOutPending carry details, and the
     * move-out date in MoveOutPending may be null.
     */
    suspend fun isTosEligible(): EligibilityResult
    /**
     * Among the outcomes, only PerfectMatch, PartialMatch and InvalidApartmentNumber carry the
     * TosApiData needed by the later calls.
     */
    suspend fun validateAddress(
        serviceAddress: Address,
        mailingAddress: Address,
        residence: Residence,
        addressesAreSame: Boolean
    ): ValidateAddressResult

    /**
     * A rejected submission comes back as Failure rather than a thrown result, and its message may
     * be null.
     */
    suspend fun submitTos(
        serviceAddress: Address,
        mailingAddress: Address,
        addressesAreSame: Boolean,
        powerOffDate: LocalDate,
        powerOnDate: LocalDate,
        priorityMoveInDate: Boolean,
        apiData: TosApiData
    ): SubmitResult

    suspend fun getCalendarDates(apiData: TosApiData): TosCalendarDates

    suspend fun submitCommodity(
        newEsiId: String,
        zipCode: String,
        selectedCommodity: List<String>
    ): SubmitCommodityResult

    /**
     * Products come back split into two lists, eligible and not eligible, for the same ESI id and
     * zip code.
     */
    suspend fun getEligibleCommodity(newEsiId: String, zipCode: String): CommodityProducts

    suspend fun getTosAmbBilling(
        tosAmbBillingRequest: TosAmbBillingDTO
    ): TosAmbBillingResponse

    sealed class ValidateAddressResult {
        data class PerfectMatch(
            val reformattedAddress: Address,
            val apiData: TosApiData
        ) : ValidateAddressResult()

        data class PartialMatch(
            val suggestedAddress: Address,
            val apiData: TosApiData
        ) : ValidateAddressResult()

        /**
         * The address is nullable here only, so a no-match result may have no reformatted address
         * to show.
         */
        data class NoMatch(
            val reformattedAddress: Address?
        ) : ValidateAddressResult()

        data class InvalidApartmentNumber(
            val reformattedAddress: Address,
            val apiData: TosApiData
        ) : ValidateAddressResult()

        data class BusinessAddressError(
            val reformattedAddress: Address
        ) : ValidateAddressResult()

        data class OutOfServiceAreaError(
            val reformattedAddress: Address
        ) : ValidateAddressResult()

        data class PlanChangeRequiredError(
            val reformattedAddress: Address
        ) : ValidateAddressResult()
    }

    data class CommodityProducts(
        val eligibleProducts: List<CommodityProduct>,
        val notEligibleProducts: List<CommodityProduct>
    )

    /**
     * Every field has a default. A bare TosCalendarDates() spans a single day, today to today,
     * with no disabled or priority dates and both fees at 0.0. Because LocalDate.now() is
     * evaluated at construction, two instances built on different days differ.
     */
    data class TosCalendarDates(
        val pickerStartDate: LocalDate = LocalDate.now(),
        val pickerEndDate: LocalDate = LocalDate.now(),
        val disabledDates: List<LocalDate> = emptyList(),
        val priorityDates: List<LocalDate> = emptyList(),
        val priorityDateTransferFee: Double = 0.0,
        val standardDateTransferFee: Double = 0.0
    )

    sealed class SubmitResult {
        /**
         * Success carries no data and is a singleton, so a `when` branch can match it directly.
         */
        object Success : SubmitResult()
        data class Failure(val errorMessage: String?) : SubmitResult()
    }

    sealed class SubmitCommodityResult {
        object Success : SubmitCommodityResult()
        data class Failure(val errorMessage: String?) : SubmitCommodityResult()
    }

    sealed class EligibilityResult {
        object Eligible : EligibilityResult()
        object NonCommodity : EligibilityResult()
        object RhsEnrolled : EligibilityResult()
        data class PastDueBalance(val pastDueAmount: Double) : EligibilityResult()
        data class MoveOutPending(val address: Address, val moveOutDate: LocalDate?) : EligibilityResult()
        object IneligibleForUnknownReasons : EligibilityResult()
        object PrepayCustomer : EligibilityResult()
    }
}
