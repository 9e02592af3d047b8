/*
 * Converts usage, billing, profile and survey API responses into DTOs whose fields are filled with
 * defaults instead of null. Some to* entry points build their DTO inline, and others forward to a
 * matching build* method. toBillingEnergyInsights reuses the build* methods for its nested
 * sections. Lists of days are mapped one item at a time through toDayUsage or toExtendDayUsage.
 * toDailyUsage instead gets its per-interval points from toPointUsages, which reads the response
 * properties by reflection. The object keeps no state, so its methods can be called in any order
 * and from any thread.
 */
package usage.flow

import com.melroria.usage.api.models.response.BillCycleUsageResponse
import com.melroria.usage.api.models.response.BillingEnergyInsightsResponse
import com.melroria.usage.api.models.response.BillingProjectedBillResponse
import com.melroria.usage.api.models.response.DailyUsageResponse
import com.melroria.usage.api.models.response.DisaggSurveyResponse
import com.melroria.usage.api.models.response.ExtendedBillCycleUsageResponse
import com.melroria.usage.api.models.response.HistoryBillCycleDatesResponse
import com.melroria.usage.api.models.response.MonthlyUsageResponse
import com.melroria.usage.api.models.response.ProfileResponse
import com.melroria.usage.api.models.response.WeeklyUsageResponse
import com.melroria.usage.api.models.response.YearlyUsageResponse
import com.melroria.usage.dto.BillCycleUsage
import com.melroria.usage.dto.BillingEnergyInsights
import com.melroria.usage.dto.BillingProjectedBill
import com.melroria.usage.dto.DailyUsage
import com.melroria.usage.dto.DayUsage
import com.melroria.usage.dto.DisaggSurvey
import com.melroria.usage.dto.ExtendBillCycleUsage
import com.melroria.usage.dto.HistoryBillCycleDates
import com.melroria.usage.dto.MonthlyUsage
import com.melroria.usage.dto.PointUsage
import com.melroria.usage.dto.UserProfile
import com.melroria.usage.dto.WeeklyUsage
import com.melroria.usage.dto.YearlyUsage

/**
 * Turns nullable API responses into DTOs that never hold null. Missing strings become "", missing
 * numbers become 0 or 0f, missing flags become false, and missing lists become empty. As a result,
 * a real zero or empty value looks the same as an absent one downstream. The temperatureUnit flag
 * is never read here; it is only copied onto each result as isFromCache.
 */
object ResponseMapper {

    /**
     * Only forwards to buildBillCycleUsage. toBillingEnergyInsights calls the build method
     * directly for its history section, so both paths give identical results for the same
     * response.
     */
    fun toBillCycleUsage(response: BillCycleUsageResponse, temperatureUnit: Boolean): BillCycleUsage =
        buildBillCycleUsage(response, temperatureUnit)

    /**
     * An absent elements list becomes an empty list, so a response with no elements and one with
     * an empty array map the same way. dateUpdated is passed through unchanged, without any
     * default. userAnswer keeps three states and does not fall back to false. Only the exact
     * lowercase strings "yes" and "no" map to true and false. Anything else, such as "Yes", "" or
     * null, maps to null, so callers can tell an unanswered element from a negative answer.
     */
    fun buildBillCycleUsage(response: BillCycleUsageResponse, temperatureUnit: Boolean) = BillCycleUsage(
        elements = response.elements?.map { element ->
            BillCycleUsage.Elements(
                element = element.element.orEmpty(),
                totalUsage = element.totalUsage ?: 0f,
                totalUsagePercent = element.totalUsagePercent ?: 0f,
                comparePercentage = element.comparePercentage ?: 0f,
                comparisonIndicator = element.comparisonIndicator.orEmpty(),
                dateUpdated = element.dateUpdated,
                userAnswer = when (element.userAnswer) {
                    "yes"     -> true
                    "no"      -> false
                    else      -> null
                }
            )
        } ?: emptyList(),
        dataAvailable = response.dataAvailable ?: false,
        errorCode = response.errorCode.orEmpty(),
        errorMessage = response.errorMessage.orEmpty(),
        isFromCache = temperatureUnit,
        totalCost = response.totalCost ?: 0f,
        totalUsage = response.totalUsage ?: 0f,
        previousMonthTotalCost = response.previousMonthTotalCost ?: 0f,
        previousMonthTotalUsage = response.previousMonthTotalUsage ?: 0f,
    )

