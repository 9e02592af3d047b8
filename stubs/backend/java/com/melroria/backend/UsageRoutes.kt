// Backend stand-in: usage - the usage library's day, week, month, year and bill-cycle views, projected bill,
// energy breakdown and home survey, the legacy dashboard usage, the weather forecast and the home profile.
package com.melroria.backend

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.util.Locale

/**
 * Every answer is computed from the contract's daily series (kWh and temperatures, ending yesterday) and the
 * plan's prices. Days are yyyy-MM-dd; a week is named yyyyww (ISO week, Monday first).
 */
object UsageRoutes {

    fun register(r: Router) {
        val usage = "/api/v1/usage"

        r.get("$usage/daily/{bp}/{ca}") { c ->
            val a = c.account()
            val s = Ledger.series(a)
            val day = parseDay(c.query("actualDay")) ?: s.last
            if (!s.has(day)) throw HttpError(404, "USAGE_NOT_AVAILABLE", "No usage for $day")
            ok(navigation(s, day, day.minusDays(1), day.plusDays(1)) + mapOf(
                "currentDayUsage" to dayUsage(a, s, day), "previousDayUsage" to dayUsage(a, s, day.minusDays(1))))
        }

        r.get("$usage/weekly/{bp}/{ca}") { c ->
            val a = c.account()
            val s = Ledger.series(a)
            val monday = weekStart(c.query("yearWeekNumber")) ?: s.last.with(DayOfWeek.MONDAY)
            if (s.days(monday, monday.plusDays(6)).isEmpty()) throw HttpError(404, "USAGE_NOT_AVAILABLE", "No usage that week")
            ok(weekly(a, s, monday))
        }

        r.get("$usage/monthly/{bp}/{ca}") { c ->
            val a = c.account()
            val s = Ledger.series(a)
            val month = YearMonth.from(parseDay(c.query("actualDay")) ?: s.last)
            val days = s.days(month.atDay(1), month.atEndOfMonth())
            if (days.isEmpty()) throw HttpError(404, "USAGE_NOT_AVAILABLE", "No usage in $month")
            val prev = month.minusMonths(1)
            ok(navigation(s, days.last(), prev.atEndOfMonth(), month.plusMonths(1).atDay(1)) + mapOf(
                "currentMonthUsage" to monthUsage(a, s, month), "previousMonthUsage" to monthUsage(a, s, prev)))
        }

        r.get("$usage/yearly/{bp}/{ca}") { c ->
            val a = c.account()
            val s = Ledger.series(a)
            val year = c.query("year")?.toIntOrNull() ?: s.last.year
            if (s.days(LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31)).isEmpty()) {
                throw HttpError(404, "USAGE_NOT_AVAILABLE", "No usage in $year")
            }
            ok(mapOf("dataAvailable" to true, "currentYear" to year.toString(), "previousYear" to (year - 1).toString(),
                "nextYear" to (year + 1).toString(), "actualDay" to minOf(s.last, LocalDate.of(year, 12, 31)).toString(),
                "prevDataAvailable" to s.has(LocalDate.of(year - 1, 12, 31)), "nextDataAvailable" to s.has(LocalDate.of(year + 1, 1, 1)),
                "currentYearUsage" to yearUsage(a, s, year), "previousYearUsage" to yearUsage(a, s, year - 1)))
        }

