/*
 * Implements the transfer-of-service flow against ReliantTosApi. Each public method loads the
 * account record from userSession, sends its identifiers and the caller's input to one API call,
 * and maps the response to a result type declared in ReliantTosService. Every public method runs
 * its body inside trying, and when that yields null it returns a fixed fallback such as Eligible,
 * NoMatch(null) or Failure(null). The TosApiData that validateAddress builds is the apiData that
 * getCalendarDates and submitTos later take. Calendar math relies on the two injected dates, and
 * submitTos writes the confirmation number to commonSharedPreferences.
 */
package com.melroria.framework.account.services

import clog.Clog
import com.melroria.framework.account.api.ReliantTosApi
import com.melroria.framework.account.model.tos.TosAmbBillingDTO
import com.melroria.framework.account.model.tos.TosAmbBillingResponse
import com.melroria.framework.account.model.tos.TosApiData
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.helpers.progressionTo
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.account.model.tos.Residence
import com.melroria.framework.account.services.ReliantTosService.CommodityProducts
import com.melroria.framework.account.services.ReliantTosService.EligibilityResult
import com.melroria.framework.account.services.ReliantTosService.SubmitCommodityResult
import com.melroria.framework.account.services.ReliantTosService.SubmitResult
import com.melroria.framework.account.services.ReliantTosService.TosCalendarDates
import com.melroria.framework.account.services.ReliantTosService.ValidateAddressResult
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

/**
 * nowDate and nowWithTime are vals fixed when the instance is built, so the calendar's today and
 * its 4pm cutoff come from these values rather than from a fresh clock read; the two should
 * describe the same moment for the disabled days and the cutoff to agree.
 */
