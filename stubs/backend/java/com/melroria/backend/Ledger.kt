// Backend stand-in: what the account owes and has used, computed from its bills, payments, plan and usage series.
package com.melroria.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** The daily usage series of a contract (kWh and temperatures), ending yesterday. */
class Series(usage: JsonObject) {
    val start: LocalDate = date(usage.str("start"))
    private val kwh = usage.arr("kwh").map { it.asDouble }
    private val high = usage.arr("tempHigh").map { it.asDouble }
    private val low = usage.arr("tempLow").map { it.asDouble }
    val profile: List<Double> = usage.arr("hourlyProfile").map { it.asDouble }
    val last: LocalDate = start.plusDays(kwh.size - 1L)

    private fun index(day: LocalDate): Int? = ChronoUnit.DAYS.between(start, day).toInt().takeIf { it in kwh.indices }
    fun has(day: LocalDate) = index(day) != null
    fun kwh(day: LocalDate): Double? = index(day)?.let { kwh[it] }
    fun high(day: LocalDate): Double? = index(day)?.let { high[it] }
    fun low(day: LocalDate): Double? = index(day)?.let { low[it] }

    /** Days of [from, to] that have data. */
    fun days(from: LocalDate, to: LocalDate): List<LocalDate> {
        val out = ArrayList<LocalDate>()
        var d = if (from.isBefore(start)) start else from
        val end = if (to.isAfter(last)) last else to
        while (!d.isAfter(end)) { out.add(d); d = d.plusDays(1) }
        return out
    }

    fun total(from: LocalDate, to: LocalDate): Double = days(from, to).sumOf { kwh(it)!! }
}

object Ledger {
    /**
     * Completes the loaded seed: each bill's kWh, charges and amount from the usage series and plan, each seeded
     * payment of a bill ("pays") at that bill's amount, and a prepay account's opening balance from the money
     * it had on the seed day ("balance").
     */
    fun settle(store: Store) {
        for (a in store.accounts) {
            val s = series(a)
            val p = a.obj("plan")
            for (b in a.objects("bills")) {
                val kwh = Math.round(s.total(date(b.str("periodStart")), date(b.str("periodEnd")))).toDouble()
                val energy = cents(kwh * p.num("energyCharge") / 100)
                val delivery = cents(p.num("tdspMonthCharge") + kwh * p.num("tdspKwhCharge") / 100)
                b.addProperty("kwh", kwh.toLong())
                b.add("lineItems", jsonOf(listOf(
                    mapOf("label" to "Energy Charge", "detail" to "${kwh.toLong()} kWh at ${p.str("energyCharge")}\u00a2", "amount" to energy),
                    mapOf("label" to "Base Charge", "amount" to p.num("baseCharge")),
                    mapOf("label" to "TDSP Delivery Charges", "amount" to delivery))))
                b.addProperty("amount", cents(energy + delivery + p.num("baseCharge")))
            }
            val bills = a.objects("bills").associateBy { it.str("invoiceNumber") }
            for (pay in a.objects("payments")) bills[pay.str("pays")]?.let { pay.addProperty("amount", it.num("amount")) }
            if (a.bool("prePay") && a.has("balance")) {
                val opened = date(a.str("openingDate"))
                val used = s.days(opened, store.today.minusDays(1)).sumOf { dayCost(a, s.kwh(it)!!) }
                val paidSince = payments(a).filter { counts(it, store.today) && !paymentDay(it).isBefore(opened) }.sumOf { it.num("amount") }
                a.addProperty("openingBalance", cents(a.num("balance") - paidSince + used))
                a.remove("balance")
            }
        }
    }
    fun series(account: JsonObject): Series = Series(account.obj("usage"))

    /** Energy and per-kWh delivery price in dollars per kWh. */
    fun pricePerKwh(account: JsonObject): Double {
        val p = account.obj("plan")
        return (p.num("energyCharge") + p.num("tdspKwhCharge")) / 100.0
    }

    /** Monthly fixed charges (base and delivery) in dollars. */
    fun fixedMonthly(account: JsonObject): Double {
        val p = account.obj("plan")
        return p.num("baseCharge") + p.num("tdspMonthCharge")
    }

    /** The cost of one day: its kWh at the plan's prices plus a thirtieth of the monthly charges. */
    fun dayCost(account: JsonObject, kwh: Double): Double = kwh * pricePerKwh(account) + fixedMonthly(account) / 30.0

    fun bills(account: JsonObject): List<JsonObject> = account.objects("bills").sortedBy { it.str("billingDate") }