        r.get("$usage/billcycle-usage/{bp}/{ca}") { c ->
            val a = c.account()
            val s = Ledger.series(a)
            val start = parseDay(c.query("currentBillCycleStartDate")) ?: throw HttpError(400, "400", "No cycle start")
            val end = parseDay(c.query("currentBillCycleEndDate")) ?: start.plusDays(29)
            val prevStart = parseDay(c.query("prevBillCycleStartDate"))
            val prevEnd = parseDay(c.query("prevBillCycleEndDate"))
            val (soFar, projected, perDay) = Ledger.projection(a, start, end)
            val days = s.days(start, end)
            val recent = s.days(s.last.minusDays(13), s.last).map { s.kwh(it)!! }.average().takeIf { !it.isNaN() } ?: 0.0
            val estimated = generateSequence(if (days.isEmpty()) start else days.last().plusDays(1)) { it.plusDays(1) }
                .takeWhile { !it.isAfter(end) }
                .map { mapOf("projected_day" to it.toString() + " 00:00:00", "projected_usage" to round1(recent)) }.toList()
            ok(mapOf("dataAvailable" to days.isNotEmpty(), "actualDay" to (days.lastOrNull() ?: start).toString(),
                "prevDataAvailable" to (prevStart != null && s.days(prevStart, prevEnd ?: start.minusDays(1)).isNotEmpty()),
                "nextDataAvailable" to s.has(end.plusDays(1)),
                "currentMonthUsage" to periodUsage(a, s, start, end),
                "previousMonthUsage" to if (prevStart != null) periodUsage(a, s, prevStart, prevEnd ?: start.minusDays(1)) else null,
                "billCycleEstimatedUsage" to mapOf("estimatedUsage" to estimated),
                "totalEstimatedBill" to projected, "projectedBillLow" to cents(projected * 0.9),
                "projectedBillHigh" to cents(projected * 1.1), "dailyAverageCost" to perDay, "costSoFar" to soFar))
        }

        r.get("/api/v1/history-service/bill-cycle-dates") { c ->
            val a = c.account(c.query("contractAccountNumber"))
            val months = c.query("noOfMonths")?.toIntOrNull() ?: 13
            ok(billCycleDates(c.store, a).take(months + 1).let { mapOf("billCycleDatesList" to it) })
        }

        r.get("/api/v1/bill/projected-bill") { c ->
            val a = c.account(c.query("contractAccountNumber"))
            ok(projectedBill(c.store, a))
        }

        r.get("/api/v1/bill/energy-insights") { c ->
            val a = c.account(c.query("contractAccountNumber"))
            val s = Ledger.series(a)
            val start = parseDay(c.query("currentBillStartDate")) ?: Ledger.currentCycle(a, c.store.today).first
            val end = parseDay(c.query("currentBillEndDate")) ?: start.plusDays(29)
            ok(mapOf("projectedBillResponse" to projectedBill(c.store, a),
                "disAggUsageHistoryResponse" to breakdown(a, s, start, end),
                "billingPeriodDatesResponse" to mapOf("billCycleDatesList" to billCycleDates(c.store, a)),
                "esenseTwoWeeksUsageResponse" to weekly(a, s, s.last.with(DayOfWeek.MONDAY))))
        }

        r.post("/api/v1/account/dis-agg-billCycle-usage/{bp}/{ca}") { c ->
            val a = c.account()
            val start = parseDay(c.json.str("currentBillStartDate")) ?: throw HttpError(400, "400", "No period start")
            val end = parseDay(c.json.str("currentBillEndDate")) ?: start.plusDays(29)
            ok(breakdown(a, Ledger.series(a), start, end, parseDay(c.json.str("previousBillStartDate")),
                parseDay(c.json.str("previousBillEndDate"))))
        }

        // The home survey the breakdown reads (EV, pool pump, electric water heater).
        r.post("/api/tealium/v1/{bp}/{ca}/save-home-profile-micro-survey") { c ->
            val a = c.account()
            val survey = a.obj("homeSurvey")
            for (k in listOf("electricVehicle", "poolPump", "electricWaterHeater")) {
                if (c.json.has(k)) survey.addProperty(k, c.json.get(k).asBoolean)
            }
            survey.addProperty("dateUpdated", c.store.today.toString())
            ok(mapOf("status" to true))
        }