    /**
     * Only forwards to buildBillingProjectedBill, which toBillingEnergyInsights also calls for its
     * projected-bill section.
     */
    fun toBillingProjectedBill(response: BillingProjectedBillResponse, temperatureUnit: Boolean): BillingProjectedBill =
        buildBillingProjectedBill(response, temperatureUnit)

    /**
     * Only forwards to buildHistoryBillCycleDates, the same builder used for the billing-period
     * section of toBillingEnergyInsights.
     */
    fun toHistoryBillCycleDates(response: HistoryBillCycleDatesResponse, temperatureUnit: Boolean): HistoryBillCycleDates =
        buildHistoryBillCycleDates(response, temperatureUnit)

    /**
     * Only forwards to buildWeeklyUsage. The two-week section of toBillingEnergyInsights goes
     * through the same builder.
     */
    fun toWeeklyUsage(response: WeeklyUsageResponse, temperatureUnit: Boolean): WeeklyUsage =
        buildWeeklyUsage(response, temperatureUnit)

    /**
     * Unlike most mappers here, this takes no flag and sets no isFromCache. A missing tokenHolder
     * and a missing expiresAt both give expiresAt 0. Any code that compares expiresAt against a
     * clock would treat that profile as expired. Each contract maps field by field, and every
     * missing string becomes "".
     */
    fun toUserProfile(response: ProfileResponse): UserProfile = UserProfile(
        firstName = response.firstName.orEmpty(),
        lastName = response.lastName.orEmpty(),
        userUniqueId = response.userUniqueId.orEmpty(),
        tokenHolder = UserProfile.TokenHolder(expiresAt = response.tokenHolder?.expiresAt ?: 0),
        contractDo = response.contractDo?.map { contract ->
            UserProfile.ContractDo(
                businessPartnerNumber = contract.businessPartnerNumber.orEmpty(),
                contractAccountNumber = contract.contractAccountNumber.orEmpty(),
                contractId = contract.contractId.orEmpty(),
                esiId = contract.esiId.orEmpty(),
                moveInDate = contract.moveInDate.orEmpty(),
                moveOutDate = contract.moveOutDate.orEmpty(),
            )
        } ?: emptyList(),
    )

    /**
     * Shared by toWeeklyUsage and by the two-week usage section of toBillingEnergyInsights. Each day
     * in both weeks goes through toDayUsage.
     */
    fun buildWeeklyUsage(response: WeeklyUsageResponse, temperatureUnit: Boolean) = WeeklyUsage(
        prevDataAvailable = response.prevDataAvailable ?: false,
        nextDataAvailable = response.nextDataAvailable ?: false,
        prevYearWeekNumber = response.prevYearWeekNumber.orEmpty(),
        nextYearWeekNumber = response.nextYearWeekNumber.orEmpty(),
        currentYearWeekNum = response.currentYearWeekNum.orEmpty(),
        prevDay = response.prevDay.orEmpty(),
        nextDay = response.nextDay.orEmpty(),
        actualDay = response.actualDay.orEmpty(),
        currentYear = response.currentYear.orEmpty(),
        previousYear = response.previousYear.orEmpty(),
        nextYear = response.nextYear.orEmpty(),
        yearWeekNum = response.yearWeekNum.orEmpty(),
        month = response.month ?: 0,
        previousWeekUsage = WeeklyUsage.WeekUsage(
            dailyDataList = response.previousWeekUsage?.dailyDataList?.map { day -> toDayUsage(day) } ?: emptyList(),
            weekTotalCost = response.previousWeekUsage?.weekTotalCost ?: 0f,
            weekTotalUsage = response.previousWeekUsage?.weekTotalUsage ?: 0f,
        ),
        currentWeekUsage = WeeklyUsage.WeekUsage(
            dailyDataList = response.currentWeekUsage?.dailyDataList?.map { day -> toDayUsage(day) } ?: emptyList(),
            weekTotalCost = response.currentWeekUsage?.weekTotalCost ?: 0f,
            weekTotalUsage = response.currentWeekUsage?.weekTotalUsage ?: 0f,
        ),
        dataAvailable = response.dataAvailable ?: false,
        errorCode = response.errorCode.orEmpty(),
        errorMessage = response.errorMessage.orEmpty(),
        isFromCache = temperatureUnit
    )


