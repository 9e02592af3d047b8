// Backend stand-in: the other services - plan offers and swaps (renewal, OCS), loyalty, transfer of service,
// support, promotions and discover, Flextra, solar, thermostats and demand response, Vivint, the EV client
// (Ktor), and app content (outage, content package, payment locations).
package com.melroria.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

object ServiceRoutes {
    /** TDSP codes as the offer and TOS services name them (CCS codes). */
    fun tdsp(store: Store, code: String?): JsonObject? =
        store.root.objects("tdsps").firstOrNull { it.str("code") == code || it.str("ccs") == code || it.str("name").equals(code, true) }

    /** The plans the account can switch to: the catalog less its current plan, priced with its TDSP's delivery charges. */
    fun offersFor(store: Store, account: JsonObject, tdspCode: String? = null): List<JsonObject> {
        val t = tdsp(store, tdspCode ?: store.contract(account).str("tdspCode"))
        return store.root.objects("offerCatalog").filter { it.str("offerCode") != account.obj("plan").str("offerCode") || tdspCode != null }
            .map { o ->
                o.deepCopy().apply {
                    addProperty("tdspMonthCharge", t?.num("monthCharge") ?: 0.0)
                    addProperty("tdspKwhCharge", t?.num("kwhCharge") ?: 0.0)
                    addProperty("tdsp", t?.str("code"))
                    for (kwh in listOf(500, 1000, 2000)) addProperty("averagePrice$kwh", averagePrice(this, kwh))
                }
            }
    }

    /** Cents per kWh at a monthly use, all charges included. */
    private fun averagePrice(o: JsonObject, kwh: Int): Double =
        Math.round((o.num("energyCharge") + o.num("tdspKwhCharge") + (o.num("baseCharge") + o.num("tdspMonthCharge")) * 100 / kwh) * 10) / 10.0

    private fun offerView(store: Store, o: JsonObject): Map<String, Any?> = mapOf(
        "offerCode" to o.str("offerCode"), "campaignCode" to o.str("campaignCode"), "offerRank" to "1",
        "offerCategory" to o.str("offerCategory"), "planName" to o.str("planName"), "planType" to o.str("planType"),
        "planDescription" to o.str("offerTeaser"), "contractTerm" to o.str("contractTerm"), "cancellationFee" to o.str("cancellationFee"),
        "offerTeaser" to o.str("offerTeaser"), "promoCode" to "", "eflURL" to store.baseUrl + "stand-in/docs/efl/" + o.str("offerCode"),
        "tosURL" to store.baseUrl + "stand-in/docs/tos/" + o.str("offerCode"), "yraacURL" to store.baseUrl + "stand-in/docs/yraac",
        "averagePrice500" to o.str("averagePrice500"), "averagePrice1000" to o.str("averagePrice1000"), "averagePrice2000" to o.str("averagePrice2000"),
        "averageEFLPrice500" to o.str("averagePrice500"), "averageEFLPrice1000" to o.str("averagePrice1000"), "averageEFLPrice2000" to o.str("averagePrice2000"),
        "baseCharge" to o.str("baseCharge"), "energyCharge" to o.str("energyCharge"), "usageCharge" to o.str("energyCharge"),
        "tdspChargeKWh" to o.str("tdspKwhCharge"), "tdspChargeMo" to o.str("tdspMonthCharge"), "tdspCode" to o.str("tdsp"),
        "tdspName" to tdsp(store, o.str("tdsp"))?.str("name"),
        "aemContentOffer" to mapOf("offerCode" to o.str("offerCode"), "cmsProductTagline" to o.str("offerTeaser"),
            "cmsGreenFlag" to yn(o.bool("green")), "cmsMarketingShortDescription" to o.str("offerTeaser"),
            "cmsFeatures" to listOf(o.str("contractTerm") + "-month term", "No hidden fees")))

    /**
     * Moves the account to a catalog plan: the new contract starts tomorrow, or the day after the current one
     * ends when renewing within its last 60 days.
     */
    private fun switchPlan(store: Store, account: JsonObject, offerCode: String): JsonObject {
        val offer = offersFor(store, account).firstOrNull { it.str("offerCode") == offerCode }
            ?: throw HttpError(400, "offerNotAvailable", "Offer $offerCode is not available")
        if (account.bool("prePay")) throw HttpError(400, "offerNotAvailable", "Prepay accounts cannot switch plans here")
        val plan = account.obj("plan")
        val end = parseDay(plan.str("contractEndDate"))
        val start = if (end != null && ChronoUnit.DAYS.between(store.today, end) in 0..60) end.plusDays(1) else store.today.plusDays(1)
        val next = JsonObject().apply {
            for (k in listOf("planName", "offerCode", "contractTerm", "energyCharge", "baseCharge", "cancellationFee", "planType",
                    "tdspMonthCharge", "tdspKwhCharge", "averagePrice500", "averagePrice1000", "averagePrice2000")) add(k, offer.get(k))
            addProperty("averagePrice", offer.num("averagePrice1000"))
            addProperty("planDesc", offer.str("offerTeaser"))
            addProperty("contractStartDate", start.toString())
            addProperty("contractEndDate", start.plusMonths(offer.str("contractTerm").toLong()).minusDays(1).toString())
            addProperty("eflUrl", "/stand-in/docs/efl/" + offer.str("offerCode"))
            addProperty("tosUrl", "/stand-in/docs/tos/" + offer.str("offerCode"))
            addProperty("yraacUrl", "/stand-in/docs/yraac")
            addProperty("tdsp", offer.str("tdsp"))
        }
        if (start.isAfter(store.today.plusDays(1))) account.add("pendingPlan", next) else account.add("plan", next)
        store.contract(account).addProperty("offerCode", offerCode)
        store.send(account.str("email"), "Your new plan", "${offer.str("planName")} starts ${fmt(start, "MM/dd/yyyy")}")
        return next
    }

    /** Enrols the account in the loyalty programme (the app's eligibility call, the rewards page's Join); its loyalty. */
    fun enrolLoyalty(store: Store, account: JsonObject): JsonObject {
        val loyalty = account.obj("loyalty")
        if (!loyalty.bool("enrolled")) {
            loyalty.addProperty("enrolled", true)
            loyalty.addProperty("status", "ENROLLED")
            loyalty.addProperty("since", store.today.toString())
        }
        return loyalty
    }

    fun register(r: Router) {
        registerOffers(r)
        registerTos(r)
        registerDevices(r)
        registerContent(r)
        EvRoutes.register(r)
    }

