// Backend stand-in: billing - balance and bills, payment history, payments by card, bank and PayPal, saved
// payment methods, autopay, paperless, prepay reload, payment assistance (DPP, extension) and average billing.
package com.melroria.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Dates: the v1 JSON endpoints (/api/history, /api/payment, /api/v1/bill) send yyyy-MM-dd; the form endpoints
 * under /api/appapi send MM/dd/yyyy, except where the app's model reads another pattern (accountRelatedInfo).
 */
object BillingRoutes {
    private const val V1 = "yyyy-MM-dd"
    private const val FORM = "MM/dd/yyyy"
    private val CARD_NAMES = mapOf("001" to "Visa", "002" to "Mastercard", "004" to "Discover", "005" to "Amex")

    fun register(r: Router) {
        val app = "/api/appapi/{bp}/{ca}/rest"
        val pay = "/api/payment/v1/{bp}/{ca}"

        r.post("$app/bill/v1/accountRelatedInfo") { c -> ok(accountRelatedInfo(c.store, c.account())) }

        r.get("/api/history/v1/{bp}/{ca}/bill-history") { c ->
            val account = c.account()
            val from = parseDay(c.query("startDate")) ?: LocalDate.MIN
            val to = parseDay(c.query("endDate")) ?: LocalDate.MAX
            ok(mapOf("previousBillHistoryResponseList" to billHistory(c.store, account)
                .filter { val d = date(it["billingDate"] as String); !d.isBefore(from) && !d.isAfter(to) }))
        }

        r.get("/api/history/v1/{bp}/{ca}/payment-history") { c ->
            val account = c.account()
            val from = parseDay(c.query("fromDate")) ?: LocalDate.MIN
            val to = parseDay(c.query("historyDate"))?.takeIf { !it.isBefore(from) } ?: LocalDate.MAX
            ok(mapOf("paymentHistoryResponseList" to Ledger.payments(account)
                .filter { val d = date(it.str("submissionDate")); !d.isBefore(from) && !d.isAfter(to) || Ledger.status(it, c.store.today) == "SCHEDULED" }
                .sortedByDescending { it.str("submissionDate") }
                .map { paymentHistory(c.store, account, it) }))
        }

        r.get("/api/payment/v1/{bp}/{ca}/invoice-line-item") { c ->
            val account = c.account()
            val bill = Ledger.bills(account).firstOrNull { it.str("invoiceNumber") == c.query("invoiceNumber") }
                ?: throw HttpError(404, "invoiceNotFound", "No such invoice")
            val items = bill.objects("lineItems").mapIndexed { i, item ->
                mapOf("attributeTypeLineItem1" to item.str("label"), "attributeTypeLineItem2" to item.str("detail"),
                    "invoiceAmount" to money(item.num("amount")), "index" to i, "invoiceId" to bill.str("invoiceNumber"),
                    "caNumber" to account.str("contractAccountNumber"), "bold" to false, "attributeTotalFlag" to "")
            } + mapOf("attributeTypeLineItem1" to "Total Current Charges", "invoiceAmount" to money(bill.num("amount")),
                "index" to bill.objects("lineItems").size, "invoiceId" to bill.str("invoiceNumber"),
                "caNumber" to account.str("contractAccountNumber"), "bold" to true, "attributeTotalFlag" to "X")
            ok(mapOf("billSummaryDetails" to items))
        }

        r.get("/api/oneAppAPI/{bp}/{ca}/protected/billwizard/{contractId}") { c -> ok(billWizard(c.store, c.account())) }

        // Paperless billing: getPaperLessOptions reads back what updatePaperLessOptions saved.
        r.post("$app/bill/getPaperLessOptions") { c ->
            val p = c.account().obj("paperless")
            ok(mapOf("eBillFlag" to p.str("eBillFlag"), "paperBillFlag" to p.str("paperBillFlag"),
                "disconnectionNoticeFlag" to p.str("disconnectionNoticeFlag"), "contractExpiryNoticePref" to p.str("contractExpiryNoticePref")))
        }
        r.post("$app/bill/updatePaperLessOptions") { c ->
            val account = c.account()
            val p = account.obj("paperless")
            val ebill = c.form("newEbillFlag").orEmpty()
            val paper = c.form("newPaperBillFlag").orEmpty()
            if (ebill == "Y" && account.str("email").isEmpty()) throw HttpError(400, "noEmail", "Paperless billing needs an email address")
            if (c.form("isMonthlyBillPrefUpdateRequired") != "false") {
                if (ebill.isNotEmpty()) p.addProperty("eBillFlag", ebill)
                if (paper.isNotEmpty()) p.addProperty("paperBillFlag", paper)
            }
            if (c.form("isDNPPrefUpdateRequired") == "true") p.addProperty("disconnectionNoticeFlag", c.form("disconnectionNoticeFlag").orEmpty())
            if (c.form("isCENPrefUpdateRequired") == "true") p.addProperty("contractExpiryNoticePref", c.form("contractExpiryNoticePref").orEmpty())
            val conf = c.store.nextId("PL")
            c.store.send(account.str("email"), "Billing preferences updated", conf)
            ok(mapOf("updateSuccessFlag" to "Y", "emailSuccessFlag" to "Y", "updateConfNumber" to conf, "updateDisconnectionSuccessFlag" to "Y"))
        }

        // Saved payment methods belong to the login and are offered on each of its accounts.
        r.get("$pay/payment-methods") { c ->
            val account = c.account()
            ok(mapOf("systemAvailable" to "Y", "ncaStatus" to "N", "nccaStatus" to "N",
                "payAccounts" to c.me.objects("paymentMethods").map { methodView(it, account) }))
        }

        r.post("$pay/pay-by-card") { c ->
            val account = c.account()
            val j = c.json
            val method = cardFor(c, j.str("ccNumber"), j.str("cvvNumber"), j.str("expirationDate"), j.str("billingZip"),
                j.str("cardType"), j.str("nickName"), j.str("nameOfAccount").ifEmpty { j.str("firstName") },
                save = j.bool("isSaveStoreCard") && !j.bool("isStoredCard"))
            val payment = takePayment(c, account, j.str("paymentAmount"), j.str("paymentDate"), method, j.str("careAmount"))
            ok(mapOf("success" to "true", "confirmationId" to payment.str("paymentId")))
        }

        r.post("$pay/pay-by-bank") { c ->
            val account = c.account()
            val j = c.json
            val method = bankFor(c, j.str("bankAccountNumber"), j.str("bankRoutingNumber"), j.str("lastThreeDigits"),
                j.str("bankAccountType"), j.str("nickName"), j.str("nameOfAccount"),
                save = j.bool("isSaveStoredBank"))
            val payment = takePayment(c, account, j.str("paymentAmount"), j.str("paymentDate"), method, j.str("careAmount"))
            ok(mapOf("bankPaymentSuccess" to "true", "confirmationNumber" to payment.str("paymentId")))
        }

        // PayPal: the client token is for the PayPal sheet; each authorisation id pays once.
        r.post("$app/bill/generatePaypalClientToken") { c ->
            c.account()
            val token = "sandbox_" + c.store.auth.randomText(24)
            c.me.arr("paypalTokens").add(token)
            ok(mapOf("clientToken" to token, "resultCode" to "0", "resultDescription" to "Success"))
        }
        r.post("$app/bill/submitPayPalPayment") { c ->
            val account = c.account()
            val auth = c.json.str("payPalAuthId")
            val used = c.store.root.arr("paypalAuthorisations")
            if (auth.isEmpty() || used.any { it.asString == auth }) throw HttpError(400, "paypalDeclined", "PayPal authorisation not valid")
            used.add(auth)
            val method = JsonObject().apply { addProperty("paymentAccountID", "PAYPAL"); addProperty("paymentType", "P") }
            val payment = takePayment(c, account, c.json.str("paymentAmount"), "", method)
            ok(mapOf("businessPartnerNumber" to account.str("businessPartnerNumber"), "confNumber" to payment.str("paymentId"),
                "contractAccountNumber" to account.str("contractAccountNumber"), "paymentAmount" to money(payment.num("amount")),
                "resultCode" to "0", "successCode" to "Y"))
        }

        // A scheduled payment can be cancelled until its day; one already made cannot.
        r.post("$pay/cancel-payment") { c ->
            val account = c.account()
            val payment = Ledger.payments(account).firstOrNull { it.str("paymentId") == c.json.str("paymentId") }
                ?: throw HttpError(404, "paymentNotFound", "No such payment")
            if (Ledger.status(payment, c.store.today) != "SCHEDULED") {
                ok(mapOf("cancelPaymentSuccess" to false, "errorCode" to "notCancellable", "errorMessage" to "Only scheduled payments can be cancelled"))
            } else {
                payment.addProperty("status", "CANCELLED")
                payment.addProperty("reversalDate", c.store.today.toString())
                val conf = c.store.nextId("CX")
                c.store.send(account.str("email"), "Payment cancelled", "${payment.str("paymentId")} $conf")
                ok(mapOf("cancelPaymentSuccess" to true, "cancelPaymentConfNumber" to conf))
            }
        }

        // PaymentMethodsApi: save, update and remove saved cards and bank accounts (defaultPaymentFlg "X" marks the default, "O" not).
        r.post("$pay/save-credit-card") { c ->
            c.account()
            val j = c.json
            val card = tokens(c.store)[j.str("ccToken")]
            when {
                card == null -> ok(mapOf("saveCreditCardSuccess" to false, "errorCode" to "invalidToken", "errorMessage" to "Card not verified"))
                c.me.objects("paymentMethods").any { it.str("creditCardNoToken") == card.str("token") || tokens(c.store)[it.str("creditCardNoToken")]?.str("cardNumber") == card.str("cardNumber") } ->
                    ok(mapOf("saveCreditCardSuccess" to false, "errorCode" to "ERR_MSG_WALLET_DUP_CC_NUMBER", "errorMessage" to "Card already saved"))
                nicknameTaken(c.me, j.str("nickName"), null) ->
                    ok(mapOf("saveCreditCardSuccess" to false, "errorCode" to "ERR_MSG_WALLET_DUP_CC_NICKNAME", "errorMessage" to "Nickname in use"))
                else -> {
                    addMethod(c, card.str("cardType").ifEmpty { j.str("ccInstituteCode") }, card, j.str("nickName"), j.str("nameOfAccount"),
                        j.str("ccExpirationMonth").ifEmpty { card.str("expirationMonth") }, j.str("ccExpirationYear").ifEmpty { card.str("expirationYear") },
                        j.str("zipCode").ifEmpty { card.str("zip") }, j.str("defaultPaymentFlg") == "X")
                    ok(mapOf("saveCreditCardSuccess" to true))
                }
            }
        }
        r.post("$pay/save-bank-account") { c ->
            c.account()
            val j = c.json
            val bank = tokens(c.store)[j.str("bankAccountToken")]
            when {
                bank == null -> ok(mapOf("saveBankAccountSuccess" to false, "errorCode" to "invalidToken", "errorMessage" to "Bank account not verified"))
                c.me.objects("paymentMethods").any { it.str("bankAccountNoToken") == bank.str("token") } ->
                    ok(mapOf("saveBankAccountSuccess" to false, "errorCode" to "ERR_MSG_WALLET_DUP_BANK", "errorMessage" to "Bank account already saved"))
                nicknameTaken(c.me, j.str("nickName"), null) ->
                    ok(mapOf("saveBankAccountSuccess" to false, "errorCode" to "ERR_MSG_WALLET_DUP_BA_NICKNAME", "errorMessage" to "Nickname in use"))
                else -> {
                    addBank(c, bank, j.str("nickName"), j.str("nameOfAccount"), j.str("bankAccountType"), j.str("defaultPaymentFlg") == "X")
                    ok(mapOf("saveBankAccountSuccess" to true))
                }
            }
        }
        r.post("$pay/update-credit-card") { c ->
            c.account()
            val j = c.json
            val m = method(c.me, j.str("onlinePayAccountId"), "C")
            val month = j.str("ccExpirationMonth")
            val year = j.str("ccExpirationYear").takeLast(2)
            if (month.isNotEmpty() && !expiryValid(month, year, c.store.today)) throw HttpError(400, "invalidExpiry", "The card has expired")
            if (nicknameTaken(c.me, j.str("nickName"), m)) {
                ok(mapOf("updateCCSuccess" to false, "errorCode" to "ERR_MSG_WALLET_DUP_CC_NICKNAME", "errorMessage" to "Nickname in use"))
            } else {
                if (month.isNotEmpty()) { m.addProperty("expirationMonth", month.padStart(2, '0')); m.addProperty("expirationYear", year) }
                if (j.str("zipCode").isNotEmpty()) m.addProperty("zipCode", j.str("zipCode"))
                if (j.str("nickName").isNotEmpty()) m.addProperty("nickName", j.str("nickName"))
                if (j.str("nameOfAccount").isNotEmpty()) m.addProperty("NAME_ON_ACCOUNT", j.str("nameOfAccount"))
                setDefault(c.me, m, j.str("defaultPaymentFlg") == "X")
                ok(mapOf("updateCCSuccess" to true))
            }
        }
        r.post("$pay/update-bank-account") { c ->
            c.account()
            val j = c.json
            val m = method(c.me, j.str("onlinePayAccountId"), "B")
            if (nicknameTaken(c.me, j.str("nickName"), m)) {
                ok(mapOf("updateBankAccountSuccess" to false, "errorCode" to "ERR_MSG_WALLET_DUP_BA_NICKNAME", "errorMessage" to "Nickname in use"))
            } else {
                if (j.str("nickName").isNotEmpty()) m.addProperty("nickName", j.str("nickName"))
                if (j.str("nameOfAccount").isNotEmpty()) m.addProperty("NAME_ON_ACCOUNT", j.str("nameOfAccount"))
                if (j.str("bankAccountType").isNotEmpty()) m.addProperty("bankAccountType", j.str("bankAccountType"))
                setDefault(c.me, m, j.str("defaultPaymentFlg") == "X")
                ok(mapOf("updateBankAccountSuccess" to true))
            }
        }
        r.delete("$pay/remove-payment-method") { c ->
            c.account()
            removeMethod(c, c.json.str("onlinePayAccountId"))
            ok(mapOf("success" to true))
        }
        r.post("$app/payment/removePaymentMethod") { c ->
            c.account()
            removeMethod(c, c.form("onlinePayAccountId").orEmpty())
            ok(mapOf("deletePayAccountStatus" to true))
        }
        r.post("$app/payment/updateCCExpirationDate") { c ->
            c.account()
            val m = method(c.me, c.form("onlinePayAccountID").orEmpty(), "C")
            val exp = c.form("expirationDate").orEmpty().split("/")
            if (exp.size < 2 || !expiryValid(exp[0], exp[1].takeLast(2), c.store.today)) throw HttpError(400, "invalidExpiry", "Expiry not valid")
            if (c.form("lastFourDigit")?.let { it.isNotEmpty() && it != m.str("lastFourDigitsCC") } == true) {
                throw HttpError(400, "cardMismatch", "Card digits do not match")
            }
            m.addProperty("expirationMonth", exp[0].padStart(2, '0'))
            m.addProperty("expirationYear", exp[1].takeLast(2))
            ok(mapOf("updateStatus" to "Success"))
        }

        // AutoPay: the account pays each bill from the given card or bank account.
        r.post("$pay/autopay-card") { c ->
            val account = c.account()
            val j = c.json
            val method = cardFor(c, j.str("creditCardToken"), j.str("cvvNumber"), j.str("expirationDate"), j.str("zipCode"),
                j.str("cardType"), "", j.str("nameOnAccount"), save = !j.bool("isStoredCard"))
            enrollAutoPay(c, account, method)
            ok(mapOf("isCCAutoPaySuccess" to "true", "confirmationNumber" to account.obj("autoPayMethod").str("confirmationNumber")))
        }
        r.post("$pay/autopay-bank") { c ->
            val account = c.account()
            val j = c.json
            val method = bankFor(c, j.str("bankAccountToken"), j.str("bankRoutingNumber"), "", "", "", "", save = true)
            enrollAutoPay(c, account, method)
            ok(mapOf("isBankAutoPaySuccess" to "true", "confirmationNumber" to account.obj("autoPayMethod").str("confirmationNumber")))
        }

        // Prepay: reload settings, and how long an amount lasts at the recent daily cost.
        r.post("$app/payment/getPrepayAutopayDetails") { c ->
            val account = c.account()
            if (!account.bool("prePay")) throw HttpError(400, "notPrepay", "Not a prepay account")
            val p = account.obj("prepayReload")
            ok(mapOf("thresholdAmount" to p.str("thresholdAmount"), "reloadAmount" to p.str("reloadAmount"),
                "autoPaySetup" to yn(account.bool("autoPay")), "disconnectedFlag" to yn(Ledger.balance(account, c.store.today) <= 0),
                "prepayDocId" to p.str("prepayDocId"), "statusCode" to p.str("statusCode"),
                "serviceStartDate" to fmt(p.str("serviceStartDate"), FORM), "serviceEndDate" to fmt(p.str("serviceEndDate"), FORM),
                "tollTagStartDate" to fmt(p.str("tollTagStartDate"), FORM), "tollTagEndDate" to fmt(p.str("tollTagEndDate"), FORM)))
        }
        r.post("$app/payment/updatePrepayAutoReloadDetails") { c ->
            val account = c.account()
            val threshold = Ledger.amount(c.form("thresholdAmount"))
            val reload = Ledger.amount(c.form("reloadAmount"))
            if (threshold < 0 || reload < 10) throw HttpError(400, "invalidAmount", "Reload at least \$10")
            val p = account.obj("prepayReload")
            p.addProperty("thresholdAmount", money(threshold))
            p.addProperty("reloadAmount", money(reload))
            c.form("statusCode")?.takeIf { it.isNotEmpty() }?.let { p.addProperty("statusCode", it) }
            val conf = c.store.nextId("RL")
            c.store.send(account.str("email"), "Auto reload updated", conf)
            ok(mapOf("updateSuccessFlag" to "Y", "updateConfNumber" to conf, "emailSuccessFlag" to "Y"))
        }
        r.post("$app/payment/prepayCalendar") { c ->
            val account = c.account()
            val amount = Ledger.amount(c.form("amount"))
            val perDay = Ledger.averageDayCost(account, c.store.today, 28)
            val balance = Ledger.balance(account, c.store.today)
            val lasts = if (perDay > 0) ((balance + amount) / perDay).toLong() else 0L
            // Without an amount the app asks for the date it sent and the amount that lasts until then.
            val until = if (amount > 0) c.store.today.plusDays(maxOf(0, lasts)) else parseDay(c.form("toDate")) ?: c.store.today
            val needed = if (amount > 0) amount else maxOf(0.0, perDay * java.time.temporal.ChronoUnit.DAYS.between(c.store.today, until) - balance)
            ok(mapOf("amount" to money(needed), "avgCost" to money(perDay), "fromDate" to fmt(c.store.today, FORM),
                "toDate" to fmt(until, FORM),
                "miniFourWeekAvg" to money(perDay * 28), "miniTwoWeekAvg" to money(Ledger.averageDayCost(account, c.store.today, 14) * 14)))
        }

        // Payment assistance: deferred payment plan (DPP), payment extension and flexible due date.
        r.get("$pay/payment-assistance") { c -> ok(assistance(c.store, c.account())) }
        r.post("$app/payment/getDppPaymentDetails") { c ->
            val account = c.account()
            val plan = account.objects("dpp")
            fun item(i: JsonObject) = mapOf("installmentAmount" to money(i.num("amount")), "installmentDesc" to i.str("description"),
                "installmentDueDate" to fmt(i.str("dueDate"), FORM), "installmentPaidDate" to fmt(i.str("paidDate"), FORM),
                "installmentStatus" to if (i.str("paidDate").isNotEmpty()) "PAID" else "OPEN")
            ok(mapOf("dppDownPaymentDetailsList" to plan.take(1).map { item(it) }, "dppInstallDetailsList" to plan.drop(1).map { item(it) },
                "totalDppAmount" to money(plan.sumOf { it.num("amount") }),
                "totalDppAmountPaid" to money(plan.filter { it.str("paidDate").isNotEmpty() }.sumOf { it.num("amount") })))
        }
        r.post("$pay/dpp-submit") { c ->
            val account = c.account()
            val offer = dppOffer(c.store, account) ?: throw HttpError(400, "dppNotEligible", "Not eligible for a deferred payment plan")
            val items = c.json.arr("dppAmountList").map { it.asJsonObject }
            val total = cents(items.sumOf { Ledger.amount(it.str("amount")) })
            if (items.isEmpty() || kotlin.math.abs(total - cents(offer.sumOf { it["amount"] as Double })) > 0.01) {
                throw HttpError(400, "dppAmountMismatch", "The installments do not match the plan offered")
            }
            account.add("dpp", jsonOf(items.map { mapOf("amount" to Ledger.amount(it.str("amount")),
                "dueDate" to (parseDay(it.str("dueDate")) ?: c.store.today).toString(), "description" to it.str("dppDes")) }))
            val opbel = c.store.nextId("DPP")
            ok(mapOf("isDppSubmit" to true, "evOpbel" to opbel))
        }
        r.post("$pay/payment-extension") { c ->
            val account = c.account()
            val day = parseDay(c.json.str("paymentExtensionDate")) ?: throw HttpError(400, "invalidDate", "No extension date")
            val eligible = Ledger.pastDue(account, c.store.today) > 0 || Ledger.balance(account, c.store.today) > 0
            if (!eligible || account.obj("paymentExtension").str("date").isNotEmpty() || day.isBefore(c.store.today) ||
                day.isAfter(extensionDay(c.store, account))) {
                ok(mapOf("isPaymentExtension" to false, "errorCode" to "extensionNotAllowed", "errorMessage" to "Extension not available"))
            } else {
                account.add("paymentExtension", jsonOf(mapOf("date" to day.toString(), "amount" to Ledger.amount(c.json.str("paymentExtDueAmt")))))
                ok(mapOf("isPaymentExtension" to true))
            }
        }

        // Average monthly billing.
        r.get("/api/v1/bill/amb-eligibility") { c -> ok(amb(c.store, c.account(c.query("contractAccountNumber")))) }
        r.post("/api/v1/bill/{bp}/{ca}/amb-signup") { c ->
            val account = c.account()
            val offer = amb(c.store, account)
            if (offer["eligibilityFlag"] != "Y") {
                ok(mapOf("responseStatus" to "N", "errorCode" to "ambNotEligible", "errorMessage" to "Not eligible"))
            } else {
                account.add("amb", jsonOf(mapOf("enrolled" to true, "amount" to (Ledger.amount(c.json.str("ambAmount")).takeIf { it > 0 } ?: Ledger.amount(offer["ambAmount"] as String)),
                    "since" to c.store.today.toString())))
                c.store.send(c.json.str("toEmail").ifEmpty { account.str("email") }, "Average Monthly Billing", "You are enrolled.")
                ok(mapOf("responseStatus" to "S"))
            }
        }
    }