    /**
     * Builds the current-day and previous-day sections in the same way, with one difference. Each
     * section's actualDay comes from the top-level response, not from inside the section: the
     * current day takes actualDay and the previous day takes prevDay. If a section is null, its
     * point list is empty and its temperatures and totals are 0f, but its actualDay label can
     * still be set from the top level.
     */
    fun toDailyUsage(response: DailyUsageResponse, temperatureUnit: Boolean): DailyUsage = DailyUsage(
        prevDataAvailable = response.prevDataAvailable ?: false,
        nextDataAvailable = response.nextDataAvailable ?: false,
        prevYearWeekNumber = response.prevYearWeekNumber.orEmpty(),
        nextYearWeekNumber = response.nextYearWeekNumber.orEmpty(),
        currentYearWeekNum = response.currentYearWeekNum.orEmpty(),
        prevDay = response.prevDay.orEmpty(),
        nextDay = response.nextDay.orEmpty(),
        actualDay = response.actualDay.orEmpty(),
        currentYear = response.currentYear.orEmpty(),
        previousYear = response.previousYear.orEmpty(),
        nextYear = response.nextYear.orEmpty(),
        currentDayUsage = DailyUsage.DayUsage(
            pointUsageList = response.currentDayUsage?.let { toPointUsages(it) } ?: emptyList(),
            tempHigh = response.currentDayUsage?.tempHigh ?: 0f,
            tempLow = response.currentDayUsage?.tempLow ?: 0f,
            totalCost = response.currentDayUsage?.totalCost ?: 0f,
            totalUsage = response.currentDayUsage?.totalUsage ?: 0f,
            actualDay = response.actualDay.orEmpty(),
        ),
        previousDayUsage = DailyUsage.DayUsage(
            pointUsageList = response.previousDayUsage?.let { toPointUsages(it) } ?: emptyList(),
            tempHigh = response.previousDayUsage?.tempHigh ?: 0f,
            tempLow = response.previousDayUsage?.tempLow ?: 0f,
            totalCost = response.previousDayUsage?.totalCost ?: 0f,
            totalUsage = response.previousDayUsage?.totalUsage ?: 0f,
            actualDay = response.prevDay.orEmpty(),
        ),
        dataAvailable = response.dataAvailable ?: false,
        errorCode = response.errorCode.orEmpty(),
        errorMessage = response.errorMessage.orEmpty(),
        isFromCache = temperatureUnit
    )

    // Pairs the "cost*" and "usage*" properties of the day by name order, read via reflection
    fun toPointUsages(currentDayUsage: DailyUsageResponse.DayUsage): List<PointUsage> {
        // The class members are read by reflection and filtered by name prefix, so the property
        // names are what decide which values count as cost points. Renaming or adding a property
        // whose name starts with "cost" changes the output without any compile-time error.
        val costs = DailyUsageResponse.DayUsage::class.members
            .filter { it.name.startsWith("cost") }
            .sortedWith(Comparator { o1, o2 -> o1.name.compareTo(o2.name) })
        // Collected the same way as costs. Both lists are sorted with String.compareTo on the
        // member names, character by character. A cost and a usage therefore pair up only when
        // their names land at the same index after sorting.
        val usages = DailyUsageResponse.DayUsage::class.members
            .filter { it.name.startsWith("usage") }
            .sortedWith(Comparator { o1, o2 -> o1.name.compareTo(o2.name) })
        // zip stops at the shorter list. If there are, for example, five cost members and four
        // usage members, only four PointUsage items come out and the last sorted cost member is
        // dropped. The lambda parameters reuse the outer names costs and usages but refer to
        // single members of each pair.
        return costs.zip(usages).map { (costs, usages) ->
            val usage = usages.call(currentDayUsage) as? Float ?: 0f
            // call invokes the property getter on this day. A null result, or any value that is
            // not a Float, becomes 0f. So a missing reading cannot be told apart from a real zero
            // in the resulting points.
            val cost = costs.call(currentDayUsage) as? Float ?: 0f
            // Each point holds the cost and usage found at the same sorted index. The list order
            // follows the sorted member names, not the order of declaration in the response class.
            PointUsage(
                cost = cost,
                usage = usage
            )
        }
    }