    private fun registerOffers(r: Router) {
        r.get("/api/swap/v1/{bp}/{ca}/{contractId}/{esiId}/offers") { c ->
            val a = c.account()
            ok(mapOf("currentPlan" to AccountRoutes.currentPlan(c.store, a), "offers" to offersFor(c.store, a).map { offerView(c.store, it) },
                "errorCode" to "", "errorMessage" to ""))
        }
        r.post("/api/swap/v1/{bp}/{ca}/submit") { c ->
            val a = c.account()
            val plan = switchPlan(c.store, a, c.json.str("offerCode"))
            ok(mapOf("success" to true, "statusCode" to "200", "idocNumber" to c.store.nextId("IDOC"),
                "roEffectiveDate" to fmt(plan.str("contractStartDate"), "MM/dd/yyyy"),
                "swapContractStartDate" to fmt(plan.str("contractStartDate"), "MM/dd/yyyy"),
                "displaySwapContractExpDt" to fmt(plan.str("contractEndDate"), "MMMM dd")))
        }

        // OCS (one-click swap): the lead offer, in the offerDTO / swapDTO form the app's deserializer reads.
        r.post("/api/appapi/{bp}/{ca}/rest/ocswap/getOCSwapOffer") { c ->
            val a = c.account()
            val offers = offersFor(c.store, a)
            val o = offers.firstOrNull { it.str("offerCode") == c.form("leadOfferCode") } ?: offers.firstOrNull()
                ?: throw HttpError(404, "noOffer", "No offer for this account")
            val requestId = c.store.nextId("SWR")
            a.add("ocsOffer", jsonOf(mapOf("offerCode" to o.str("offerCode"), "swapRequestId" to requestId)))
            val end = parseDay(a.obj("plan").str("contractEndDate"))
            val start = if (end != null && ChronoUnit.DAYS.between(c.store.today, end) in 0..60) end.plusDays(1) else c.store.today.plusDays(1)
            fun price(v: Any?) = mapOf("price" to v.toString())
            ok(mapOf(
                "offerDTO" to mapOf("strOfferCode" to o.str("offerCode"), "strPlanName" to o.str("planName"), "strPlanDesc" to o.str("offerTeaser"),
                    "strOfferTeaser" to o.str("offerTeaser"), "strCampaignCode" to o.str("campaignCode"), "strOfferCategory" to o.str("offerCategory"),
                    "strCancelFee" to o.str("cancellationFee"), "strCCSContractLength" to o.str("contractTerm"), "rateType" to o.str("planType"),
                    "strEflUrl" to c.store.baseUrl + "stand-in/docs/efl/" + o.str("offerCode"), "strTdspCodeCCS" to tdsp(c.store, o.str("tdsp"))?.str("ccs"),
                    // the ids of its terms of service and customer rights documents, served under the app's filesBaseUrl
                    "strTOSDocID" to "TOS-" + o.str("offerCode"), "strYRAACDocID" to "YRAAC",
                    "strTDSPChargePerMonth" to o.num("tdspMonthCharge"), "strTDSPChargePerKWh" to o.num("tdspKwhCharge"), "greenPlan" to o.bool("green"),
                    "strOfferRank" to "1", "featuredPlan" to true,
                    "offerPriceDTO" to mapOf("energyChargeDTO" to price(o.num("energyCharge")), "baseChargeDTO" to price(o.num("baseCharge")),
                        "averagePrice500DTO" to price(o.num("averagePrice500")), "averagePrice1000DTO" to price(o.num("averagePrice1000")),
                        "averagePriceDTO" to price(o.num("averagePrice2000")), "strFixedMonthlyCharge" to o.str("baseCharge"))),
                "swapDTO" to mapOf("swapRequestId" to requestId, "swapAgreementnumber" to "AG" + requestId.drop(3),
                    "swapContractStartDate" to fmt(start, "MM/dd/yyyy"),
                    // month and day ("December 04"): SwapOffer.getDisplaySwapContractExpDt writes each number as "4th"
                    "displaySwapContractExpDt" to fmt(start.plusMonths(o.str("contractTerm").toLong()).minusDays(1), "MMMM dd"))))
        }
        r.post("/api/appapi/{bp}/{ca}/rest/ocswap/submitOCSwap") { c ->
            val a = c.account()
            val pending = a.obj("ocsOffer")
            if (pending.str("swapRequestId").isEmpty() || pending.str("swapRequestId") != c.form("swapRequestID")) {
                throw HttpError(400, "swapRequestNotFound", "Fetch the offer again")
            }
            switchPlan(c.store, a, c.form("offerCode") ?: pending.str("offerCode"))
            a.remove("ocsOffer")
            ok(mapOf("swapStatus" to "SUCCESS", "swapIDOCNumber" to c.store.nextId("IDOC"), "swapSubmittedDate" to fmt(c.store.today, "MM/dd/yyyy")))
        }

        // Loyalty programme: enrolment, status, points and the rewards site token.
        r.post("/api/profile/v1/loyalty/eligibility/{bp}/{ca}") { c ->
            val loyalty = enrolLoyalty(c.store, c.account())
            ok(mapOf("enrolled" to true, "status" to loyalty.str("status")))
        }
        r.get("/api/profile/v1/loyalty/eligibility/{bp}/{ca}") { c ->
            val a = c.account()
            val loyalty = a.obj("loyalty")
            ok(mapOf("loyaltyStartDate" to fmt(loyalty.str("since"), "MM/dd/yyyy"), "referralCount" to loyalty.num("referrals").toInt(),
                "isNextBeeEligibility" to !a.bool("prePay"), "isEnrollProgram" to loyalty.bool("enrolled")))
        }
        r.get("/api/profile/v1/loyalty/rewards-summary/{bp}/{ca}") { c ->
            val loyalty = c.account().obj("loyalty")
            val points = loyalty.num("points").toLong()
            ok(mapOf("status" to loyalty.str("status"), "points" to mapOf("available" to points.toString(), "expired" to "0",
                "redeemed" to loyalty.num("redeemed").toLong().toString(), "rejected" to "0",
                "totalPoints" to (points + loyalty.num("redeemed").toLong()).toString(), "waiting" to "0")))
        }
        r.get("/api/profile/v1/loyalty/token/{bp}/{ca}") { c ->
            if (!c.account().obj("loyalty").bool("enrolled")) throw HttpError(403, "notEnrolled", "Not enrolled in rewards")
            ok(mapOf("token" to "lt_" + c.store.auth.randomText(24)))
        }

        // Promotions, discover products and non-commodity products.
        r.post("/api/oneAppAPI/{bp}/{ca}/public/getPromos") { c ->
            val a = c.account()
            // the Vivint HBE promo goes to the accounts validate-customer finds eligible for the free bundle
            val v = a.obj("vivint")
            val hbe = !a.bool("prePay") && !v.bool("customer") && (v.str("enrollDate").isEmpty() || v.str("enrollDate").contains("0"))
            ok(mapOf("promos" to c.store.root.objects("promos").filter { hbe || it.str("id") != "vivint-hbe-promo" }.map { p ->
                p.deepCopy().apply {
                    addProperty("url", c.store.baseUrl + p.str("url").trimStart('/'))
                    objects("imagesNew").forEach { it.addProperty("url", c.store.baseUrl + it.str("url")) }
                }
            }, "isVivintCustomer" to a.obj("vivint").bool("customer"), "isBatteryPerksProgramEligibile" to a.bool("batteryPerksEligible"),
                "isRewindPromoEligibile" to false, "nflPromos" to c.store.root.obj("nflPromos").let { n ->
                    mapOf("isCowboysPromoFlag" to n.bool("isCowboysPromoFlag"), "isTexansPromoFlag" to n.bool("isTexansPromoFlag"),
                        "promoStartDate" to fmt(n.str("promoStartDate"), "MMddyyyy"), "promoEndDate" to fmt(n.str("promoEndDate"), "MMddyyyy"))
                }))
        }
        r.post("/api/appapi/{bp}/{ca}/rest/vivint/vivintEligibilityStatus") { c ->
            val a = c.account()
            ok(mapOf("id" to "VIV-ESS", "name" to "Vivint Smart Home Essentials", "price" to 0, "monthlyServiceFee" to 2999,
                "adderCost" to 0, "contractTerm" to 36, "equipment" to listOf("Smart Hub", "Doorbell Camera"),
                "isExistingCustomer" to a.obj("vivint").bool("customer")))
        }
        r.get("/api/v1/content/discovery/cms/products") { c ->
            // image addresses are kept relative in the seed and handed out on this server
            val items = c.store.root.arr("discover").deepCopy()
            items.map { it.asJsonObject }.flatMap { it.objects("productCenters") }.flatMap { it.objects("promos") }.flatMap { it.objects("images") }
                .forEach { it.obj("url").addProperty("_publishUrl", c.store.baseUrl + it.obj("url").str("_publishUrl")) }
            items.map { it.asJsonObject }.flatMap { it.objects("productCenters") }.flatMap { it.objects("promos") }
                .filter { it.str("url").startsWith("/") }.forEach { it.addProperty("url", c.store.baseUrl + it.str("url").trimStart('/')) }
            ok(mapOf("data" to mapOf("productCentersList" to mapOf("items" to items))))
        }
        r.post("/api/v1/non-commodity/{bp}/{ca}/read-product") { c ->
            val a = c.account()
            val held = a.objects("products").map { it.str("productId") }.toSet()
            // A product's catalog is the id the Discover cards carry; held products are "C" (enrolled) or "P" (pending).
            fun view(id: String, description: String, p: JsonObject, status: String) = mapOf("productId" to id, "description" to description,
                "price" to p.str("price"), "family" to p.str("family"), "status" to status,
                "catalog" to id, "rank" to "1", "objectId" to id, "manufacturePartNo" to "",
                "contractStartDate" to "", "contractEndDate" to "")
            val catalog = c.store.root.objects("discover").flatMap { it.objects("productCenters") }.flatMap { it.objects("promos") }
                .filter { it.str("catalog").isNotEmpty() }
            ok(mapOf("businessPartnerNumber" to a.str("businessPartnerNumber"), "contractAccountNumber" to a.str("contractAccountNumber"),
                "companyCode" to "0121", "esid" to c.store.contract(a).str("esiId"),
                "eligleProducts" to catalog.filter { it.str("catalog") !in held }.map { view(it.str("catalog"), it.str("heading"), it, "ELIGIBLE") },
                "existingProducts" to a.objects("products").map { view(it.str("productId"), it.str("productName"), it, it.str("status").ifEmpty { "C" }) }))
        }

        // Flextra bill credits: earned credits can be applied to the balance, up to the plan's maximum. The list holds
        // each credit, an unused one without a date (the app offers those), a redeemed one with its date.
        r.get("/api/appapi/{bp}/{ca}/rest/bill/getFlextraInfo") { c ->
            val f = c.account().obj("flextra")
            val credits = f.arr("credits").map { it.asDouble }
            ok(mapOf("billCredit" to credits.map { mapOf("amount" to it, "channel" to "", "date" to "") } +
                f.objects("redeemed").map { mapOf("amount" to it.num("amount"), "channel" to it.str("channel"), "date" to fmt(it.str("date"), "MM/dd/yyyy")) },
                "billCreditAmount" to (credits.getOrNull(0) ?: 0.0), "billCreditAmount2" to (credits.getOrNull(1) ?: 0.0),
                "billCreditAmount3" to (credits.getOrNull(2) ?: 0.0),
                "billCreditAvailable" to (f.bool("enrolled") && credits.isNotEmpty() && f.arr("redeemed").size() < f.num("maxCredits")),
                "maxBillCreditsAllowed" to f.num("maxCredits").toInt(), "appErrorCode" to "NO_ERROR"))
        }
        r.post("/api/appapi/{bp}/{ca}/rest/bill/postFlextraInfo") { c ->
            val a = c.account()
            val f = a.obj("flextra")
            val amount = Ledger.amount(c.form("billCreditAmount"))
            val credits = f.arr("credits")
            val credit = credits.firstOrNull { kotlin.math.abs(it.asDouble - amount) < 0.001 }
            if (!f.bool("enrolled") || credit == null || f.arr("redeemed").size() >= f.num("maxCredits")) {
                ok(mapOf("successFlag" to false, "errorCode" to "creditNotAvailable", "errorMessage" to "That credit is not available",
                    "appErrorCode" to "flextraUnknownError"))
            } else {
                credits.remove(credit)
                f.arr("redeemed").add(jsonOf(mapOf("amount" to amount, "channel" to "APP", "date" to c.store.today.toString())))
                a.addProperty("adjustments", cents(a.num("adjustments") - amount))
                ok(mapOf("successFlag" to true, "appErrorCode" to "NO_ERROR"))
            }
        }

        // Support: the feedback form (its address is the app's wheelockSubmitUrl) and account validation.
        r.post("/stand-in/feedback", Access.OPEN) { c ->
            val rating = c.form("rating")?.toIntOrNull() ?: throw HttpError(400, "400", "No rating")
            c.store.root.arr("feedback").add(jsonOf(c.formFields + ("receivedOn" to c.store.today.toString())))
            Reply(200, "1", "text/plain; charset=utf-8") // the form answers "1" when it took the feedback
        }
        r.post("/api/appapi/rest/registration/validateuserwithCA", Access.OPEN) { c ->
            val a = c.store.account(c.form("contractAcctNumber"))
            if (a == null || a.str("checkDigit") != c.form("checkDigit")) ok(mapOf("errorCode" to "invalidCA", "errorMessage" to "Account not found"))
            else ok(mapOf("validateFlag" to "true"))
        }
    }