    fun accountRelatedInfo(store: Store, a: JsonObject): Map<String, Any?> {
        val today = store.today
        val balance = Ledger.balance(a, today)
        val ids = mapOf("strBPNumber" to a.str("businessPartnerNumber"), "strCANumber" to a.str("contractAccountNumber"),
            "strCheckDigit" to a.str("checkDigit"))
        if (a.bool("prePay")) {
            val perDay = Ledger.averageDayCost(a, today, 14)
            val days = if (perDay > 0) maxOf(0L, (balance / perDay).toLong()) else 0L
            return mapOf("prepay" to ids + mapOf("strCurrentARBalance" to money(balance), "strRemainingDays" to days.toString(),
                "strProjectedCost" to money(perDay * 30), "strProjectedDate" to fmt(today.plusDays(days), "MMddyyyy")))
        }
        val bill = Ledger.latestBill(a, today)
        val lastPay = Ledger.payments(a).filter { Ledger.counts(it, today) }.maxByOrNull { Ledger.paymentDay(it) }
        val (start, end) = Ledger.currentCycle(a, today)
        val (soFar, projected, _) = Ledger.projection(a, start, end)
        val s = Ledger.series(a)
        return mapOf("postpay" to ids + mapOf(
            "strARDate" to fmt(today, "yyyyMMdd"),
            "strLastPayDate" to lastPay?.let { fmt(Ledger.paymentDay(it), "yyyyMMdd") }.orEmpty(),
            "strLastPayAmt" to lastPay?.let { money(it.num("amount")) }.orEmpty(),
            "strLastPayDocId" to lastPay?.str("paymentId").orEmpty(),
            "strCurrentDueDate" to (bill?.let { fmt(it.str("dueDate"), "yyyyMMdd") } ?: "00000000"),
            "strCurrentARBalance" to money(maxOf(0.0, balance)), "strCreditAmt" to money(maxOf(0.0, -balance)),
            "strPastDueAmt" to money(Ledger.pastDue(a, today)), "strPastDueAmtNec" to money(Ledger.pastDue(a, today)),
            "actualDay" to (if (s.has(today.minusDays(1))) today.minusDays(1) else s.last).toString(),
            "actualBillAmount" to money(soFar), "strProjectedBillAmount" to money(projected),
            "projBillAmountLow" to money(projected * 0.9), "projBillAmountHigh" to money(projected * 1.1),
            "strProjectedDueDate" to fmt(end.plusDays(23), "yyyyMMdd"),
            "billPeriodStart" to start.toString(), "billPeriodEnd" to end.toString()))
    }