    /**
     * Each bill cycle maps field by field. A missing noOfDays becomes 0 and a missing amount or
     * usageConsumption becomes 0f. Unlike the other builders, this one sets no dataAvailable flag,
     * so only errorCode and errorMessage describe the outcome at the top level.
     */
    fun buildHistoryBillCycleDates(
        response: HistoryBillCycleDatesResponse,
        temperatureUnit: Boolean
    ) = HistoryBillCycleDates(
        billCycleDatesList = response.billCycleDatesList?.map { dates ->
            HistoryBillCycleDates.BillCycleDates(
                contractAccountNumber = dates.contractAccountNumber.orEmpty(),
                invoiceNumber = dates.invoiceNumber.orEmpty(),
                startDate = dates.startDate.orEmpty(),
                endDate = dates.endDate.orEmpty(),
                billDate = dates.billDate.orEmpty(),
                noOfDays = dates.noOfDays ?: 0,
                amount = dates.amount ?: 0f,
                usageConsumption = dates.usageConsumption ?: 0f,
            )
        } ?: emptyList(),
        errorCode = response.errorCode.orEmpty(),
        errorMessage = response.errorMessage.orEmpty(),
        isFromCache = temperatureUnit
    )

    /**
     * The low, high and point projections and the actual and current amounts each default to 0f on
     * their own. A partly filled response can therefore produce a low bound above the projected
     * amount, for example low 0f missing versus a projected 120f present, with nothing here
     * reordering or checking them.
     */
    fun buildBillingProjectedBill(
        response: BillingProjectedBillResponse,
        temperatureUnit: Boolean
    ) = BillingProjectedBill(
        projectedBillAmount = response.projectedBillAmount ?: 0f,
        projectedBillAmountLow = response.projectedBillAmountLow ?: 0f,
        projectedBillAmountHigh = response.projectedBillAmountHigh ?: 0f,
        billPeriodStart = response.billPeriodStart.orEmpty(),
        billPeriodEnd = response.billPeriodEnd.orEmpty(),
        actualBillAmount = response.actualBillAmount ?: 0f,
        dateOfMostRecentData = response.dateOfMostRecentData.orEmpty(),
        currentUsageAmount = response.currentUsageAmount ?: 0f,
        dataAvailable = response.dataAvailable ?: false,
        errorCode = response.errorCode.orEmpty(),
        errorMessage = response.errorMessage.orEmpty(),
        isFromCache = temperatureUnit
    )

    /**
     * The parameter uses the fully qualified API type because the DTO class imported at the top
     * has the same simple name DayUsage. Shared by weekly and monthly mapping for every entry in
     * their daily lists.
     */
    fun toDayUsage(response: com.melroria.usage.api.models.response.DayUsage) = DayUsage(
        tempLow = response.tempLow ?: 0f,
        tempHigh = response.tempHigh ?: 0f,
        day = response.day.orEmpty(),
        actualDay = response.actualDay.orEmpty(),
        usage = response.usage ?: 0f,
        cost = response.cost ?: 0f
    )

    /**
     * Only forwards to buildMonthlyUsage and adds the explicit MonthlyUsage return type.
     */
    fun toMonthlyUsage(response: MonthlyUsageResponse, temperatureUnit: Boolean): MonthlyUsage {
        return buildMonthlyUsage(response, temperatureUnit)
    }