    private fun registerTos(r: Router) {
        fun premise(c: Call, street: String?, zip: String?): JsonObject? = c.store.root.objects("premises").firstOrNull {
            !street.isNullOrBlank() && (it.str("street").equals(street.trim(), true) ||
                it.str("street").startsWith((street.trim().substringBefore(' ')) + " ")) &&
                (zip.isNullOrEmpty() || it.str("zipCode") == zip.take(5))
        }
        /** A premise as the type-ahead suggests it ("street, Apt unit, city, state zip"). */
        fun addressText(p: JsonObject) = listOf(p.str("street"), p.str("aptUnit").let { u -> if (u.isEmpty()) "" else "Apt $u" }, p.str("city"),
            p.str("state") + " " + p.str("zipCode")).filter { s -> s.isNotBlank() }.joinToString(", ")
        // A street as typed, or a chosen suggestion's whole text (which the app sends as the street), matches completely.
        fun completeMatch(p: JsonObject, street: String) = p.str("street").equals(street, true) || addressText(p).equals(street, true)
        fun search(c: Call, text: String) = c.store.root.objects("premises").filter {
            text.length >= 3 && (it.str("street") + " " + it.str("city") + " " + it.str("zipCode")).contains(text.trim(), true)
        }.map {
            mapOf("addressText" to addressText(it),
                "street" to it.str("street"), "aptUnit" to it.str("aptUnit"), "aptDesignator" to if (it.str("aptUnit").isEmpty()) "" else "APT",
                "city" to it.str("city"), "state" to it.str("state"), "zipCode" to it.str("zipCode"), "esiId" to it.str("esiId"),
                "premiseType" to it.str("premiseType"), "meterType" to it.str("meterType"), "tdsp" to tdsp(c.store, it.str("tdsp"))?.str("ccs"),
                "confidenceScore" to "0.95")
        }
        fun precheck(c: Call, a: JsonObject): Map<String, Any?> {
            val pastDue = Ledger.pastDue(a, c.store.today)
            val pending = a.objects("transfers").lastOrNull { it.str("status") == "PENDING" }
            return mapOf("eligible" to (pastDue == 0.0 && pending == null && !a.bool("prePay")), "pastDueAmount" to money(pastDue),
                "strPastDueAmount" to money(pastDue), "existingMVODate" to pending?.str("moveOutDate").orEmpty(),
                "securityAccountType" to false, "protectionPlanAccountType" to a.objects("products").any { it.str("productId") == "PP-HOME" })
        }
        fun esid(c: Call, esiId: String?, tdspCode: String?): Map<String, Any?> {
            val p = c.store.root.objects("premises").firstOrNull { it.str("esiId") == esiId && !esiId.isNullOrEmpty() }
            val own = c.store.accounts.flatMap { it.objects("contracts") }.firstOrNull { it.str("esiId") == esiId && !esiId.isNullOrEmpty() }
            return mapOf("esidNumber" to esiId, "meterType" to (p?.str("meterType") ?: "AMSR"), "switchHoldStatus" to "N",
                "recentDisconnectFlag" to "N", "premiseType" to (p?.str("premiseType") ?: "Residential"),
                "esidStatus" to if (p != null || own != null) "ACTIVE" else "UNKNOWN", "esidCount" to 1, "hasError" to (p == null && own == null),
                "esidTDSP" to (tdspCode ?: p?.str("tdsp")), "esidCheckFlag" to true, "esidBlocked" to (p?.bool("served") == false))
        }
        fun transferDates(c: Call): Map<String, Any?> {
            val holidays = (0L..60L).map { c.store.today.plusDays(it) }.filter { (it.monthValue == 12 && it.dayOfMonth == 25) ||
                (it.monthValue == 1 && it.dayOfMonth == 1) || (it.monthValue == 7 && it.dayOfMonth == 4) }.joinToString("|") { fmt(it, "MM/dd/yyyy") }
            return mapOf("priorityMvi" to "Y", "priorityMvo" to "N", "mviPgNum" to "1", "mvoPgNum" to "1",
                "mviHolidays" to holidays, "mvoHolidays" to holidays,
                "mviEsidDTO" to esid(c, c.param("newEsiId"), c.param("newTdsp")), "mvoEsidDTO" to esid(c, c.param("oldEsiId"), c.param("oldTdsp")))
        }
        fun addressDto(street: String, unit: String, city: String, state: String, zip: String) = mapOf(
            "unitNum" to unit, "streetNum" to street.substringBefore(' '), "streetName" to street.substringAfter(' '), "city" to city,
            "state" to state, "zipcode" to zip.take(5), "zipcodeComplete" to zip, "country" to "US", "trilliumMatchStatus" to "MATCH",
            "trilliumCallStatus" to "SUCCESS", "houseType" to if (unit.isEmpty()) "HOUSE" else "APARTMENT",
            "formattedAddress" to listOf(street, unit.let { if (it.isEmpty()) "" else "Apt $it" }, city, "$state $zip").filter { it.isNotBlank() }.joinToString(", "),
            "streetAddress" to street, "addressLine1" to street)
        /** A verify answer's address: the premise's when one was found (the unit as sent, else its own), else the address as sent. */
        fun answerAddress(p: JsonObject?, street: String, unit: String, city: String, state: String, zip: String) = if (p == null)
            addressDto(street, unit, city, state, zip) else addressDto(p.str("street"), unit.ifEmpty { p.str("aptUnit") }, p.str("city"), p.str("state"), p.str("zipCode"))
        fun verify(c: Call, a: JsonObject, streetNum: String, streetName: String, unit: String, city: String, state: String, zip: String,
                   billing: List<String>?): Map<String, Any?> {
            val street = "$streetNum $streetName".trim()
            val p = premise(c, street, zip) ?: throw HttpError(404, "addressNotFound", "We could not find that service address")
            if (!p.bool("served")) throw HttpError(400, "areaNotServed", "This address is outside our service area")
            val t = tdsp(c.store, p.str("tdsp"))
            val pending = JsonObject().apply {
                addProperty("newEsiid", p.str("esiId")); addProperty("newTdsp", t?.str("ccs")); addProperty("street", p.str("street"))
                addProperty("unit", unit.ifEmpty { p.str("aptUnit") }); addProperty("city", p.str("city")); addProperty("state", p.str("state"))
                addProperty("zipCode", p.str("zipCode")); addProperty("dbRequestNumber", c.store.nextId("DBR"))
            }
            a.add("tosDraft", pending)
            val bill = billing?.takeIf { it.any { s -> s.isNotBlank() } }
            return mapOf("serviceAddressDTO" to addressDto(p.str("street"), pending.str("unit"), p.str("city"), p.str("state"), p.str("zipCode")),
                "billAddressDTO" to if (bill != null) addressDto("${bill[0]} ${bill[1]}".trim(), bill[2], bill[3], bill[4], bill[5]) else
                    addressDto(p.str("street"), pending.str("unit"), p.str("city"), p.str("state"), p.str("zipCode")),
                "dwellingType" to if (pending.str("unit").isEmpty()) "HOUSE" else "APARTMENT", "newConstruction" to "N",
                "meterType" to p.str("meterType"), "currentTdspCCS" to tdsp(c.store, c.store.contract(a).str("tdspCode"))?.str("ccs"),
                "newTdsp" to t?.str("ccs"), "transactionType" to "MVI", "newEsiid" to p.str("esiId"), "newEsidMark" to "N",
                "utility" to t?.str("name"), "addressMeter" to p.str("meterType"),
                "permitDTO" to mapOf("permitType" to "NONE", "tdspName" to t?.str("name"), "cityCountyName" to p.str("city")),
                "businessPartnerNumber" to a.str("businessPartnerNumber"), "contractAccountNumber" to a.str("contractAccountNumber"),
                "contractNumber" to c.store.contract(a).str("contractId"), "dbRequestNumber" to pending.str("dbRequestNumber"))
        }
        /** Records the move: the current contract ends on the move-out day, a new one starts at the new address; the AMB option sent is kept with it. */
        fun submit(c: Call, a: JsonObject, mvi: String?, mvo: String?, offerCode: String?, amb: String?): Map<String, Any?> {
            val draft = a.getAsJsonObject("tosDraft") ?: throw HttpError(400, "addressNotVerified", "Verify the new address first")
            if (precheck(c, a)["eligible"] != true) throw HttpError(400, "tosNotEligible", "This account cannot transfer service now")
            val moveIn = parseDay(mvi) ?: throw HttpError(400, "invalidDate", "No move-in date")
            val moveOut = parseDay(mvo) ?: moveIn
            if (moveIn.isBefore(c.store.today) || moveOut.isBefore(c.store.today) || moveIn.isAfter(c.store.today.plusDays(60))) {
                throw HttpError(400, "invalidDate", "Choose dates from today to 60 days out")
            }
            val old = c.store.contract(a)
            val contractId = "00" + (51000000 + c.store.accounts.sumOf { it.objects("contracts").size } * 7919 + moveIn.dayOfYear)
            old.addProperty("endDate", moveOut.toString())
            a.arr("contracts").add(jsonOf(mapOf("contractId" to contractId, "esiId" to draft.str("newEsiid"),
                "serviceAddress" to listOf(draft.str("street") + draft.str("unit").let { if (it.isEmpty()) "" else " Apt $it" }, draft.str("city"),
                    draft.str("state") + " " + draft.str("zipCode")).filter { it.isNotBlank() }.joinToString(", "),
                "startDate" to moveIn.toString(), "serviceStatus" to "PENDING", "tdspCode" to tdsp(c.store, draft.str("newTdsp"))?.str("code"),
                "offerCode" to (offerCode?.takeIf { it.isNotEmpty() } ?: a.obj("plan").str("offerCode")))))
            val ido = c.store.nextId("IDO")
            a.arr("transfers").add(jsonOf(mapOf("status" to "PENDING", "moveInDate" to moveIn.toString(), "moveOutDate" to moveOut.toString(),
                "newContractId" to contractId, "idoNumber" to ido, "dbRequestNumber" to draft.str("dbRequestNumber"),
                "ambSignupOption" to amb.orEmpty())))
            a.remove("tosDraft")
            c.store.send(a.str("email"), "Transfer of service", "Move-in ${fmt(moveIn, "MM/dd/yyyy")}, move-out ${fmt(moveOut, "MM/dd/yyyy")} ($ido)")
            return mapOf("businessPartnerNumber" to a.str("businessPartnerNumber"), "contractAccountNumber" to a.str("contractAccountNumber"),
                "contractNumber" to contractId, "dbRequestNumber" to draft.str("dbRequestNumber"), "idoNumber" to ido,
                "webStatus" to "SUBMITTED", "sapStatus" to "PENDING")
        }
        fun products(c: Call, a: JsonObject, eligible: Boolean) = mapOf(
            "tosEligibleProductsList" to if (eligible) a.objects("products").map { mapOf("productName" to it.str("productName"),
                "productId" to it.str("productId"), "price" to it.str("price"), "eligibleFlag" to "Y") } else emptyList(),
            "tosNonEligibleProductsList" to if (eligible) emptyList() else a.objects("products").map { mapOf("productName" to it.str("productName"),
                "productId" to it.str("productId"), "price" to it.str("price"), "eligibleFlag" to "N") })
        fun keepProducts(c: Call, a: JsonObject): Map<String, Any?> {
            val kept = (1..10).mapNotNull { c.param("product$it")?.takeIf { p -> p.isNotEmpty() } }
            a.obj("tosDraft").add("products", jsonOf(kept))
            return mapOf("msgType" to "S", "msgText" to kept.joinToString(","))
        }
        fun amb(c: Call, a: JsonObject): Pair<Int, Double> {
            val bills = Ledger.bills(a).takeLast(12)
            val avg = if (bills.isEmpty()) 0.0 else bills.sumOf { it.num("amount") } / bills.size
            return Math.round(avg).toInt() to cents(maxOf(0.0, Ledger.balance(a, c.store.today)))
        }

        // TOS v1 (framework/tos).
        r.get("/api/tos/v1/{bp}/{ca}/preCheckConditions") { c ->
            val check = precheck(c, c.account())
            // v1 names the blocking condition in errorCode (past due first, then a pending move-out).
            val code = when { check["pastDueAmount"] != money(0.0) -> "pastDueBalanceExist"; check["existingMVODate"] != "" -> "mvoExist"; else -> "" }
            ok(check + mapOf("errorCode" to code, "errorMessage" to ""))
        }
        r.get("/api/tos/v1/{bp}/{ca}/transfer-dates") { c -> c.account(); ok(transferDates(c)) }
        r.get("/api/v1/tos/address-type-ahead") { c -> ok(mapOf("addressTypeAheadList" to search(c, c.query("addressSearchParam").orEmpty()))) }
        // v1 answers every outcome with 200: a trillium match status (COMPLETE_MATCH, PARTIAL_MATCH when only the house
        // number and zip matched, NO_MATCH) and an errorCode for an unserved (TOS_NO_SERVICE) or non-residential premise.
        r.post("/api/tos/v1/{bp}/{ca}/verifyAddress") { c ->
            val j = c.json
            val a = c.account()
            val street = "${j.str("streetNum")} ${j.str("streetName")}".trim()
            val p = premise(c, street, j.str("zipcode"))
            val address = answerAddress(p, street, j.str("unitNum"), j.str("city"), j.str("state"), j.str("zipcode"))
            fun noMatch(code: String) = ok(mapOf("serviceAddressDTO" to address + mapOf("trilliumMatchStatus" to "NO_MATCH"), "errorCode" to code))
            when {
                p == null -> noMatch("")
                !p.bool("served") -> noMatch("TOS_NO_SERVICE")
                p.str("premiseType") != "Residential" -> ok(mapOf("serviceAddressDTO" to mapOf("trilliumMatchStatus" to "COMPLETE_MATCH"),
                    "errorCode" to "ERROR_01_BussinessAddress"))
                else -> {
                    val found = verify(c, a, j.str("streetNum"), j.str("streetName"), j.str("unitNum"), j.str("city"), j.str("state"), j.str("zipcode"),
                        if (j.bool("billingAddressSame")) null else listOf(j.str("billingStreetNum"), j.str("billingStreetName"), j.str("billingUnitNum"),
                            j.str("billingCity"), j.str("billingState"), j.str("billingZipcode")))
                    @Suppress("UNCHECKED_CAST")
                    val dto = found["serviceAddressDTO"] as Map<String, Any?>
                    val status = if (completeMatch(p, street)) "COMPLETE_MATCH" else "PARTIAL_MATCH"
                    ok(found + mapOf("serviceAddressDTO" to dto + mapOf("trilliumMatchStatus" to status), "errorCode" to ""))
                }
            }
        }
        r.post("/api/v1/product-chart/{bp}/{ca}/offers") { c ->
            val a = c.account()
            val t = tdsp(c.store, c.json.str("newTdsp").ifEmpty { c.json.str("tdsp") })
            ok(mapOf("statusCode" to "200", "httpStatusCode" to 200, "tdspCodeCCS" to t?.str("ccs"),
                "affiliateOfferList" to offersFor(c.store, a, t?.str("code") ?: "").map { o ->
                    offerView(c.store, o) + mapOf("cancelFee" to o.str("cancellationFee"), "sapPlanName" to o.str("planName"),
                        "sapOfferTagline" to o.str("offerTeaser"), "incentiveList" to emptyList<Any>())
                }))
        }
        r.post("/api/tos/v1/{bp}/{ca}/tosEligibleNonEligibleProducts") { c ->
            val a = c.account()
            ok(products(c, a, a.getAsJsonObject("tosDraft") != null) + mapOf("errorCode" to "", "errorMessage" to ""))
        }
        // v1 reads the outcome from tosResponeVO.productResponse (messageType S when taken).
        r.post("/api/tos/v1/{bp}/{ca}/tos-submit-eligibleProducts") { c ->
            val kept = keepProducts(c, c.account())
            ok(mapOf("errorCode" to "", "errorMessage" to "", "tosResponeVO" to mapOf("productResponse" to
                mapOf("messageType" to kept["msgType"], "messageText" to kept["msgText"]))))
        }
        r.get("/api/tos/v1/{bp}/{ca}/tos-amb-billingOptions") { c ->
            val (avg, deferred) = amb(c, c.account())
            ok(mapOf("ambInitial" to avg, "deferredBalance" to deferred, "eligible" to yn(avg > 0), "ambTabWebOutput" to ""))
        }
        r.post("/api/tos/v1/{bp}/{ca}/submit-tos") { c ->
            val j = c.json
            // v1 reports the accepted order as sapStatus SUCCESS.
            ok(submit(c, c.account(), j.str("mviDate"), j.str("mvoDate"), j.str("offerCode"), j.str("ambSignupOption")) + mapOf("sapStatus" to "SUCCESS"))
        }

        // TOS through the form endpoints (account/ui/tos).
        val tos = "/api/appapi/{bp}/{ca}/rest/tos"
        // The form flow reads the blocking condition from appErrorCode ("NO_ERROR" when none), the move-out date as
        // yyyy-MM-dd, and a home-security (RHS) product as securityAccountType.
        r.post("$tos/tosPreCheckConditions") { c ->
            val a = c.account()
            val check = precheck(c, a)
            val pending = a.objects("transfers").lastOrNull { it.str("status") == "PENDING" }
            val code = when { check["pastDueAmount"] != money(0.0) -> "pastDueBalanceExist"; pending != null -> "mvoExist"; else -> "NO_ERROR" }
            ok(check + mapOf("appErrorCode" to code, "appErrorMessage" to "", "existingMVODate" to pending?.str("moveOutDate").orEmpty(),
                "securityAccountType" to a.objects("products").any { it.str("productId").startsWith("RHS") }))
        }
        r.post("$tos/tosDisplayTransferDates") { c -> c.account(); ok(transferDates(c)) }
        r.get("/api/appapi/rest/tos/addressTypeAhead") { c ->
            c.account(c.query("contractAccountNumber"))
            val text = c.query("addressSearch").orEmpty()
            // A chosen suggestion comes back as its whole text ("street, city, state zip"): its street ranks first,
            // then the other addresses in its city.
            ok(mapOf("addressTypeAheadList" to search(c, text).ifEmpty {
                (search(c, text.substringBefore(',')) + search(c, text.substringAfter(',').substringBefore(',').trim())).distinct()
            }))
        }
        // The form flow reads the same trillium match statuses as v1, with the premise's error in apperrorCode.
        r.post("$tos/VerifyAddress") { c ->
            val street = "${c.form("streetNum").orEmpty()} ${c.form("streetName").orEmpty()}".trim()
            val p = premise(c, street, c.form("zipcode").orEmpty())
            val address = answerAddress(p, street, c.form("unitNum").orEmpty(), c.form("city").orEmpty(), c.form("state").orEmpty(), c.form("zipcode").orEmpty())
            fun matched(status: String, code: String) = mapOf("serviceAddressDTO" to address + mapOf("trilliumMatchStatus" to status), "apperrorCode" to code)
            when {
                p == null -> ok(matched("NO_MATCH", "NO_ERROR"))
                !p.bool("served") -> ok(matched("COMPLETE_MATCH", "TOS_NO_SERVICE"))
                p.str("premiseType") != "Residential" -> ok(matched("COMPLETE_MATCH", "ERROR_01_BussinessAddress"))
                else -> {
                    val found = verify(c, c.account(), c.form("streetNum").orEmpty(), c.form("streetName").orEmpty(), c.form("unitNum").orEmpty(),
                        c.form("city").orEmpty(), c.form("state").orEmpty(), c.form("zipcode").orEmpty(),
                        if (c.form("billingAddressSame") == "true") null else listOf(c.form("billingStreetNum").orEmpty(), c.form("billingStreetName").orEmpty(),
                            c.form("billingUnitNum").orEmpty(), c.form("billingCity").orEmpty(), c.form("billingState").orEmpty(), c.form("billingZipcode").orEmpty()))
                    @Suppress("UNCHECKED_CAST")
                    val dto = found["serviceAddressDTO"] as Map<String, Any?>
                    val status = if (completeMatch(p, street)) "COMPLETE_MATCH" else "PARTIAL_MATCH"
                    // the form flow compares newTdsp with the account's TDSP code as the profile sends it (its CCS code)
                    ok(found + mapOf("serviceAddressDTO" to dto + mapOf("trilliumMatchStatus" to status), "apperrorCode" to "NO_ERROR",
                        "newTdsp" to tdsp(c.store, p.str("tdsp"))?.str("ccs")))
                }
            }
        }
        r.post("$tos/tosEligibleNonEligibleProducts") { c -> val a = c.account(); ok(products(c, a, a.getAsJsonObject("tosDraft") != null)) }
        // The form flow counts a call as taken when both error codes read NO_ERROR.
        val taken = mapOf("apperrorCode" to "NO_ERROR", "systemerrorCode" to "NO_ERROR")
        r.post("$tos/tosSubmitEligibleProducts") { c -> ok(keepProducts(c, c.account()) + taken) }
        r.post("$tos/tosAMBBillingOptions") { c ->
            val (avg, deferred) = amb(c, c.account())
            ok(mapOf("ambAmount" to avg.toString(), "defferedBalance" to money(deferred)))
        }
        r.post("$tos/submitTos") { c -> ok(submit(c, c.account(), c.form("mviDate"), c.form("mvoDate"), c.form("offerCode"), c.form("ambSignupOption")) + taken) }
    }