    fun payments(account: JsonObject): List<JsonObject> = account.objects("payments")

    /** The day a payment takes effect: its scheduled date, else the day it was made. */
    fun paymentDay(p: JsonObject): LocalDate = date(p.str("scheduledDate").ifEmpty { p.str("submissionDate") })

    /** A payment counts once its day has come, unless cancelled. */
    fun counts(p: JsonObject, today: LocalDate) = p.str("status") != "CANCELLED" && !paymentDay(p).isAfter(today)

    fun status(p: JsonObject, today: LocalDate): String = when {
        p.str("status") == "CANCELLED" -> "CANCELLED"
        paymentDay(p).isAfter(today) -> "SCHEDULED"
        date(p.str("postingDate").ifEmpty { p.str("submissionDate") }).isAfter(today) -> "PENDING"
        else -> "POSTED"
    }

    fun paid(account: JsonObject, today: LocalDate, before: LocalDate? = null): Double =
        payments(account).filter { counts(it, today) && (before == null || paymentDay(it).isBefore(before)) }.sumOf { it.num("amount") }

    /**
     * Postpay: what is owed (bills issued less payments). Prepay: the money left (payments less the cost of
     * every day used since the opening balance).
     */
    fun balance(account: JsonObject, today: LocalDate): Double = cents(
        if (account.bool("prePay")) {
            val opened = date(account.str("openingDate"))
            val s = series(account)
            val used = s.days(opened, today.minusDays(1)).sumOf { dayCost(account, s.kwh(it)!!) }
            val paidSince = payments(account).filter { counts(it, today) && !paymentDay(it).isBefore(opened) }.sumOf { it.num("amount") }
            account.num("openingBalance") + paidSince - used
        } else {
            bills(account).filter { !date(it.str("billingDate")).isAfter(today) }.sumOf { it.num("amount") } -
                paid(account, today) + account.num("adjustments")
        })

    /** Postpay: the part of the balance owed on bills whose due date has passed. */
    fun pastDue(account: JsonObject, today: LocalDate): Double {
        if (account.bool("prePay")) return 0.0
        val dueBills = bills(account).filter { date(it.str("dueDate")).isBefore(today) }.sumOf { it.num("amount") }
        val extension = account.obj("paymentExtension").str("date").let { it.isNotEmpty() && !date(it).isBefore(today) }
        return if (extension) 0.0 else cents(maxOf(0.0, dueBills - paid(account, today) + account.num("adjustments")))
    }

    fun latestBill(account: JsonObject, today: LocalDate): JsonObject? =
        bills(account).lastOrNull { !date(it.str("billingDate")).isAfter(today) }

    /** The bill cycle running today: from the day after the last bill's period to 29 days later. */
    fun currentCycle(account: JsonObject, today: LocalDate): Pair<LocalDate, LocalDate> {
        val last = latestBill(account, today)?.str("periodEnd")?.let { date(it) }
            ?: date(account.str("openingDate").ifEmpty { today.minusDays(10).toString() }).minusDays(1)
        var start = last.plusDays(1)
        while (start.plusDays(29).isBefore(today)) start = start.plusDays(30)
        return start to start.plusDays(29)
    }

    /** Cost so far in a period, and the projection for the whole period from the average day so far. */
    fun projection(account: JsonObject, from: LocalDate, to: LocalDate): Triple<Double, Double, Double> {
        val s = series(account)
        val days = s.days(from, to)
        val soFar = days.sumOf { dayCost(account, s.kwh(it)!!) }
        val length = ChronoUnit.DAYS.between(from, to) + 1
        val perDay = if (days.isNotEmpty()) soFar / days.size
            else s.days(from.minusDays(14), from.minusDays(1)).let { d -> if (d.isEmpty()) 0.0 else d.sumOf { dayCost(account, s.kwh(it)!!) } / d.size }
        return Triple(cents(soFar), cents(perDay * length), cents(perDay))
    }

    /** Average daily cost over the last [n] days with data. */
    fun averageDayCost(account: JsonObject, today: LocalDate, n: Long): Double {
        val s = series(account)
        val days = s.days(today.minusDays(n), today.minusDays(1))
        return if (days.isEmpty()) 0.0 else days.sumOf { dayCost(account, s.kwh(it)!!) } / days.size
    }

    fun amount(text: String?): Double = text.orEmpty().replace("$", "").replace(",", "").trim().toDoubleOrNull() ?: 0.0
}