    /**
     * The current and previous months are built from the same set of fields. Here monthNum and
     * year are Int and default to 0, while month is a String and defaults to "".
     * toExtendBillCycleUsage treats monthNum and year as strings instead, so code that moves data
     * between the two DTOs has to convert between them.
     */
    fun buildMonthlyUsage(response: MonthlyUsageResponse, temperatureUnit: Boolean) =
        MonthlyUsage(
            prevDataAvailable = response.prevDataAvailable ?: false,
            nextDataAvailable = response.nextDataAvailable ?: false,
            prevYearWeekNumber = response.prevYearWeekNumber.orEmpty(),
            nextYearWeekNumber = response.nextYearWeekNumber.orEmpty(),
            currentYearWeekNum = response.currentYearWeekNum.orEmpty(),
            prevDay = response.prevDay.orEmpty(),
            nextDay = response.nextDay.orEmpty(),
            actualDay = response.actualDay.orEmpty(),
            currentYear = response.currentYear.orEmpty(),
            previousYear = response.previousYear.orEmpty(),
            nextYear = response.nextYear.orEmpty(),
            currentMonthUsage = MonthlyUsage.MonthUsage(
                dailyDataList = response.currentMonthUsage?.dailyDataList
                    ?.map { toDayUsage(it) } ?: emptyList(),
                totalCost = response.currentMonthUsage?.totalCost ?: 0f,
                totalUsage = response.currentMonthUsage?.totalUsage ?: 0f,
                month = response.currentMonthUsage?.month.orEmpty(),
                monthNum = response.currentMonthUsage?.monthNum ?: 0,
                avgTempHigh = response.currentMonthUsage?.avgTempHigh ?: 0f,
                avgTempLow = response.currentMonthUsage?.avgTempLow ?: 0f,
                year = response.currentMonthUsage?.year ?: 0,
            ),
            previousMonthUsage = MonthlyUsage.MonthUsage(
                dailyDataList = response.previousMonthUsage?.dailyDataList
                    ?.map { toDayUsage(it) } ?: emptyList(),
                totalCost = response.previousMonthUsage?.totalCost ?: 0f,
                totalUsage = response.previousMonthUsage?.totalUsage ?: 0f,
                month = response.previousMonthUsage?.month.orEmpty(),
                monthNum = response.previousMonthUsage?.monthNum ?: 0,
                avgTempHigh = response.previousMonthUsage?.avgTempHigh ?: 0f,
                avgTempLow = response.previousMonthUsage?.avgTempLow ?: 0f,
                year = response.previousMonthUsage?.year ?: 0,
            ),
            dataAvailable = response.dataAvailable ?: false,
            errorCode = response.errorCode.orEmpty(),
            errorMessage = response.errorMessage.orEmpty(),
            isFromCache = temperatureUnit,
        )

    /**
     * Only forwards to buildYearlyUsage and adds the explicit YearlyUsage return type.
     */
    fun toYearlyUsage(response: YearlyUsageResponse, temperatureUnit: Boolean): YearlyUsage {
        return buildYearlyUsage(response, temperatureUnit)
    }

    /**
     * The current and previous year sections are built the same way. Each has its own previousYear
     * and nextYear labels, which are separate from the top-level fields of the same names, and
     * both sets are copied independently. The monthly entries go through toYearMonthUsage, so
     * per-month values stay strings.
     */
    fun buildYearlyUsage(response: YearlyUsageResponse, temperatureUnit: Boolean) =
        YearlyUsage(
            prevDataAvailable = response.prevDataAvailable ?: false,
            nextDataAvailable = response.nextDataAvailable ?: false,
            prevYearWeekNumber = response.prevYearWeekNumber.orEmpty(),
            nextYearWeekNumber = response.nextYearWeekNumber.orEmpty(),
            currentYearWeekNum = response.currentYearWeekNum.orEmpty(),
            prevDay = response.prevDay.orEmpty(),
            nextDay = response.nextDay.orEmpty(),
            actualDay = response.actualDay.orEmpty(),
            currentYear = response.currentYear.orEmpty(),
            previousYear = response.previousYear.orEmpty(),
            nextYear = response.nextYear.orEmpty(),
            currentYearUsage = YearlyUsage.YearUsage(
                monthlyDataList = response.currentYearUsage?.monthlyDataList
                    ?.map { toYearMonthUsage(it) } ?: emptyList(),
                totalCost = response.currentYearUsage?.totalCost ?: 0f,
                totalUsage = response.currentYearUsage?.totalUsage ?: 0f,
                previousYear = response.currentYearUsage?.previousYear.orEmpty(),
                nextYear = response.currentYearUsage?.nextYear.orEmpty(),
            ),
            previousYearUsage = YearlyUsage.YearUsage(
                monthlyDataList = response.previousYearUsage?.monthlyDataList
                    ?.map { toYearMonthUsage(it) } ?: emptyList(),
                totalCost = response.previousYearUsage?.totalCost ?: 0f,
                totalUsage = response.previousYearUsage?.totalUsage ?: 0f,
                previousYear = response.previousYearUsage?.previousYear.orEmpty(),
                nextYear = response.previousYearUsage?.nextYear.orEmpty(),
            ),
            dataAvailable = response.dataAvailable ?: false,
            errorCode = response.errorCode.orEmpty(),
            errorMessage = response.errorMessage.orEmpty(),
            isFromCache = temperatureUnit,
        )