class ReliantTosServiceImpl @Inject constructor(
    @Named("now") private val nowDate: LocalDate,
    @Named("nowWithTime") private val nowWithTime: LocalDateTime,
    private val userSession: UserSession,
    private val reliantTosApi: ReliantTosApi,
    private val commonSharedPreferences: CommonSharedPreferences,
) : ReliantTosService {

    /**
     * Runs the pre-check call with the account's ids, sending bpId and contractAccountId each
     * under two parameter names, then takes the first matching branch below. Order decides
     * overlaps: the move-out codes come before past due, any named error code beats a truthy
     * securityAccountType, and securityAccountType beats a truthy protectionPlanAccountType.
     */
    override suspend fun isTosEligible(): EligibilityResult = trying {
        val singleAccountRecord = userSession.profileAccountRecordSingle.await()

        val preCheckConditionsResponse = reliantTosApi.tosPreCheckConditions(
            businessPartnerNumber = singleAccountRecord.bpId,
            contractAccountNumber = singleAccountRecord.contractAccountId,
            caNumber = singleAccountRecord.contractAccountId,
            contractId = singleAccountRecord.contractId,
            bpNumber = singleAccountRecord.bpId,
            oldEsiId = singleAccountRecord.esId
        )

        val address = singleAccountRecord.address
        val mvoExistDate = preCheckConditionsResponse.existingMVODate
        val strPastDueAmount = preCheckConditionsResponse.strPastDueAmount
        val securityAccountType = preCheckConditionsResponse.securityAccountType
        val protectionPlanAccountType = preCheckConditionsResponse.protectionPlanAccountType
        val appErrorCode = preCheckConditionsResponse.appErrorCode

        // Example: appErrorCode NO_ERROR with both account types falsy reaches else and gives
        // Eligible; an unrecognised code with both falsy gives IneligibleForUnknownReasons; a null
        // or empty code with both falsy also gives Eligible.
        when {
            // MOVE OUT PENDING
            appErrorCode != null
                && appErrorCode.isNotEmpty()
                && (appErrorCode == mvoExist
                || appErrorCode == tosReqWithInLastTwoDays
                || appErrorCode == foredMvoExist) -> {
                // A move-out date of exactly "" becomes null, and any other value is parsed as
                // yyyy-MM-dd. The record's address is asserted non-null here.
                EligibilityResult.MoveOutPending(
                    address = address!!,
                    moveOutDate = if (mvoExistDate != "") DateHelper.formattedStringToLocalDate(
                        mvoExistDate,
                        "yyyy-MM-dd"
                    ) else null
                )
            }

            // PAST DUE
            appErrorCode != null
                && appErrorCode.isNotEmpty()
                && appErrorCode == pastDueBalanceExistError -> {
                EligibilityResult.PastDueBalance(
                    pastDueAmount = NumberUtils.safeParseDouble(strPastDueAmount)
                )
            }

            // RHS ENROLLED
            DataHelper.isTruthy(securityAccountType) -> {
                EligibilityResult.RhsEnrolled
            }

            // NON-COMMODITY
            DataHelper.isTruthy(protectionPlanAccountType) -> {
                EligibilityResult.NonCommodity
            }

            // ERROR
            appErrorCode.isNullOrEmpty().not() && appErrorCode != NO_ERROR -> {
                // Reached only by a non-empty code that matched none of the named codes above and
                // differs from NO_ERROR.
                EligibilityResult.IneligibleForUnknownReasons
            }
            else -> EligibilityResult.Eligible
        }
    } ?: EligibilityResult.Eligible

    /**
     * Sends the service and mailing address fields positionally, with the third argument always
     * empty, then normalises the response into a trimmed Address and a TosApiData and classifies
     * the result by trilliumMatchStatus. Fields missing from serviceAddressDTO become empty
     * strings rather than null.
     */
    override suspend fun validateAddress(
        serviceAddress: Address,
        mailingAddress: Address,
        residence: Residence,
        addressesAreSame: Boolean
    ): ValidateAddressResult = trying {
        val record = userSession.profileAccountRecordSingle.await()
        val response = reliantTosApi
            .verifyAddress(
                record.bpId,
                record.contractAccountId,
                "",
                serviceAddress.streetNumber,
                serviceAddress.streetName,
                serviceAddress.streetLine2,
                serviceAddress.city,
                serviceAddress.state,
                serviceAddress.zipCodeShort,
                serviceAddress.zipCodeComplete,
                serviceAddress.poBox,
                serviceAddress.country,
                residence.name,
                mailingAddress.streetNumber,
                mailingAddress.streetName,
                mailingAddress.streetLine2,
                mailingAddress.city,
                mailingAddress.state,
                mailingAddress.zipCodeShort,
                mailingAddress.zipCodeComplete,
                mailingAddress.poBox,
                mailingAddress.country,
                addressesAreSame,
                record.bpId,
                record.contractAccountId,
                record.contractId
            )

        // streetLine1 joins number and name with one space and then trims, so "12" and "Main St"
        // give "12 Main St", one missing part leaves no stray space, and a null DTO gives "".
        val verifiedServiceAddress = Address(
            streetLine1 = with(response.serviceAddressDTO) {
                "${this?.streetNum.orEmpty()} ${this?.streetName.orEmpty()}".trim()
            },
            streetLine2 = response.serviceAddressDTO?.unitNum.orEmpty().trim(),
            city = response.serviceAddressDTO?.city.orEmpty().trim(),
            state = response.serviceAddressDTO?.state.orEmpty().trim(),
            zip = response.serviceAddressDTO?.zipcodeComplete.orEmpty().trim()
        )

        // houseType falls back to the caller's residence.name when the response has none, and
        // newConstruction goes through DataHelper.isTruthy; getCalendarDates and submitTos later
        // read these fields.
        val tosApiData = TosApiData(
            newEsid = response.newEsiid.orEmpty().trim(),
            newTdsp = response.newTdsp.orEmpty().trim(),
            houseType = (response.serviceAddressDTO?.houseType ?: residence.name)
                .trim(),
            newPermitType = response.permitDTO?.permitType.orEmpty().trim(),
            dbRequestNumber = response.dbRequestNumber.orEmpty().trim(),
            meterType = response.meterType.orEmpty().trim(),
            newConstruction = DataHelper.isTruthy(response.newConstruction)
        )

        // A null status becomes "" and lands in the else branch. Within each status the first
        // matching check wins: for example, a PARTIAL_MATCH with call status INVALID_APT gives
        // InvalidApartmentNumber even when apperrorCode is the business-address code.
        when (response.serviceAddressDTO?.trilliumMatchStatus ?: "") {
            "PARTIAL_MATCH" -> when {
                response.serviceAddressDTO?.trilliumCallStatus == "INVALID_APT" ->
                    ValidateAddressResult.InvalidApartmentNumber(
                        reformattedAddress = verifiedServiceAddress,
                        apiData = tosApiData
                    )

                (response.apperrorCode ?: "").contentEquals("ERROR_01_BussinessAddress") ->
                    ValidateAddressResult.BusinessAddressError(verifiedServiceAddress)

                else -> ValidateAddressResult.PartialMatch(
                    suggestedAddress = verifiedServiceAddress,
                    apiData = tosApiData
                )
            }

            "COMPLETE_MATCH" -> when {
                (response.apperrorCode ?: "").contentEquals("TOS_NO_SERVICE") ->
                    ValidateAddressResult.OutOfServiceAreaError(verifiedServiceAddress)

                (response.apperrorCode ?: "").contentEquals("ERROR_01_BussinessAddress") ->
                    ValidateAddressResult.BusinessAddressError(verifiedServiceAddress)

                // Compares the account's current TDSP code, trimmed, with the new address's TDSP.
                // A COMPLETE_MATCH where record "A" differs from new "B" gives
                // PlanChangeRequiredError instead of PerfectMatch.
                record.tdspCode.orEmpty().trim() != tosApiData.newTdsp ->
                    ValidateAddressResult.PlanChangeRequiredError(verifiedServiceAddress)

                else -> ValidateAddressResult.PerfectMatch(
                    reformattedAddress = verifiedServiceAddress,
                    apiData = tosApiData
                )
            }

            "NO_MATCH" -> {
                ValidateAddressResult.NoMatch(verifiedServiceAddress)
            }

            else -> {
                // error() throws IllegalStateException for any status not listed, including an
                // empty one. The result then depends on how trying handles the exception, and it
                // is NoMatch(null) when trying yields null.
                error("unknown match status: ${response.serviceAddressDTO?.trilliumMatchStatus.orEmpty()}")
            }
        }
    } ?: ValidateAddressResult.NoMatch(null)

    /**
     * The inner catch logs any exception with its error code and turns it into null, so failures
     * here end in an empty TosCalendarDates(). The API receives both the old and new ESI ID and
     * TDSP, and an empty permit type is replaced by NONE OF THE ABOVE, as submitTos also does.
     */
    override suspend fun getCalendarDates(apiData: TosApiData): TosCalendarDates = trying {
        try {
            val record = userSession.profileAccountRecordSingle.await()
            val response = reliantTosApi.tosDisplayTransferDates(
                bpNumber = record.bpId,
                contractAccountNumber = record.contractAccountId,
                caNumber = record.contractAccountId,
                contractId = record.contractId,
                businessPartnerNumber = record.bpId,
                newEsiId = apiData.newEsid,
                oldEsiId = record.esId,
                newTdsp = apiData.newTdsp,
                oldTdsp = record.tdspCode,
                permitType = apiData.newPermitType.ifEmpty { "NONE OF THE ABOVE" }
            )

            // The picker spans whole months, from the first of the current month to the end of the
            // month that holds today plus 61 days. Example: today 15 March gives 1 March to 31
            // May, since 15 March plus 61 days is 15 May.
            val startDate = YearMonth.from(nowDate).atDay(1)
            val endDate = YearMonth.from(nowDate.plusDays(61)).atEndOfMonth()

            // mviHolidays is read as a pipe-separated list of MM/dd/yyyy dates. A missing field
            // gives no holidays, and mapNotNull drops any entry that DateHelper returns as null.
            val holidays = (response.mviHolidays?.split("|") ?: listOf()).mapNotNull { dateString ->
                DateHelper.formattedStringToLocalDate(
                    dateString,
                    "MM/dd/yyyy"
                )
            }

            // Only a meter type equal to SMART_METER counts as smart, so a missing mviEsidDTO or
            // meterType is treated as non-smart.
            val isSmartMeter = (response.mviEsidDTO?.meterType ?: "") == SMART_METER

            // Non Smart Meters begin 5 business days after today (using either today or next business day based on timing)
            val nonSmartMeterDates = nowDate.progressionToBusinessDaysCount(
                numberOfDays = NON_SMART_METER_DAYS_DISABLED,
                holidays = holidays,
                // using next business day counts today as inclusive, if it's later in the day, we want to NOT include today as an option
                includeStart = nowWithTime.hour < 16
            ).toList()

            // Gathers every blocked date into one sorted list; sorted() orders the dates but keeps
            // duplicates. In the 15 March example, before 4pm with a non-smart meter, the list
            // holds 1 to 14 March, today with the next four business days and any weekend between
            // them, the holidays, and 15 to 31 May, which leaves the dates in between selectable.
            val disabledDates = buildList {
                // Holidays
                addAll(holidays)

                // Non smart meters get 5 days (business days) added to disabled dates
                if (!isSmartMeter) addAll(nonSmartMeterDates)

                // Days from the start of this month up to today are disabled
                addAll(startDate.progressionTo(nowDate, includeEnd = false).toList())

                // Today too after 4pm
                if (nowWithTime.hour >= 16) add(nowDate)

                // Every day after 61 calendar days from today
                addAll(nowDate.plusDays(61).progressionTo(endDate).toList())
            }.sorted()

            // In this method both transfer fees are reported as zero and priorityDates is empty,
            // so the picker gets no priority dates and no fee difference.
            val billingStartDate = 0.0
            val billingEndDate = 0.0

            TosCalendarDates(
                pickerStartDate = startDate,
                pickerEndDate = endDate,
                disabledDates = disabledDates,
                priorityDates = listOf(),
                priorityDateTransferFee = billingStartDate,
                standardDateTransferFee = billingEndDate
            )
        } catch (exp: Exception) {
            Clog.e("getCalendarDatesApiErrorHandled", exp.errorCode())
            null
        }
    } ?: TosCalendarDates()

    /**
     * Sends the address, contact and TosApiData fields with the chosen dates formatted as
     * MM/dd/yyyy. Boolean flags are encoded as Y or N, the AMB signup choice is read from
     * commonSharedPreferences, and a missing unit or PO box is sent as an empty string.
     */
    override suspend fun submitTos(
        serviceAddress: Address,
        mailingAddress: Address,
        addressesAreSame: Boolean,
        powerOffDate: LocalDate,
        powerOnDate: LocalDate,
        priorityMoveInDate: Boolean,
        apiData: TosApiData
    ): SubmitResult = trying {
        val singleAccountRecord = userSession.profileAccountRecordSingle.await()
        val isAdditionalService = commonSharedPreferences.isAdditionalServiceOption

        val response = reliantTosApi.submitTos(
            bpNumber = singleAccountRecord.bpId,
            caNumber = singleAccountRecord.contractAccountId,

            promoCode = "",
            unitNum = serviceAddress.streetLine2.orEmpty(),
            streetNum = serviceAddress.streetNumber,
            streetName = serviceAddress.streetName,
            city = serviceAddress.city,
            state = serviceAddress.state,
            zipcode = serviceAddress.zipCodeShort,
            zipcodeComplete = serviceAddress.zipCodeComplete,
            poBox = serviceAddress.poBox.orEmpty(),
            country = serviceAddress.country,
            houseType = apiData.houseType,

            billingUnitNum = mailingAddress.streetLine2.orEmpty(),
            billingStreetNum = mailingAddress.streetNumber,
            billingStreetName = mailingAddress.streetName,
            billingCity = mailingAddress.city,
            billingState = mailingAddress.state,
            billingZipcode = mailingAddress.zipCodeShort,
            billingZipCodeComplete = mailingAddress.zipCodeComplete,
            billingPoBox = mailingAddress.poBox.orEmpty(),
            billingCountry = mailingAddress.country,

            billingAddressSame = addressesAreSame,

            businessPartnerNumber = singleAccountRecord.bpId,
            contractAccountNumber = singleAccountRecord.contractAccountId,
            contractNumber = singleAccountRecord.contractId,
            dbRequestNumber = apiData.dbRequestNumber,

            mviDate = DateHelper.formattedDateToString(powerOnDate, "MM/dd/yyyy"),
            mvoDate = DateHelper.formattedDateToString(powerOffDate, "MM/dd/yyyy"),

            contactName = singleAccountRecord.contractAccountName,
            emailAddress = singleAccountRecord.emailAddress,
            contactPhone = singleAccountRecord.phoneNumber.orEmpty(),

            permitType = (apiData.newPermitType.ifEmpty { "NONE OF THE ABOVE" }),
            newTdsp = apiData.newTdsp,

            priorityMoveIn = if (priorityMoveInDate) "Y" else "N",
            newEsiid = apiData.newEsid,
            localeLanguageCode = "E",
            meterType = apiData.meterType,

            newConstruction = if (apiData.newConstruction) "Y" else "N",
            ambSignupOption = isAdditionalService
        )

        // The number is stored before the error codes are checked, so a response that carries an
        // error code still overwrites the saved confirmation number.
        commonSharedPreferences.confirmationNumber = response.idoNumber.toString()

        // Success needs both apperrorCode and systemerrorCode equal to NO_ERROR. Otherwise the app
        // error message, which may be null, is passed on.
        if (response.apperrorCode == NO_ERROR && response.systemerrorCode == NO_ERROR) {
            SubmitResult.Success
        } else {
            SubmitResult.Failure(response.apperrorMessage)
        }
    } ?: SubmitResult.Failure(null)

    /**
     * Returns the products offered for the new ESI ID and zip code. A list missing from the
     * response becomes empty, and an empty pair is also the fallback when trying yields null.
     */
    override suspend fun getEligibleCommodity(newEsiId: String, zipCode: String): CommodityProducts = trying {
        val record = userSession.profileAccountRecordSingle.await()
        val response = reliantTosApi.tosEligibleNonEligibleProducts(
            record.bpId,
            record.contractAccountId,
            record.contractAccountId,
            record.contractId,
            newEsiId,
            zipCode,
            "",
            "0121",
            ""
        )

        CommodityProducts(
            eligibleProducts = response.tosEligibleProductsList ?: listOf(),
            notEligibleProducts = response.tosNonEligibleProductsList ?: listOf()
        )
    } ?: CommodityProducts(emptyList(), emptyList())

    /**
     * Sends at most ten selected products, one per productN parameter, and pads unused slots with
     * "". For example, ["A","B"] sends A and B as product1 and product2 plus eight empty strings,
     * and any entry after the tenth is not sent.
     */
    override suspend fun submitCommodity(
        newEsiId: String,
        zipCode: String,
        selectedCommodity: List<String>
    ): SubmitCommodityResult = trying {
        val record = userSession.profileAccountRecordSingle.await()
        val response = reliantTosApi.tosSubmitEligibleProducts(
            bpNumber = record.bpId,
            caNumber = record.contractAccountId,
            contractAccountNumber = record.contractAccountId,
            contractId = record.contractId,
            zipCode = zipCode,
            esiId = newEsiId,
            companyCode = "0121",
            product1 = selectedCommodity.getOrElse(0) { "" },
            product2 = selectedCommodity.getOrElse(1) { "" },
            product3 = selectedCommodity.getOrElse(2) { "" },
            product4 = selectedCommodity.getOrElse(3) { "" },
            product5 = selectedCommodity.getOrElse(4) { "" },
            product6 = selectedCommodity.getOrElse(5) { "" },
            product7 = selectedCommodity.getOrElse(6) { "" },
            product8 = selectedCommodity.getOrElse(7) { "" },
            product9 = selectedCommodity.getOrElse(8) { "" },
            product10 = selectedCommodity.getOrElse(9) { "" }
        )
        // Uses the same success rule as submitTos: both codes must equal NO_ERROR.
        if (response.apperrorCode == NO_ERROR && response.systemerrorCode == NO_ERROR) {
            SubmitCommodityResult.Success
        } else {
            SubmitCommodityResult.Failure(response.apperrorMessage)
        }
    } ?: SubmitCommodityResult.Failure(null)

    /**
     * Each field of par that is null is sent as an empty string, and contractAccountId fills both
     * the second and the fourth argument. Only ambAmount and defferedBalance are kept from the
     * response.
     */
    override suspend fun getTosAmbBilling(par: TosAmbBillingDTO): TosAmbBillingResponse = trying {
        val response = reliantTosApi.tosAMBBillingOptions(
            par.bpId.orEmpty(),
            par.contractAccountId.orEmpty(),
            par.contractId.orEmpty(),
            par.contractAccountId.orEmpty(),
            par.esiId.orEmpty(),
            par.offerCellTrackCode.orEmpty(),
            par.offerCode.orEmpty(),
            par.companyCode.orEmpty(),
            par.campaignCode.orEmpty()
        )
        TosAmbBillingResponse(response.ambAmount, response.defferedBalance)
    } ?: TosAmbBillingResponse()

    // Yields the next business days from the receiver with the weekend days among them, skipping holidays; the receiver itself counts only if includeStart is set
    private fun LocalDate.progressionToBusinessDaysCount(
        numberOfDays: Int,
        holidays: List<LocalDate>,
        includeStart: Boolean = true,
    ): Sequence<LocalDate> = sequence {
        // The receiver is captured so the loop can tell the first day apart; only that day is
        // governed by includeStart, and later days are skipped when listed in holidays; weekend
        // days are yielded, so they stay blocked, but not counted as business days.
        var date = this@progressionToBusinessDaysCount
        var returnedDays = 0

        // With numberOfDays of zero or less nothing is yielded; the loop always stops because
        // every business day after the start adds one.
        while (returnedDays < numberOfDays) {
            when {
                // Example: today, before 4pm, with 5 days and no holidays gives today plus the
                // next four weekdays; after 4pm it gives the next five weekdays, and a weekend
                // between them too.
                date == this@progressionToBusinessDaysCount -> {
                    // This branch is checked before the holiday and weekend ones, so a start date
                    // that is a holiday or a weekend day is still yielded and counted when
                    // includeStart is set.
                    if (includeStart) {
                        yield(date); returnedDays++
                    }
                }

                // Holidays after the start are not yielded. getCalendarDates adds the holidays to
                // the disabled dates on its own, so they stay blocked anyway.
                holidays.contains(date) -> {}
                // Example: starting on a Friday after 4pm with 5 days and a holiday on the next
                // Monday yields Saturday and Sunday, skips Monday, counts Tuesday to Friday as
                // four, yields the next Saturday and Sunday, and ends on the following Monday as
                // the fifth.
                date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY -> yield(date)
                else -> {
                    yield(date); returnedDays++
                }
            }
            // The date advances on every pass, including on skipped holidays and on a start day
            // excluded by includeStart.
            date = date.plusDays(1)
        }
    }

    companion object {
        // consts for validateAddress
        const val COMPLETE_MATCH = "COMPLETE_MATCH"
        /**
         * validateAddress compares the response fields with string literals that have the same
         * text, so changing one of these values alone does not change that matching.
         */
        const val PARTIAL_MATCH = "PARTIAL_MATCH"
        const val INVALID_APT = "INVALID_APT"
        const val TOS_NO_SERVICE = "TOS_NO_SERVICE"
        const val ERROR_01_BussinessAddress = "ERROR_01_BussinessAddress"
        const val NO_MATCH = "NO_MATCH"

        // consts for isTosEligible
        const val NO_ERROR = "NO_ERROR"
        /**
         * Any of the three move-out codes here gives MoveOutPending in isTosEligible.
         */
        const val mvoExist = "mvoExist"
        const val tosReqWithInLastTwoDays = "tosReqWithInLastTwoDays"
        const val foredMvoExist = "foredMvoExist"
        /**
         * isTosEligible compares appErrorCode with the value pastDueBalanceExist to produce
         * PastDueBalance.
         */
        const val pastDueBalanceExistError = "pastDueBalanceExist"

        // consts for getCalendarDates
        const val SMART_METER = "AMSR"
        /**
         * The number of business days that getCalendarDates blocks for non-smart meters; today
         * counts as one of them only before 4pm.
         */
        const val NON_SMART_METER_DAYS_DISABLED = 5
    }

}