        r.get("/api/v1/account/oneapp-profile") { c ->
            val u = c.me
            ok(mapOf("firstName" to u.str("firstName"), "lastName" to u.str("lastName"), "userUniqueId" to u.str("userUniqueId"),
                "tokenHolder" to mapOf("expiresAt" to (System.currentTimeMillis() / 1000 + c.store.auth.lifetimeSeconds)),
                "contractDo" to c.store.accountsOf(u).flatMap { a ->
                    a.objects("contracts").map { k ->
                        mapOf("businessPartnerNumber" to a.str("businessPartnerNumber"), "contractAccountNumber" to a.str("contractAccountNumber"),
                            "contractId" to k.str("contractId"), "esiId" to k.str("esiId"), "moveInDate" to k.str("startDate"),
                            "moveOutDate" to k.str("endDate").ifEmpty { "9999-12-31" })
                    }
                }))
        }

        // Legacy dashboard tile: the last seven days with data against the seven before.
        for (kind in listOf("postpay", "prepay")) {
            r.post("$usage/$kind/{bp}/{ca}/dash-board-usage-cost") { c ->
                val a = c.account()
                val s = Ledger.series(a)
                fun week(end: LocalDate) = s.days(end.minusDays(6), end).let { days ->
                    mapOf("dailyDataList" to days.map { d ->
                        mapOf("actualDay" to d.toString(), "strDate" to fmt(d, "MM/dd/yyyy"), "day" to d.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US),
                            "month" to d.monthValue.toString(), "year" to d.year.toString(), "usage" to round1(s.kwh(d)!!).toString(),
                            "cost" to money(Ledger.dayCost(a, s.kwh(d)!!)), "tempHigh" to s.high(d)!!.toInt().toString(),
                            "tempLow" to s.low(d)!!.toInt().toString(), "unitOfMeasure" to "KWH", "commodity" to "ELECTRICITY")
                    }, "weekTotalUsage" to round1(days.sumOf { s.kwh(it)!! }).toString(),
                        "weekTotalCost" to money(days.sumOf { Ledger.dayCost(a, s.kwh(it)!!) }),
                        "dateRange" to fmt(end.minusDays(6), "MMM d") + " - " + fmt(end, "MMM d"),
                        "yearWeekNumber" to weekName(end), "month" to end.monthValue)
                }
                ok(mapOf("dataAvailable" to true, "actualDay" to s.last.toString(), "toDate" to s.last.toString(),
                    "currentWeekUsage" to week(s.last), "previousWeekUsage" to week(s.last.minusDays(7))))
            }
        }

        // Weather: the next seven days as they were a year earlier in the service area's temperatures.
        r.post("/api/weather/v1/weather-forecast-details/{bp}/{ca}") { c ->
            val a = c.account()
            val s = Ledger.series(a)
            val days = (0L..6L).map { c.store.today.plusDays(it) }
            ok(mapOf("dataAvailable" to true, "hideComponent" to false, "hidePrecipitation" to false, "cloudCoverAlert" to false,
                "precipitationIcon" to "rain", "sunrise" to "6:42 AM", "sunset" to "8:18 PM",
                "sevenDayForecast" to days.map { d ->
                    val high = s.high(d.minusYears(1)) ?: 80.0
                    val low = s.low(d.minusYears(1)) ?: 65.0
                    mapOf("dayText" to d.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US), "highTemperature" to high.toInt().toString(),
                        "hiTemp" to high.toInt().toString(), "dayTemp" to high.toInt().toString(), "nightTemp" to low.toInt().toString(),
                        "precipitation" to "10", "dayIcon" to "sunny", "nightIcon" to "clear", "skyCover" to "20",
                        "dayRelativeHumidity" to "60", "nightRelativeHumidity" to "80", "heatIndex" to (high + 4).toInt().toString(),
                        "category" to when { high >= 95 -> "HOT"; high >= 80 -> "WARM"; high >= 60 -> "MILD"; else -> "COLD" },
                        "hideHIComponent" to (high < 90), "cloudCoverCategory" to "CLEAR")
                },
                "alerts" to days.filter { (s.high(it.minusYears(1)) ?: 0.0) >= 98 }.take(1).map {
                    mapOf("alertMessage" to "High temperatures expected - usage may rise", "icon" to "heat", "threshold" to "98")
                }))
        }

        // Home profile (Tealium visitor attributes): saved by submit-event, read by visitor-info.
        r.post("/api/tealium/v1/{bp}/{ca}/submit-event") { c ->
            val a = c.account()
            val profile = a.obj("homeProfile")
            c.json.entrySet().forEach { (k, v) -> if (v.isJsonPrimitive && k !in setOf("userId", "tealiumVisitorId", "companyCode", "modifiedBy", "source")) profile.add(k, v) }
            ok(mapOf("status" to true, "errorCode" to "", "errorMessage" to ""))
        }
        r.get("/api/tealium/v1/{bp}/{ca}/{userId}/visitor-info") { c ->
            val a = c.account()
            val end = parseDay(a.obj("plan").str("contractEndDate"))
            val renew = end != null && ChronoUnit.DAYS.between(c.store.today, end) in 0..60
            ok(a.obj("homeProfile").deepCopy().apply {
                addProperty("showRenewalPopupFlag", yn(renew))
                addProperty("renewalPopupEnabled", "Y")
            })
        }
    }

    private fun round1(v: Double) = Math.round(v * 10) / 10.0

    fun weekName(day: LocalDate): String =
        "%d%02d".format(day.get(IsoFields.WEEK_BASED_YEAR), day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))

    private fun weekStart(name: String?): LocalDate? {
        val digits = name?.filter { it.isDigit() } ?: return null
        if (digits.length != 6) return null
        return LocalDate.of(digits.take(4).toInt(), 6, 1)
            .with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, digits.drop(4).toLong()).with(DayOfWeek.MONDAY)
    }

    private fun navigation(s: Series, day: LocalDate, prev: LocalDate, next: LocalDate): Map<String, Any?> = mapOf(
        "dataAvailable" to true, "actualDay" to day.toString(), "prevDay" to prev.toString(), "nextDay" to next.toString(),
        "prevDataAvailable" to s.has(prev), "nextDataAvailable" to s.has(next),
        "currentYearWeekNum" to weekName(day), "prevYearWeekNumber" to weekName(day.minusWeeks(1)),
        "nextYearWeekNumber" to weekName(day.plusWeeks(1)), "currentYear" to day.year.toString(),
        "previousYear" to (day.year - 1).toString(), "nextYear" to (day.year + 1).toString())

    /** A day split into hours by the contract's load profile. */
    private fun dayUsage(a: JsonObject, s: Series, day: LocalDate): Map<String, Any?>? {
        val kwh = s.kwh(day) ?: return null
        val price = Ledger.pricePerKwh(a)
        return mapOf("pointUsageList" to s.profile.map { share -> mapOf("usage" to Math.round(kwh * share * 100) / 100.0, "cost" to cents(kwh * share * price)) },
            "tempHigh" to s.high(day), "tempLow" to s.low(day), "totalUsage" to round1(kwh),
            "totalCost" to cents(Ledger.dayCost(a, kwh)), "actualDay" to day.toString())
    }

    private fun days(a: JsonObject, s: Series, from: LocalDate, to: LocalDate) = s.days(from, to).map { d ->
        mapOf("actualDay" to d.toString(), "day" to d.dayOfMonth.toString(), "usage" to round1(s.kwh(d)!!),
            "cost" to cents(Ledger.dayCost(a, s.kwh(d)!!)), "tempHigh" to s.high(d), "tempLow" to s.low(d))
    }

    private fun weekly(a: JsonObject, s: Series, monday: LocalDate): Map<String, Any?> {
        fun week(m: LocalDate) = s.days(m, m.plusDays(6)).let { d ->
            mapOf("dailyDataList" to days(a, s, m, m.plusDays(6)), "weekTotalUsage" to round1(d.sumOf { s.kwh(it)!! }),
                "weekTotalCost" to cents(d.sumOf { Ledger.dayCost(a, s.kwh(it)!!) }))
        }
        // The week is named by its first day, as the app's week label reads it.
        return navigation(s, monday, monday.minusDays(1), monday.plusDays(7)) + mapOf(
            "yearWeekNum" to weekName(monday), "currentYearWeekNum" to weekName(monday), "month" to monday.monthValue,
            "prevYearWeekNumber" to weekName(monday.minusWeeks(1)), "nextYearWeekNumber" to weekName(monday.plusWeeks(1)),
            "currentWeekUsage" to week(monday), "previousWeekUsage" to week(monday.minusWeeks(1)))
    }

    private fun monthUsage(a: JsonObject, s: Series, month: YearMonth): Map<String, Any?> =
        periodUsage(a, s, month.atDay(1), month.atEndOfMonth()) + mapOf("monthNum" to month.monthValue, "year" to month.year)

    private fun periodUsage(a: JsonObject, s: Series, from: LocalDate, to: LocalDate): Map<String, Any?> {
        val d = s.days(from, to)
        return mapOf("dailyDataList" to days(a, s, from, to), "totalUsage" to round1(d.sumOf { s.kwh(it)!! }),
            "totalCost" to cents(d.sumOf { Ledger.dayCost(a, s.kwh(it)!!) }),
            "month" to from.month.getDisplayName(TextStyle.FULL, Locale.US), "monthNum" to from.monthValue.toString(),
            "year" to from.year.toString(),
            "avgTempHigh" to d.map { s.high(it)!! }.average().takeIf { !it.isNaN() }?.let { round1(it) },
            "avgTempLow" to d.map { s.low(it)!! }.average().takeIf { !it.isNaN() }?.let { round1(it) })
    }

    private fun yearUsage(a: JsonObject, s: Series, year: Int): Map<String, Any?> {
        val months = (1..12).map { YearMonth.of(year, it) }.filter { s.days(it.atDay(1), it.atEndOfMonth()).isNotEmpty() }
        val list = months.map { m ->
            val d = s.days(m.atDay(1), m.atEndOfMonth())
            mapOf("month" to m.month.getDisplayName(TextStyle.SHORT, Locale.US), "year" to year.toString(),
                "usage" to round1(d.sumOf { s.kwh(it)!! }).toString(), "cost" to money(d.sumOf { Ledger.dayCost(a, s.kwh(it)!!) }),
                "tempHigh" to round1(d.map { s.high(it)!! }.average()).toString(), "tempLow" to round1(d.map { s.low(it)!! }.average()).toString())
        }
        val all = s.days(LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31))
        return mapOf("monthlyDataList" to list, "totalUsage" to round1(all.sumOf { s.kwh(it)!! }),
            "totalCost" to cents(all.sumOf { Ledger.dayCost(a, s.kwh(it)!!) }),
            "previousYear" to (year - 1).toString(), "nextYear" to (year + 1).toString())
    }

    /**
     * The running cycle first, then each billed cycle, newest first. A billed cycle is listed from the day after
     * its first day: the app moves listed starts of past cycles back a day.
     */
    fun billCycleDates(store: Store, a: JsonObject): List<Map<String, Any?>> {
        val (start, end) = Ledger.currentCycle(a, store.today)
        val s = Ledger.series(a)
        val current = mapOf("contractAccountNumber" to a.str("contractAccountNumber"), "invoiceNumber" to "",
            "startDate" to start.toString(), "endDate" to end.toString(), "billDate" to "",
            "noOfDays" to ChronoUnit.DAYS.between(start, end) + 1, "amount" to Ledger.projection(a, start, end).first,
            "usageConsumption" to round1(s.total(start, end)))
        return listOf(current) + Ledger.bills(a).filter { !date(it.str("billingDate")).isAfter(store.today) }.reversed().map {
            val from = date(it.str("periodStart"))
            val to = date(it.str("periodEnd"))
            mapOf("contractAccountNumber" to a.str("contractAccountNumber"), "invoiceNumber" to it.str("invoiceNumber"),
                "startDate" to from.plusDays(1).toString(), "endDate" to to.toString(), "billDate" to it.str("billingDate"),
                "noOfDays" to ChronoUnit.DAYS.between(from, to) + 1, "amount" to it.num("amount"), "usageConsumption" to it.num("kwh"))
        }
    }

    fun projectedBill(store: Store, a: JsonObject): Map<String, Any?> {
        val (start, end) = Ledger.currentCycle(a, store.today)
        val (soFar, projected, _) = Ledger.projection(a, start, end)
        val s = Ledger.series(a)
        return mapOf("dataAvailable" to s.days(start, end).isNotEmpty(), "projectedBillAmount" to projected,
            "projectedBillAmountLow" to cents(projected * 0.9), "projectedBillAmountHigh" to cents(projected * 1.1),
            "billPeriodStart" to start.toString(), "billPeriodEnd" to end.toString(), "actualBillAmount" to soFar,
            "dateOfMostRecentData" to s.last.toString(), "currentUsageAmount" to soFar)
    }

    /**
     * Where the kWh of a period went, under the app's appliance names: the always-on base (the low tenth of days)
     * is refrigeration and other standby, cooling on hot days and heating on cold days are "ac", what the home
     * survey names (ev, pool, waterheater) comes out of the rest, which is then laundry, kitchen and others.
     * Each element is compared with the previous period (the given one, else the same length just before).
     */
    private fun breakdown(a: JsonObject, s: Series, from: LocalDate, to: LocalDate,
                          prevFrom: LocalDate? = null, prevTo: LocalDate? = null): Map<String, Any?> {
        val survey = a.obj("homeSurvey")
        fun split(f: LocalDate, t: LocalDate): Map<String, Double> {
            val days = s.days(f, t)
            if (days.isEmpty()) return emptyMap()
            val sorted = s.days(f.minusDays(60), t).map { s.kwh(it)!! }.sorted()
            val base = sorted[sorted.size / 10]
            var climate = 0.0
            var rest = 0.0
            for (d in days) {
                val extra = maxOf(0.0, s.kwh(d)!! - base)
                if (s.high(d)!! >= 80 || s.low(d)!! <= 50) { climate += extra * 0.8; rest += extra * 0.2 } else rest += extra
            }
            val out = linkedMapOf("ac" to climate, "fridge" to base * days.size * 0.4)
            for ((key, name, share) in listOf(Triple("electricVehicle", "ev", 0.3), Triple("poolPump", "pool", 0.2),
                    Triple("electricWaterHeater", "waterheater", 0.25))) {
                if (survey.bool(key)) { out[name] = rest * share; rest -= rest * share }
            }
            out["laundry"] = rest * 0.3
            out["kitchen"] = rest * 0.35
            out["others"] = rest * 0.35 + base * days.size * 0.6
            return out
        }
        val length = ChronoUnit.DAYS.between(from, to)
        val beforeFrom = prevFrom ?: from.minusDays(length + 1)
        val beforeTo = prevTo ?: from.minusDays(1)
        val now = split(from, to)
        val before = split(beforeFrom, beforeTo)
        val total = now.values.sum()
        val answers = mapOf("ev" to "electricVehicle", "pool" to "poolPump", "waterheater" to "electricWaterHeater")
        return mapOf("dataAvailable" to now.isNotEmpty(), "totalUsage" to round1(total),
            "totalCost" to cents(s.days(from, to).sumOf { Ledger.dayCost(a, s.kwh(it)!!) }),
            "previousMonthTotalUsage" to round1(before.values.sum()),
            "previousMonthTotalCost" to cents(s.days(beforeFrom, beforeTo).sumOf { Ledger.dayCost(a, s.kwh(it)!!) }),
            "elements" to now.map { (k, v) ->
                val old = before[k] ?: 0.0
                val change = if (old > 0) (v - old) / old * 100 else 0.0
                val answer = answers[k]?.takeIf { survey.has(it) }?.let { if (survey.bool(it)) "yes" else "no" }
                mapOf("element" to k, "totalUsage" to round1(v), "totalUsagePercent" to if (total > 0) round1(v / total * 100) else 0.0,
                    "comparePercentage" to round1(kotlin.math.abs(change)),
                    "comparisonIndicator" to when { change > 0 -> "positive"; change < 0 -> "negative"; else -> "same" },
                    "dateUpdated" to survey.str("dateUpdated"), "userAnswer" to answer)
            })
    }

}