    /**
     * Every field of a yearly month entry is a String, including cost, usage and temperatures, so
     * a missing value becomes "" rather than 0. Any code that parses these numbers has to handle
     * the empty string.
     */
    fun toYearMonthUsage(data: YearlyUsageResponse.MonthUsage) = YearlyUsage.MonthUsage(
        cost = data.cost.orEmpty(),
        usage = data.usage.orEmpty(),
        month = data.month.orEmpty(),
        tempHigh = data.tempHigh.orEmpty(),
        tempLow = data.tempLow.orEmpty(),
        year = data.year.orEmpty(),
    )

    /**
     * Unlike the rest of the mapper, each nested section stays null when the response omits it and
     * is not replaced by a default object. Callers must null-check projectedBillResponse,
     * disAggUsageHistoryResponse, billingPeriodDatesResponse and esenseTwoWeeksUsageResponse
     * separately.
     */
    fun toBillingEnergyInsights(
        response: BillingEnergyInsightsResponse,
        temperatureUnit: Boolean,
    ) = BillingEnergyInsights(
        projectedBillResponse = response.projectedBillResponse?.let {
            // The same flag is passed down, so the nested projected bill's isFromCache always
            // matches the outer result's isFromCache.
            buildBillingProjectedBill(it, temperatureUnit)
        },
        disAggUsageHistoryResponse = response.disAggUsageHistoryResponse?.let {
            // The history section reuses the bill-cycle builder, including its three-state
            // userAnswer mapping.
            buildBillCycleUsage(it, temperatureUnit)
        },
        billingPeriodDatesResponse = response.billingPeriodDatesResponse?.let {
            // The billing-period dates reuse the same builder as toHistoryBillCycleDates, so empty
            // lists and zero defaults behave the same way in both.
            buildHistoryBillCycleDates(it, temperatureUnit)
        },
        esenseTwoWeeksUsageResponse = response.esenseTwoWeeksUsageResponse?.let {
            // The two-week section is mapped exactly like a standalone weekly response, and every
            // daily entry goes through toDayUsage.
            buildWeeklyUsage(it, temperatureUnit)
        },
        errorCode = response.errorCode.orEmpty(),
        errorMessage = response.errorMessage.orEmpty(),
        isFromCache = temperatureUnit,
    )

    /**
     * A missing status becomes false, so an absent status reads the same as a false one. No
     * isFromCache is set, because this mapper takes no flag.
     */
    fun toDisaggSurvey(response: DisaggSurveyResponse) = DisaggSurvey(
        status = response.status ?: false,
        errorCode = response.errorCode.orEmpty(),
        errorMessage = response.errorMessage.orEmpty(),
    )