    /** An order's status in Vivint's words. */
    private val vivintStatus = mapOf("ORDERED" to "NotScheduled", "SCHEDULED" to "Scheduled", "COMPLETED" to "Completed")

    private fun inRange(f: Int) {
        if (f !in 50..90) throw HttpError(400, "temperatureOutOfRange", "Set between 50 and 90 \u00b0F")
    }

    private fun registerDevices(r: Router) {
        // Nest thermostats linked to the login (see the Nest partner page).
        fun thermostats(c: Call): List<JsonObject> {
            if (c.me.obj("services").str("nestToken").isEmpty()) throw HttpError(403, "nestNotLinked", "No Nest account linked")
            return c.me.obj("devices").objects("thermostats")
        }
        fun view(t: JsonObject) = t.deepCopy().apply {
            fun c(f: String) = Math.round((t.num(f) - 32) * 5 / 9 * 10) / 10.0
            addProperty("ambient_temperature_c", c("ambient_temperature_f")); addProperty("target_temperature_c", c("target_temperature_f"))
            addProperty("can_cool", true); addProperty("can_heat", true); addProperty("has_fan", true); addProperty("temperature_scale", "F")
            addProperty("hvac_mode", t.str("mode").lowercase())
            // The app reads the set mode (HEAT, COOL, HEATCOOL, ECO, OFF) from hvac_state.
            addProperty("hvac_state", t.str("mode"))
        }
        r.get("/api/oneAppAPI/{bp}/{ca}/{visibility}/nestAPIs/getV1ThermostatData") { c ->
            c.account()
            ok(mapOf("devices" to mapOf("thermostats" to thermostats(c).associate { it.str("device_id") to view(it) })))
        }
        r.post("/api/oneAppAPI/{bp}/{ca}/{visibility}/nestAPIs/updateV1ThermostatData/{deviceId}") { c ->
            c.account()
            val t = thermostats(c).firstOrNull { it.str("device_id") == c.path("deviceId") } ?: throw HttpError(404, "deviceNotFound", "No such thermostat")
            val j = c.json
            if (j.bool("changeThermostatMode")) t.addProperty("mode", j.str("thermostatMode").uppercase())
            if (j.bool("ecoModeChange")) {
                t.addProperty("eco", j.str("ecoMode"))
                if (j.str("ecoMode") == "MANUAL_ECO") t.addProperty("mode", "ECO")
            }
            val f = j.str("temperatureScale") != "C"
            fun toF(v: String) = v.toDoubleOrNull()?.let { if (f) it else it * 9 / 5 + 32 }?.let { Math.round(it).toInt() }
            toF(j.str("coolValue"))?.let { inRange(it); t.addProperty("target_temperature_high_f", it) }
            toF(j.str("heatValue"))?.let { inRange(it); t.addProperty("target_temperature_low_f", it) }
            t.addProperty("target_temperature_f", when (t.str("mode")) {
                "HEAT" -> t.num("target_temperature_low_f").toInt(); else -> t.num("target_temperature_high_f").toInt() })
            ok(mapOf("nestToken" to c.me.obj("services").str("nestToken")))
        }
        r.post("/api/oneAppAPI/{bp}/{ca}/{visibility}/nestAPIs/deAuthV1AccessToken") { c ->
            c.account()
            c.me.obj("services").addProperty("nestToken", "")
            c.me.obj("services").addProperty("nestRefreshToken", "")
            noContent()
        }

        // Demand response: programme eligibility, enrolment (Vivint or Google VPP), and its content.
        r.post("/api/v1/demand-response/{bp}/{ca}/pre-connect") { c ->
            val a = c.account()
            val dr = a.obj("demandResponse")
            val home = dr.str("renewHomeId").ifEmpty { "RH-" + c.store.auth.randomText(8) }
            dr.addProperty("renewHomeId", home)
            // The thermostat's home is connected on the RenewHome page, which then returns to the app's redirect URI.
            val page = c.store.baseUrl + "stand-in/partner/renewhome?home=" + home + "&redirect=" + java.net.URLEncoder.encode(c.json.str("redirectUri"), "UTF-8")
            ok(mapOf("renewHomeId" to home, "rhToken" to "rh_" + c.store.auth.randomText(20), "trackingId" to c.json.str("trackingId"),
                "rhRedirectUri" to page, "errorCode" to "", "errorMessage" to ""))
        }
        r.post("/api/v1/non-commodity/dod/{bp}/{ca}/eligible") { c ->
            val a = c.account()
            val dr = a.obj("demandResponse")
            val hasThermostat = c.me.obj("devices").objects("thermostats").isNotEmpty()
            ok(mapOf("dodProductResponse" to mapOf("businessPartnerNumber" to a.str("businessPartnerNumber"),
                "contractAccountNumber" to a.str("contractAccountNumber"), "companyCode" to "0121", "esid" to c.store.contract(a).str("esiId"),
                // The app's status words: "DOD Eligible" / "DOD Enrolled" / "Not Eligible", enrolled status ACTIVE.
                "eligibilityStatus" to when { dr.str("enrolled").isNotEmpty() -> "DOD Enrolled"; a.bool("prePay") -> "Not Eligible"; else -> "DOD Eligible" },
                "enrolledStatus" to if (dr.str("enrolled").isNotEmpty()) "ACTIVE" else "",
                "program" to "SMART_SAVINGS", "thermostatType" to if (hasThermostat) "NEST" else "NONE", "hasEligibleVivintThermostat" to false,
                // an enrolled account's hybridStatus names the thermostat it enrolled, as the participant page reads it
                "eligibleProducts" to emptyList<Any>(), "existingProducts" to emptyList<Any>(),
                "hybridStatus" to when (dr.str("enrolled")) { "GOOGLE_VPP" -> "google_nest"; "VIVINT" -> "vivint_ev2"; else -> "N" }),
                "addressLookUpResponseList" to emptyList<Any>()))
        }
        r.post("/api/v1/non-commodity/dod/{bp}/{ca}/vivint-enrolment") { c ->
            val a = c.account()
            if (c.json.str("vivintSystemId").isEmpty()) throw HttpError(400, "noSystem", "No Vivint system id")
            a.obj("demandResponse").addProperty("enrolled", "VIVINT")
            // The app counts an enrolment only with both error fields present and empty.
            ok(mapOf("isVivintEnrolment" to true, "errorCode" to "", "errorMessage" to ""))
        }
        r.post("/api/v1/non-commodity/dod/{bp}/{ca}/vpp-enrollment") { c ->
            val a = c.account()
            val home = a.obj("demandResponse").str("renewHomeId")
            if (home.isEmpty() || home != c.json.str("renewHomeId") || !a.obj("demandResponse").bool("homeConnected")) {
                ok(mapOf("success" to false, "errorCode" to "unknownHome", "errorMessage" to "Connect the thermostat first"))
            } else {
                a.obj("demandResponse").addProperty("enrolled", "GOOGLE_VPP")
                ok(mapOf("success" to true, "errorCode" to "", "errorMessage" to ""))
            }
        }
        r.post("/api/v1/non-commodity/dod/{bp}/{ca}/vpp-enrollment-error") { c ->
            c.account().arr("demandResponseErrors").add(c.json)
            ok(mapOf("success" to true))
        }
        // The programme's AEM content in the app's DodAemContentDataResponse shape: the enrolment pages and the
        // content common to all programmes, each under data.tagJSONByPath.item.tagContent (seed "dodContent").
        r.get("/api/v1/non-commodity/dod/content") { c ->
            c.account(c.query("contractAccountNumber"))
            val content = c.store.root.obj("dodContent")
            fun tagged(tagContent: JsonObject) = mapOf("data" to mapOf("tagJSONByPath" to mapOf("__typename" to "TagJsonByPath",
                "item" to mapOf("__typename" to "DodContentModel", "tagContent" to tagContent))))
            ok(mapOf("enrollmentData" to tagged(content.obj("enrollment")), "commonData" to tagged(content.obj("common"))))
        }

        // Solar: the buy-back plan and production of an Enphase system, and the home's consumption.
        registerSolar(r)

        // Vivint home security offer: order, appointment windows and booking.
        r.post("/api/v1/vivint/{bp}/{ca}/create-order") { c ->
            val a = c.account()
            if (c.json.str("emailAddress").isEmpty() || c.json.obj("address").str("zipCode").isEmpty()) throw HttpError(400, "400", "Contact details missing")
            val id = c.store.nextId("VPK")
            a.add("vivint", jsonOf(mapOf("packageId" to id, "status" to "ORDERED", "customer" to false, "enrollDate" to fmt(c.store.today, "MM/dd/yyyy"))))
            ok(mapOf("packageId" to id))
        }
        r.get("/api/v1/vivint/available-dates") { c ->
            val a = c.account(c.query("contractAccountNumber"))
            if (a.obj("vivint").str("packageId") != c.query("packageId")) throw HttpError(404, "packageNotFound", "No such order")
            val offset = c.query("offsetDays")?.toLongOrNull() ?: 1
            val windows = (offset until offset + 7).flatMap { d ->
                val day = c.store.today.plusDays(d)
                if (day.dayOfWeek.value == 7) emptyList() else listOf(8 to 12, 13 to 17).map { (s, e) ->
                    mapOf("windowStart" to "${day}T%02d:00:00".format(s), "windowEnd" to "${day}T%02d:00:00".format(e),
                        "parsedWindowStart" to fmt(day, "EEE, MMM d") + " %d:00 - %d:00".format(s, e))
                }
            }
            ok(mapOf("orderId" to c.query("packageId"), "availableWindows" to windows))
        }
        r.post("/api/v1/vivint/{bp}/{ca}/schedule-appointment") { c ->
            val a = c.account()
            val v = a.obj("vivint")
            if (v.str("packageId") != c.json.str("packageId")) throw HttpError(404, "packageNotFound", "No such order")
            val start = parseDay(c.json.str("windowStart")) ?: throw HttpError(400, "400", "No window")
            if (!start.isAfter(c.store.today)) throw HttpError(400, "windowPassed", "Pick a later window")
            v.addProperty("windowStart", c.json.str("windowStart")); v.addProperty("windowEnd", c.json.str("windowEnd"))
            v.addProperty("status", "SCHEDULED")
            ok(mapOf("windowStart" to c.json.str("windowStart"), "windowEnd" to c.json.str("windowEnd")))
        }
        r.get("/api/v1/vivint/appointment-status") { c ->
            val v = c.account(c.query("contractAccountNumber")).obj("vivint")
            if (v.str("packageId") != c.query("packageId")) throw HttpError(404, "packageNotFound", "No such order")
            ok(mapOf("packageId" to v.str("packageId"), "status" to vivintStatus[v.str("status")], "appointmentWindowStart" to v.str("windowStart"),
                "appointmentWindowEnd" to v.str("windowEnd")))
        }
        r.post("/api/v1/vivint/{bp}/{ca}/validate-customer") { c ->
            val a = c.account()
            // VivintHbeOfferResponse: free bundle for post-pay accounts; an order's status in Vivint's words.
            val v = a.obj("vivint")
            val status = vivintStatus[v.str("status")]
            ok(mapOf("eligible" to !a.bool("prePay"), "isExistingCustomer" to v.bool("customer"),
                "vivintFreeBundleEquipment" to !a.bool("prePay"), "vivintExistingCustomer" to v.bool("customer"), "adtcustomer" to false,
                "packageId" to v.str("packageId"), "enrollDate" to v.str("enrollDate"),
                "appointmentStatus" to (if (status == null) null else mapOf("packageId" to v.str("packageId"), "status" to status))))
        }
        r.post("/api/v1/security/auth-token") { c ->
            if (c.me.obj("services").str("securityToken").isEmpty()) throw HttpError(403, "noSecurityService", "No home security service")
            ok(mapOf("token" to "sec_" + c.store.auth.randomText(24)))
        }
    }