    /** Each bill with the balance brought forward and the payments received since the bill before. */
    fun billHistory(store: Store, a: JsonObject): List<Map<String, Any?>> {
        val bills = Ledger.bills(a).filter { !date(it.str("billingDate")).isAfter(store.today) }
        var carried = 0.0
        var previousDate: LocalDate? = null
        val out = ArrayList<Map<String, Any?>>()
        for (b in bills) {
            val billed = date(b.str("billingDate"))
            val received = Ledger.payments(a).filter {
                Ledger.counts(it, store.today) && Ledger.paymentDay(it).isBefore(billed) &&
                    (previousDate == null || !Ledger.paymentDay(it).isBefore(previousDate))
            }.sumOf { it.num("amount") }
            val total = cents(carried - received + b.num("amount"))
            out.add(mapOf("contractAccountNumber" to a.str("contractAccountNumber"), "billingDate" to b.str("billingDate"),
                "invoiceNumber" to b.str("invoiceNumber"), "invoiceDueDate" to b.str("dueDate"),
                "paymentReceived" to money(received), "totalDueAmount" to money(total), "kwhTotal" to b.str("kwh"),
                "billPeriodBegin" to b.str("periodStart"), "billPeriodEnd" to b.str("periodEnd"),
                "previousBalance" to money(carried), "newCharges" to money(b.num("amount")),
                "viewBillURL" to store.baseUrl + "stand-in/bills/" + b.str("invoiceNumber") + ".pdf"))
            carried = total
            previousDate = billed
        }
        return out.reversed()
    }