    /**
     * Follows the same layout as the monthly mapping, with three differences. monthNum and year
     * here are strings that default to "". The daily entries use the extended day type. The result
     * adds estimated usage and projected bill bounds. A missing billCycleEstimatedUsage still
     * produces a BillCycleEstimatedUsage wrapper, holding an empty list.
     */
    fun toExtendBillCycleUsage(response: ExtendedBillCycleUsageResponse, temperatureUnit: Boolean) =
        ExtendBillCycleUsage(
            errorCode = response.errorCode.orEmpty(),
            errorMessage = response.errorMessage.orEmpty(),
            isFromCache = temperatureUnit,
            prevDataAvailable = response.prevDataAvailable ?: false,
            nextDataAvailable = response.nextDataAvailable ?: false,
            prevYearWeekNumber = response.prevYearWeekNumber.orEmpty(),
            nextYearWeekNumber = response.nextYearWeekNumber.orEmpty(),
            currentYearWeekNum = response.currentYearWeekNum.orEmpty(),
            prevDay = response.prevDay.orEmpty(),
            nextDay = response.nextDay.orEmpty(),
            actualDay = response.actualDay.orEmpty(),
            currentYear = response.currentYear.orEmpty(),
            previousYear = response.previousYear.orEmpty(),
            nextYear = response.nextYear.orEmpty(),
            currentMonthUsage = ExtendBillCycleUsage.MonthUsage(
                totalCost = response.currentMonthUsage?.totalCost ?: 0f,
                totalUsage = response.currentMonthUsage?.totalUsage ?: 0f,
                month = response.currentMonthUsage?.month.orEmpty(),
                monthNum = response.currentMonthUsage?.monthNum.orEmpty(),
                avgTempHigh = response.currentMonthUsage?.avgTempHigh ?: 0f,
                avgTempLow = response.currentMonthUsage?.avgTempLow ?: 0f,
                year = response.currentMonthUsage?.year.orEmpty(),
                dailyDataList = response.currentMonthUsage?.dailyDataList?.map {
                    // Current-month days are mapped through the extended converter, because their
                    // type is nested in the extended response rather than being the shared API
                    // DayUsage.
                    toExtendDayUsage(it)
                } ?: emptyList(),
            ),
            previousMonthUsage = ExtendBillCycleUsage.MonthUsage(
                totalCost = response.previousMonthUsage?.totalCost ?: 0f,
                totalUsage = response.previousMonthUsage?.totalUsage ?: 0f,
                month = response.previousMonthUsage?.month.orEmpty(),
                monthNum = response.previousMonthUsage?.monthNum.orEmpty(),
                avgTempHigh = response.previousMonthUsage?.avgTempHigh ?: 0f,
                avgTempLow = response.previousMonthUsage?.avgTempLow ?: 0f,
                year = response.previousMonthUsage?.year.orEmpty(),
                dailyDataList = response.previousMonthUsage?.dailyDataList?.map {
                    // Previous-month days use the same converter, so both months fill their day
                    // fields with identical defaults.
                    toExtendDayUsage(it)
                } ?: emptyList(),
            ),
            billCycleEstimatedUsage = ExtendBillCycleUsage.BillCycleEstimatedUsage(
                estimatedUsage = response.billCycleEstimatedUsage?.estimatedUsage?.map {
                    // Reads the snake_case projected_day and projected_usage fields of the
                    // response and renames them to camelCase in the DTO. A missing day becomes ""
                    // and a missing usage becomes 0f.
                    ExtendBillCycleUsage.EstimatedUsage(
                        projectedDay = it.projected_day.orEmpty(),
                        projectedUsage = it.projected_usage ?: 0f
                    )
                } ?: emptyList(),
            ),
            totalEstimatedBill = response.totalEstimatedBill ?: 0f,
            projectedBillHigh = response.projectedBillHigh ?: 0f,
            projectedBillLow = response.projectedBillLow ?: 0f,
        )

    /**
     * Mirrors toDayUsage field for field and with the same defaults, but takes the extended
     * response's own daily type. Changes to the defaults in one of the two should be checked
     * against the other if both DTOs are shown side by side.
     */
    fun toExtendDayUsage(data: ExtendedBillCycleUsageResponse.DailyUsageData) =
        ExtendBillCycleUsage.DayUsage(
            tempLow = data.tempLow ?: 0f,
            tempHigh = data.tempHigh ?: 0f,
            day = data.day.orEmpty(),
            actualDay = data.actualDay.orEmpty(),
            usage = data.usage ?: 0f,
            cost = data.cost ?: 0f,
        )
}