    private fun registerSolar(r: Router) {
        fun solar(c: Call): Pair<JsonObject, JsonObject> {
            val a = c.account()
            val s = a.getAsJsonObject("solar")
            if (s == null || c.me.obj("services").str("enphaseToken").isEmpty()) throw HttpError(404, "noSolar", "No solar system linked")
            return a to s
        }
        /** A day's production: system size x sun hours of the month x 0.8, less on hot days. */
        fun produced(s: JsonObject, series: Series, day: LocalDate): Double {
            val sun = s.arr("sunHours")[day.monthValue - 1].asDouble
            val heat = ((series.high(day) ?: 80.0) - 77).coerceAtLeast(0.0) * 0.004
            return Math.round(s.num("systemKw") * sun * 0.8 * (1 - heat) * 10) / 10.0
        }
        fun points(a: JsonObject, s: JsonObject, days: List<LocalDate>, group: (LocalDate) -> String) =
            days.groupBy(group).map { (_, ds) ->
                val series = Ledger.series(a)
                mapOf("actualDay" to ds.first().toString(), "month" to ds.first().monthValue.toString(), "year" to ds.first().year,
                    "production" to Math.round(ds.sumOf { produced(s, series, it) } * 10) / 10.0,
                    "consumption" to Math.round(ds.sumOf { series.kwh(it)!! } * 10) / 10.0, "consumptionUnits" to "kWh")
            }
        fun range(c: Call, a: JsonObject): Triple<List<LocalDate>, Boolean, Boolean> {
            val series = Ledger.series(a)
            val (from, to) = when {
                // The app's weeks start on Sunday: it names a week by the ISO week of the Monday after its Sunday.
                c.query("yearWeek") != null -> c.query("yearWeek")!!.filter { it.isDigit() }.let { w ->
                    val d = if (w.length == 6) LocalDate.of(w.take(4).toInt(), 6, 1).with(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR, w.drop(4).toLong())
                        .with(java.time.DayOfWeek.MONDAY).minusDays(1) else series.last.plusDays(1).with(java.time.DayOfWeek.MONDAY).minusDays(1)
                    d to d.plusDays(6)
                }
                c.query("yearMonth") != null -> (runCatching { YearMonth.parse(c.query("yearMonth")!!.let { if (it.length == 6) it.take(4) + "-" + it.drop(4) else it }) }
                    .getOrNull() ?: YearMonth.from(series.last)).let { it.atDay(1) to it.atEndOfMonth() }
                else -> (c.query("year")?.toIntOrNull() ?: series.last.year).let { LocalDate.of(it, 1, 1) to LocalDate.of(it, 12, 31) }
            }
            val installed = date(a.obj("solar").str("installed"))
            val days = series.days(maxOf(from, installed), to)
            return Triple(days, series.has(from.minusDays(1)) && !from.minusDays(1).isBefore(installed), series.has(to.plusDays(1)))
        }
        r.get("/api/profile/v1/solar/{bp}/{ca}/buy-back-plan-info") { c ->
            val a = c.account()
            val s = a.getAsJsonObject("solar")
            val p = a.obj("plan")
            ok(mapOf("planName" to p.str("planName"), "consumptionRate" to p.str("energyCharge"), "buyBackRate" to (s?.str("buyBackRate") ?: ""),
                "isSolarBuyBackPlan" to (s != null), "isSameAsEnergyRate" to false, "isCapped" to false, "contractLength" to p.str("contractTerm"),
                "isSolarWholesale" to false, "baseCharge" to p.str("baseCharge"), "companyCode" to "0121",
                "tdspCharges" to listOf(mapOf("tdsp" to c.store.contract(a).str("tdspCode"), "offerCode" to p.str("offerCode"), "bundlingTag" to "MONTHLY",
                    "value" to p.str("tdspMonthCharge")))))
        }
        for (kind in listOf("Weekly", "Monthly", "Yearly")) {
            r.get("/api/oneAppAPI/{bp}/{ca}/{visibility}/solarAPIs/solarProduction$kind") { c ->
                val (a, s) = solar(c)
                val (days, prev, next) = range(c, a)
                val group: (LocalDate) -> String = if (kind == "Yearly") { d -> d.monthValue.toString() } else { d -> d.toString() }
                val list = points(a, s, days, group)
                val total = Math.round(list.sumOf { it["production"] as Double } * 10) / 10.0
                val series = Ledger.series(a)
                val lifetime = series.days(date(s.str("installed")), series.last).sumOf { produced(s, series, it) }
                ok(mapOf("prevDataAvailable" to prev, "nextDataAvailable" to next, "lifeTimeProduction" to Math.round(lifetime / 100) / 10.0,
                    "lifeTimeProductionUnits" to "MWh", "totalProduction" to total, "productionDataList" to list,
                    "accountId" to s.str("systemId").toIntOrNull(), "year" to (days.firstOrNull()?.year ?: series.last.year),
                    "weekOfMessage" to (days.firstOrNull()?.let { "Week of " + fmt(it, "MMM d") } ?: ""),
                    "carbonFootprintOffset" to mapOf("milesDriven" to (total * 1.9).toInt(), "treesPlanted" to (total / 60).toInt(),
                        "gallonsSaved" to (total * 0.08).toInt())))
            }
            r.get("/api/oneAppAPI/{bp}/{ca}/{visibility}/solarAPIs/solarConsumption$kind") { c ->
                val (a, s) = solar(c)
                val (days, prev, next) = range(c, a)
                val group: (LocalDate) -> String = if (kind == "Yearly") { d -> d.monthValue.toString() } else { d -> d.toString() }
                val list = points(a, s, days, group)
                val series = Ledger.series(a)
                ok(mapOf("accountId" to s.str("systemId"), "prevDataAvailable" to prev, "nextDataAvailable" to next,
                    "lifeTimeConsumption" to Math.round(series.total(date(s.str("installed")), series.last) / 100) / 10.0,
                    "lifeTimeConsumptionUnits" to "MWh", "totalConsumption" to (Math.round(list.sumOf { it["consumption"] as Double } * 10) / 10.0).toString(),
                    "consumptionDataList" to list))
            }
        }
        r.get("/api/oneAppAPI/{bp}/{ca}/api/v4/systems/{systemId}/telemetry/consumptionAndProduce_meter") { c ->
            val (a, s) = solar(c)
            if (s.str("systemId") != c.path("systemId")) throw HttpError(404, "noSystem", "No such system")
            val series = Ledger.series(a)
            val day = c.query("start_at")?.toLongOrNull()?.let { java.time.Instant.ofEpochSecond(it).atZone(java.time.ZoneId.systemDefault()).toLocalDate() } ?: series.last
            val produced = produced(s, series, day) * 1000
            val consumed = (series.kwh(day) ?: 0.0) * 1000
            ok(mapOf("systemId" to s.str("systemId"), "startDate" to day.toString(), "lastUpdatedDateAndTime" to series.last.toString() + "T23:59:59",
                "produced" to produced, "consumed" to consumed, "exported" to maxOf(0.0, produced - consumed * 0.4),
                "imported" to maxOf(0.0, consumed - produced * 0.6), "netImported" to consumed - produced, "unitOfMeasure" to "Wh",
                "energyIndependence" to if (consumed > 0) Math.round(minOf(1.0, produced / consumed) * 1000) / 10.0 else 0.0))
        }
    }