    private fun paymentHistory(store: Store, a: JsonObject, p: JsonObject): Map<String, Any?> {
        val status = Ledger.status(p, store.today)
        return mapOf("paymentAmount" to money(p.num("amount")), "paymentId" to p.str("paymentId"),
            "paymentSubmissionDate" to p.str("submissionDate"), "businessPartnerNumber" to a.str("businessPartnerNumber"),
            "contractAccountNumber" to a.str("contractAccountNumber"), "channel" to p.str("channel"),
            "historyDate" to p.str("submissionDate"), "postingDate" to p.str("postingDate"), "paymentType" to p.str("type"),
            "scheduledPaymentDate" to p.str("scheduledDate").ifEmpty { p.str("submissionDate") },
            "paymentReversalDate" to p.str("reversalDate"), "paymentStatus" to status,
            "bankAccountNumber" to p.str("bankLastThree").let { if (it.isEmpty()) "" else "*****$it" },
            "bankRoutingNumber" to p.str("routingNo"), "ccType" to p.str("cardType"),
            "ccNumber" to p.str("cardLastFour").let { if (it.isEmpty()) "" else "************$it" })
    }

    /**
     * Records the payment: it counts toward the balance from its day on (today, or a scheduled day up to 29 days out).
     * A CARE donation sent beside it (careAmount, included in the amount paid) is recorded apart and not booked to the account.
     */
    private fun takePayment(c: Call, account: JsonObject, amountText: String, dayText: String, method: JsonObject, careText: String = ""): JsonObject {
        val care = cents(Ledger.amount(careText))
        val amount = cents(Ledger.amount(amountText) - care)
        if (amount <= 0.0 || care < 0.0) throw HttpError(400, "invalidAmount", "Enter an amount above zero")
        if (amount + care > 5000.0) throw HttpError(400, "amountTooLarge", "Payments are limited to \$5,000")
        val today = c.store.today
        val day = parseDay(dayText) ?: today
        if (day.isBefore(today) || day.isAfter(today.plusDays(29))) throw HttpError(400, "invalidDate", "Pay today or within 29 days")
        val payment = JsonObject().apply {
            addProperty("paymentId", c.store.nextId("P"))
            addProperty("amount", amount)
            if (care > 0.0) addProperty("careAmount", care)
            addProperty("submissionDate", today.toString())
            if (day.isAfter(today)) addProperty("scheduledDate", day.toString())
            addProperty("postingDate", day.plusDays(if (method.str("paymentType") == "B") 1 else 0).toString())
            addProperty("channel", "APP")
            addProperty("type", method.str("paymentType"))
            addProperty("status", "ACCEPTED")
            addProperty("methodId", method.str("paymentAccountID"))
            addProperty("cardType", method.str("cardType"))
            addProperty("cardLastFour", method.str("lastFourDigitsCC"))
            addProperty("bankLastThree", method.str("lastThreeDigitsBankAccount"))
            addProperty("routingNo", method.str("routingNo"))
        }
        account.arr("payments").add(payment)
        c.store.send(account.str("email"), "Payment received", "${money(amount)} ${payment.str("paymentId")}")
        return payment
    }

    /** The card tokens issued by the card form stand-in, by token. */
    fun tokens(store: Store): Map<String, JsonObject> = store.root.objects("cardTokens").associateBy { it.str("token") }

    /** A saved card (by token or id) or a card just entered in the card form; a new one is saved when asked. */
    private fun cardFor(c: Call, token: String, cvv: String, expiry: String, zip: String, type: String, nick: String,
                        name: String, save: Boolean): JsonObject {
        c.me.objects("paymentMethods").firstOrNull {
            it.str("paymentType") == "C" && token.isNotEmpty() && (it.str("creditCardNoToken") == token || it.str("paymentAccountID") == token)
        }?.let {
            if (!expiryValid(it.str("expirationMonth"), it.str("expirationYear"), c.store.today)) throw HttpError(400, "cardExpired", "The card has expired")
            return it
        }
        val card = tokens(c.store)[token] ?: throw HttpError(400, "cardDeclined", "Card not verified")
        val parts = expiry.split("/")
        val month = parts.getOrNull(0).orEmpty().ifEmpty { card.str("expirationMonth") }
        val year = parts.getOrNull(1).orEmpty().takeLast(2).ifEmpty { card.str("expirationYear") }
        if (!expiryValid(month, year, c.store.today)) throw HttpError(400, "cardExpired", "The card has expired")
        val method = JsonObject().apply {
            addProperty("paymentAccountID", c.store.nextId("PA-"))
            addProperty("paymentType", "C")
            addProperty("cardType", card.str("cardType").ifEmpty { type })
            addProperty("creditCardNoToken", token)
            addProperty("firstTwoDigitsCC", card.str("cardNumber").take(2))
            addProperty("lastFourDigitsCC", card.str("cardNumber").takeLast(4))
            addProperty("expirationMonth", month)
            addProperty("expirationYear", year)
            addProperty("zipCode", zip.ifEmpty { card.str("zip") })
            addProperty("nickName", nick.ifEmpty { CARD_NAMES[card.str("cardType")].orEmpty() + " " + card.str("cardNumber").takeLast(4) })
            addProperty("NAME_ON_ACCOUNT", name.ifEmpty { card.str("name") })
            addProperty("storeFlag", yn(save))
        }
        if (save) c.me.arr("paymentMethods").add(method)
        return method
    }