    private fun registerContent(r: Router) {
        // Read before sign-in (splash and login screens).
        r.get("/api/appapi/rest/content/activeOutage", Access.OPEN) { c ->
            val now = c.store.today
            ok(mapOf("scheduleList" to mapOf("messageData" to c.store.root.objects("outages").filter {
                val start = parseDay(it.str("scheduledOutageStart")); val end = parseDay(it.str("scheduledOutageEnd"))
                start == null || end == null || (!now.isBefore(start) && !now.isAfter(end))
            })))
        }
        r.get("/api/appapi/rest/content/contentPackage", Access.OPEN) { c -> ok(c.store.root.obj("contentPackage").deepCopy().apply {
            // ContentPackage reads the utilities as a map by id: each under its code (CNP) and its CCS code (D0001, the id
            // of the app's bundled content and of the profile's TDSP code), one equal entry so a listing shows it once
            add("tdspDetails", jsonOf(c.store.root.objects("tdsps").flatMap { t -> listOf(t.str("code"), t.str("ccs")).map { it to
                mapOf("id" to t.str("ccs"), "name" to t.str("name"), "phoneNumber" to t.str("phoneNumber")) } }.toMap()))
        }) }
        // PaymentLocationsApi.fetchPaymentLocations: PaymentLocationsContentPackage reads "locations".
        r.get("/api/appapi/rest/content/paymentLocations", Access.OPEN) { c -> ok(mapOf("locations" to c.store.root.objects("paymentLocations").map {
            mapOf("locationName" to it.str("name"), "address" to it.str("address"), "city" to it.str("city"), "state" to it.str("state"),
                "zipcode" to it.str("zipCode"), "phoneNumber" to it.str("phone"), "latitude" to it.num("latitude"), "longitude" to it.num("longitude"))
        })) }
    }
}