    private fun bankFor(c: Call, token: String, routing: String, lastThree: String, type: String, nick: String,
                        name: String, save: Boolean): JsonObject {
        c.me.objects("paymentMethods").firstOrNull {
            it.str("paymentType") == "B" && token.isNotEmpty() && (it.str("bankAccountNoToken") == token || it.str("paymentAccountID") == token)
        }?.let { return it }
        val bank = tokens(c.store)[token] ?: throw HttpError(400, "bankDeclined", "Bank account not verified")
        if (routing.isNotEmpty() && routing != bank.str("routingNo")) throw HttpError(400, "bankDeclined", "Routing number does not match")
        val method = JsonObject().apply {
            addProperty("paymentAccountID", c.store.nextId("PA-"))
            addProperty("paymentType", "B")
            addProperty("bankAccountNoToken", token)
            addProperty("routingNo", bank.str("routingNo"))
            addProperty("lastThreeDigitsBankAccount", lastThree.ifEmpty { bank.str("accountNumber").takeLast(3) })
            addProperty("bankAccountType", type.ifEmpty { bank.str("accountType") })
            addProperty("nickName", nick.ifEmpty { "Bank " + bank.str("accountNumber").takeLast(3) })
            addProperty("NAME_ON_ACCOUNT", name.ifEmpty { bank.str("name") })
            addProperty("storeFlag", yn(save))
        }
        if (save) c.me.arr("paymentMethods").add(method)
        return method
    }

    private fun addMethod(c: Call, type: String, card: JsonObject, nick: String, name: String, month: String, year: String,
                          zip: String, default: Boolean) {
        if (!expiryValid(month, year.takeLast(2), c.store.today)) throw HttpError(400, "cardExpired", "The card has expired")
        val m = JsonObject().apply {
            addProperty("paymentAccountID", c.store.nextId("PA-"))
            addProperty("paymentType", "C")
            addProperty("cardType", type)
            addProperty("creditCardNoToken", card.str("token"))
            addProperty("firstTwoDigitsCC", card.str("cardNumber").take(2))
            addProperty("lastFourDigitsCC", card.str("cardNumber").takeLast(4))
            addProperty("expirationMonth", month.padStart(2, '0'))
            addProperty("expirationYear", year.takeLast(2))
            addProperty("zipCode", zip)
            addProperty("nickName", nick)
            addProperty("NAME_ON_ACCOUNT", name.ifEmpty { card.str("name") })
            addProperty("storeFlag", "Y")
        }
        c.me.arr("paymentMethods").add(m)
        setDefault(c.me, m, default)
    }

    private fun addBank(c: Call, bank: JsonObject, nick: String, name: String, type: String, default: Boolean) {
        val m = JsonObject().apply {
            addProperty("paymentAccountID", c.store.nextId("PA-"))
            addProperty("paymentType", "B")
            addProperty("bankAccountNoToken", bank.str("token"))
            addProperty("routingNo", bank.str("routingNo"))
            addProperty("lastThreeDigitsBankAccount", bank.str("accountNumber").takeLast(3))
            addProperty("bankAccountType", type.ifEmpty { bank.str("accountType") })
            addProperty("nickName", nick)
            addProperty("NAME_ON_ACCOUNT", name.ifEmpty { bank.str("name") })
            addProperty("storeFlag", "Y")
        }
        c.me.arr("paymentMethods").add(m)
        setDefault(c.me, m, default)
    }

    private fun method(user: JsonObject, id: String, type: String): JsonObject =
        user.objects("paymentMethods").firstOrNull { it.str("paymentAccountID") == id && it.str("paymentType") == type }
            ?: throw HttpError(404, "paymentMethodNotFound", "No such payment method")

    private fun setDefault(user: JsonObject, m: JsonObject, default: Boolean) {
        if (!default) return
        user.objects("paymentMethods").forEach { it.addProperty("defaultPayAccountFlag", "N") }
        m.addProperty("defaultPayAccountFlag", "Y")
    }

    private fun nicknameTaken(user: JsonObject, nick: String, except: JsonObject?) =
        nick.isNotEmpty() && user.objects("paymentMethods").any { it !== except && it.str("nickName").equals(nick, true) }

    /** A method paying an account's autopay cannot be removed until autopay moves to another method. */
    private fun removeMethod(c: Call, id: String) {
        val methods = c.me.arr("paymentMethods")
        val m = methods.firstOrNull { it.asJsonObject.str("paymentAccountID") == id } ?: throw HttpError(404, "paymentMethodNotFound", "No such payment method")
        if (c.store.accountsOf(c.me).any { it.bool("autoPay") && it.obj("autoPayMethod").str("paymentAccountID") == id }) {
            throw HttpError(409, "methodInAutoPay", "This payment method pays AutoPay")
        }
        methods.remove(m)
    }

    private fun enrollAutoPay(c: Call, account: JsonObject, method: JsonObject) {
        if (account.bool("prePay") && account.obj("prepayReload").str("reloadAmount").isEmpty()) {
            throw HttpError(400, "noReloadAmount", "Set a reload amount first")
        }
        if (!method.has("paymentAccountID") || c.me.objects("paymentMethods").none { it === method }) c.me.arr("paymentMethods").add(method)
        account.addProperty("autoPay", true)
        account.add("autoPayMethod", jsonOf(mapOf("paymentAccountID" to method.str("paymentAccountID"),
            "confirmationNumber" to c.store.nextId("AP"), "since" to c.store.today.toString())))
        c.store.send(account.str("email"), "AutoPay enrolled", method.str("nickName"))
    }

    fun expiryValid(month: String, year: String, today: LocalDate): Boolean {
        val m = month.toIntOrNull() ?: return false
        val y = year.takeLast(2).toIntOrNull() ?: return false
        if (m !in 1..12) return false
        return !LocalDate.of(2000 + y, m, 1).plusMonths(1).isBefore(today.withDayOfMonth(1).plusMonths(1))
    }

    private fun methodView(m: JsonObject, a: JsonObject): Map<String, Any?> = mapOf(
        "paymentAccountID" to m.str("paymentAccountID"), "paymentType" to m.str("paymentType"), "ca" to a.str("contractAccountNumber"),
        "cardType" to m.str("cardType"), "cardName" to CARD_NAMES[m.str("cardType")], "cvv" to m.str("cardType"),
        "creditCardNoToken" to m.str("creditCardNoToken"), "bankAccountNoToken" to m.str("bankAccountNoToken"),
        "expirationMonth" to m.str("expirationMonth"), "expirationYear" to m.str("expirationYear"),
        "expiry" to if (m.str("expirationMonth").isEmpty()) "" else m.str("expirationMonth") + "/" + m.str("expirationYear"),
        "firstTwoDigitsCC" to m.str("firstTwoDigitsCC"), "lastFourDigitsCC" to m.str("lastFourDigitsCC"),
        "lastThreeDigitsBankAccount" to m.str("lastThreeDigitsBankAccount"), "routingNo" to m.str("routingNo"),
        "NAME_ON_ACCOUNT" to m.str("NAME_ON_ACCOUNT"), "nickName" to m.str("nickName"), "zipCode" to m.str("zipCode"),
        "storeFlag" to "Y", "infoSource" to "WALLET", "verifyCard" to "N", "uuid" to m.str("paymentAccountID"),
        "defaultPayAccountFlag" to m.str("defaultPayAccountFlag").ifEmpty { "N" })

    /** Change between the last two bills: days in the cycle, kWh used (percent) and the average high temperature. */
    private fun billWizard(store: Store, a: JsonObject): Map<String, Any?> {
        val bills = Ledger.bills(a).filter { !date(it.str("billingDate")).isAfter(store.today) }
        if (bills.size < 2) return mapOf("billWizardMetrics" to emptyList<Any>())
        val (prev, last) = bills.takeLast(2)
        fun days(b: JsonObject) = ChronoUnit.DAYS.between(date(b.str("periodStart")), date(b.str("periodEnd"))) + 1
        val s = Ledger.series(a)
        fun temp(b: JsonObject) = s.days(date(b.str("periodStart")), date(b.str("periodEnd"))).map { s.high(it)!! }.average()
        return mapOf("billWizardMetrics" to listOf(
            mapOf("type" to "BILLING_CYCLE", "value" to (days(last) - days(prev)).toString()),
            // The app shows usage as a percent change ("12.5% more").
            mapOf("type" to "USAGE", "value" to if (prev.num("kwh") > 0) Math.round((last.num("kwh") - prev.num("kwh")) * 1000 / prev.num("kwh")) / 10.0 else 0.0),
            mapOf("type" to "TEMPERATURE", "value" to money(temp(last) - temp(prev)))))
    }

    /** A DPP offer: the past-due amount in a down payment and three monthly installments. */
    private fun dppOffer(store: Store, a: JsonObject): List<Map<String, Any>>? {
        val pastDue = Ledger.pastDue(a, store.today)
        if (a.bool("prePay") || pastDue < 50.0 || a.objects("dpp").isNotEmpty()) return null
        val down = cents(pastDue * 0.25)
        val rest = cents((pastDue - down) / 3)
        val last = cents(pastDue - down - rest * 2)
        return listOf(down, rest, rest, last).mapIndexed { i, amt ->
            mapOf("itemCount" to (i + 1).toLong(), "amount" to amt, "dueDate" to fmt(store.today.plusMonths(i.toLong()), FORM),
                "opbel" to "", "dppDes" to if (i == 0) "Down payment" else "Installment $i")
        }
    }

    /** The latest day a payment extension may run to: two weeks past the current bill's due date. */
    private fun extensionDay(store: Store, a: JsonObject): LocalDate =
        Ledger.latestBill(a, store.today)?.str("dueDate")?.let { date(it).plusDays(14) } ?: store.today.plusDays(14)

    private fun assistance(store: Store, a: JsonObject): Map<String, Any?> {
        val today = store.today
        val dpp = dppOffer(store, a)
        val offered = dpp?.map { it + ("amount" to money(it["amount"] as Double)) }
        val ext = a.obj("paymentExtension").str("date")
        val owed = Ledger.balance(a, today)
        val extEligible = !a.bool("prePay") && owed > 0 && ext.isEmpty()
        val bill = Ledger.latestBill(a, today)
        val flex = a.obj("flexDueDate")
        return mapOf(
            "dppVO" to mapOf("dppEligibleVO" to mapOf("dppPlanEligible" to yn(dpp != null), "dppPlanActive" to yn(a.objects("dpp").isNotEmpty()),
                "dppPlanPending" to "N", "amount" to money(Ledger.pastDue(a, today))),
                // The app reads the offered schedule's due dates as yyyyMMdd, and sends userDppDetails back as the plan
                // it enrols in: the offer while one stands, else the plan already running.
                "dppPlanDetails" to offered.orEmpty().map { it + ("dueDate" to fmt(parseDay(it["dueDate"] as String)!!, "yyyyMMdd")) },
                "userDppDetails" to (offered
                    ?: a.objects("dpp").mapIndexed { i, it -> mapOf("itemCount" to i + 1, "amount" to money(it.num("amount")),
                        "dueDate" to fmt(it.str("dueDate"), FORM), "dppDes" to it.str("description")) })),
            "peVO" to mapOf("ssEligible" to mapOf("eligible" to "N", "active" to "N"),
                "peEligible" to mapOf("extensionEligible" to yn(extEligible), "extensionActive" to yn(ext.isNotEmpty()),
                    "pendingExtensionActive" to "N", "pmTextDueAmount" to money(maxOf(0.0, owed)),
                    "pmTextDiffDate" to fmt(extensionDay(store, a), FORM))),
            "flexVO" to mapOf("eligible" to yn(!a.bool("prePay")), "active" to yn(flex.str("day").isNotEmpty()),
                "dueDays" to (1..28 step 3).map { mapOf("dueDay" to it.toString()) },
                "currentDueDate" to (bill?.let { fmt(it.str("dueDate"), FORM) } ?: "")),
            "flexStatus" to if (flex.str("day").isNotEmpty()) "ACTIVE" else "NONE",
            "isDppPlanEligible" to (dpp != null), "isDppPlanActive" to a.objects("dpp").isNotEmpty(),
            "isPaymentExtensionEligible" to extEligible, "isPaymentExtensionActive" to ext.isNotEmpty(),
            "isFlexEligible" to !a.bool("prePay"), "isFlexActive" to flex.str("day").isNotEmpty())
    }

    /** Average monthly billing: the average of the last twelve bills, with what is owed beyond it deferred. */
    private fun amb(store: Store, a: JsonObject): Map<String, Any?> {
        val bills = Ledger.bills(a).filter { !date(it.str("billingDate")).isAfter(store.today) }.takeLast(12)
        val enrolled = a.obj("amb").bool("enrolled")
        val eligible = !a.bool("prePay") && bills.size >= 6 && Ledger.pastDue(a, store.today) == 0.0
        val average = if (bills.isEmpty()) 0.0 else cents(bills.sumOf { it.num("amount") } / bills.size)
        val deferred = cents(bills.sumOf { it.num("amount") - average })
        return mapOf("ambAmount" to money(if (enrolled) a.obj("amb").num("amount") else average), "deferredAmount" to money(deferred),
            "eligibilityFlag" to yn(eligible && !enrolled), "enrollmentStatus" to if (enrolled) "ENROLLED" else "NOT_ENROLLED",
            "ineligiblePastDueFlag" to yn(Ledger.pastDue(a, store.today) > 0),
            "signupSubmitDate" to fmt(a.obj("amb").str("since"), FORM), "ambBillAmount" to money(average),
            "ambDetails" to bills.map { mapOf("billAllocateDate" to fmt(it.str("billingDate"), FORM), "avgBillAmt" to money(average),
                "bbpBasis" to money(it.num("amount")), "amountAdjust" to money(it.num("amount") - average),
                "amountFinal" to money(average), "estimationSign" to "", "invoice" to it.str("invoiceNumber"), "responseStatus" to "S") },
            "programStatus" to mapOf("isAmbPlanActive" to enrolled, "isAmbPlanEligible" to (eligible && !enrolled),
                "isBillBalancePlanActive" to false, "isBillBalancePlanEligible" to false,
                "isRetroAmbPlanActive" to false, "isRetroAmbPlanEligible" to false))
    }
}
