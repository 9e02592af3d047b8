// Backend stand-in: account settings - contact preferences, phones and text alerts, billing address, alerts,
// plan, referral, removing an account, document upload and the app version.
package com.melroria.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.temporal.ChronoUnit
import java.util.Locale

object AccountRoutes {

    /** Update keys whose stored (read) key does not follow the name rule in [prefPath]. */
    private val PREF_KEYS = mapOf(
        "LowBalTextAlert" to "prepay.lowBalPhonePref",
        "PaymentConfTextAlert" to "prepay.payConfPhonePref",
        "WeeklyBalSummText" to "prepay.weeklyBalSumPhonePref",
    )

    fun register(r: Router) {
        val base = "/api/appapi/{bp}/{ca}/rest"

        // AlertPreferencesApi.readPrefs: the stored preferences, with the paperless choices of the account.
        r.post("$base/contactprefs/readprefs") { c -> ok(readPrefs(c.account())) }

        // AlertPreferencesApi.updatePrefs: each sent flag is saved under the key readPrefs returns it by;
        // blank values (keys of the other account type) leave the stored value alone.
        r.post("$base/contactprefs/updateprefs") { c ->
            val account = c.account()
            val prefs = account.obj("contactPrefs")
            val paperless = account.obj("paperless")
            for ((key, value) in c.formFields) {
                if (value.isEmpty() || key in setOf("bp", "useruniqueid", "userId", "ca", "co", "emailId",
                        "contractAccountName", "checkDigit", "disconnectionNoticeText", "contractExpiryNoticeText",
                        "isDNPPrefUpdateRequired", "isCENPrefUpdateRequired", "isMonthlyBillPrefUpdateRequired")) continue
                when (key) {
                    "monthlyBillPref" -> {
                        paperless.addProperty("eBillFlag", value)
                        paperless.addProperty("paperBillFlag", yn(value != "Y"))
                    }
                    "disconnectionNoticeFlag", "contractExpiryNoticePref" -> paperless.addProperty(key, value)
                    else -> {
                        val (group, leaf) = prefPath(prefs, key)
                        (if (group == null) prefs else prefs.obj(group)).addProperty(leaf, value)
                    }
                }
            }
            ok(mapOf("isSuccess" to "true"))
        }

        r.post("$base/profile/userConversionProcess") { c ->
            c.account()
            val emailLogin = c.me.str("useEmailAsLoginId") == "Y" || c.me.str("username").equals(c.me.str("email"), true)
            ok(mapOf("userConversionDetails" to mapOf("isEmailUsedAsLogin" to yn(emailLogin), "isEmailUsedAsLoginDisabled" to "N")))
        }

        r.post("$base/contactprefs/getphoneinformation") { c -> ok(contactInfo(c.account())) }

        r.post("$base/contactprefs/updatephoneinformation") { c ->
            val account = c.account()
            val email = c.form("email").orEmpty()
            // a new email that another login uses is refused as the user route refuses it, before anything changes
            val taken = c.form("emailchanged") == "Y" && c.store.users.any { it !== c.me && it.str("email").equals(email, true) }
            if (taken) return@post ok(mapOf("errorCode" to "emailNotAvailable", "errorMessage" to "Email not available"))
            val number = digits(c.form("contactnumber"))
            if (number.isNotEmpty()) {
                if (number.length != 10) throw HttpError(400, "invalidPhone", "A phone number has ten digits")
                val remark = remark(c.form("phoneType"))
                val phones = account.arr("phones")
                val old = phones.map { it.asJsonObject }.firstOrNull { it.str("remark") == remark }
                if (old != null) old.addProperty("telephone", number)
                else phones.add(jsonOf(mapOf("telephone" to number, "remark" to remark, "isSMSActive" to "N")))
            }
            if (email.isNotEmpty() && c.form("emailchanged") == "Y") {
                if (!email.contains("@")) throw HttpError(400, "invalidEmail", "Not an email address")
                account.addProperty("email", email)
                if (c.form("useEmailAsLoginId") == "Y") c.me.addProperty("email", email)
            }
            ok(emptyMap<String, Any>())
        }

        r.post("$base/contactprefs/removeexistingphone") { c ->
            val account = c.account()
            val number = digits(c.form("contactnumber"))
            val phones = account.arr("phones")
            val gone = phones.firstOrNull { digits(it.asJsonObject.str("telephone")) == number }
                ?: throw HttpError(404, "phoneNotFound", "No such phone on the account")
            phones.remove(gone)
            ok(contactInfo(account))
        }

        r.post("$base/contactprefs/smsOptInOptOutEligible") { c ->
            val account = c.account()
            val number = digits(c.form("mobileNumber"))
            if (number.length != 10) {
                ok(mapOf("appErrorCode" to "optInOptOutInEligible", "appErrorMessage" to "Not a mobile number",
                    "evOptinEligible" to "N", "evOptoutEligible" to "N"))
            } else {
                val active = account.objects("phones").any { digits(it.str("telephone")) == number && it.bool("isSMSActive") }
                ok(mapOf("evOptinEligible" to yn(!active), "evOptoutEligible" to yn(active)))
            }
        }

        r.post("$base/contactprefs/smsOptInOptOut") { c ->
            val account = c.account()
            val number = digits(c.form("mobileNumber"))
            if (number.length != 10) throw HttpError(400, "invalidPhone", "A phone number has ten digits")
            val optIn = c.form("optInFlag") == "Y"
            val phone = account.objects("phones").firstOrNull { digits(it.str("telephone")) == number }
                ?: JsonObject().also {
                    it.addProperty("telephone", number)
                    it.addProperty("remark", "CELL")
                    account.arr("phones").add(it)
                }
            phone.addProperty("isSMSActive", yn(optIn))
            if (optIn) c.store.send(number, "Text alerts", "You are signed up for text alerts.")
            ok(mapOf("optInFlag" to yn(optIn), "mobileNumber" to number, "isSuccess" to "true"))
        }

        // BillingAddressApi: the address is checked and saved; it reads back in the accounts fetched at login.
        r.post("$base/profile/updateBillingAddress") { c ->
            val account = c.account()
            val j = c.json
            val zip = j.str("zipCode")
            val street = j.str("streetName").isNotEmpty() && j.str("streetNumber").isNotEmpty()
            // An address that cannot be matched is answered the way EditBillingAddressViewModelImpl reads it.
            if (!Regex("""\d{5}(-\d{4})?""").matches(zip) || j.str("state").length != 2 || j.str("city").isEmpty() ||
                (!street && j.str("poBox").isEmpty())) {
                return@post ok(mapOf("appErrorCode" to "billingAddressValidateError", "appErrorMessage" to "The address is not complete",
                    "billAddressDTO" to mapOf("trilliumMatchStatus" to "NO_MATCH")))
            }
            val address = JsonObject()
            for (k in listOf("streetNumber", "streetName", "unitNumber", "poBox", "city", "state", "zipCode")) {
                if (j.str(k).isNotEmpty()) address.addProperty(k, if (k == "state") j.str(k).uppercase() else j.str(k))
            }
            address.addProperty("country", "US")
            account.add("billingAddress", address)
            val line1 = if (street) listOf(j.str("streetNumber"), j.str("streetName"), j.str("unitNumber").let { if (it.isEmpty()) "" else "Unit $it" })
                .filter { it.isNotEmpty() }.joinToString(" ") else "PO Box " + j.str("poBox")
            val formatted = "$line1, ${j.str("city")}, ${j.str("state").uppercase()} ${zip}"
            ok(mapOf("appErrorCode" to "NO_ERROR", "contractAccountNumber" to account.str("contractAccountNumber"),
                "businessPartnerNumber" to account.str("businessPartnerNumber"), "userUniqueId" to c.me.str("userUniqueId"),
                "billAddressDTO" to mapOf("unitNum" to j.str("unitNumber"), "streetNum" to j.str("streetNumber"),
                    "streetName" to j.str("streetName"), "city" to j.str("city"), "state" to j.str("state").uppercase(),
                    "zipcode" to zip.take(5), "zipcodeComplete" to zip, "poBox" to j.str("poBox"), "country" to "US",
                    "trilliumMatchStatus" to "COMPLETE_MATCH", "trilliumCallStatus" to "SUCCESS", "houseType" to "",
                    "formattedAddress" to formatted, "formattedAddressWithFullZipcode" to formatted,
                    "streetAddress" to line1, "addressLine1" to line1)))
        }

        // AlertsApi: the account's alerts, plus one for a plan ending within 60 days.
        r.post("$base/alerts/getV1AllAlerts") { c ->
            val account = c.account()
            val alerts = account.objects("alerts").toMutableList<Any>()
            val end = parseDay(account.obj("plan").str("contractEndDate"))
            if (end != null && !account.bool("prePay") && ChronoUnit.DAYS.between(c.store.today, end) in 0..60) {
                alerts.add(mapOf("alertId" to "AD108", "alertMessageCode" to "AD108",
                    "alertParams" to mapOf("contractEndDate" to fmt(end, "MM/dd/yyyy"), "planName" to account.obj("plan").str("planName"))))
            }
            // a transfer of service still pending (AD106), with its requested dates
            account.objects("transfers").lastOrNull { it.str("status") == "PENDING" }?.let {
                alerts.add(mapOf("alertId" to "AD106", "alertMessageCode" to "AD106", "alertParams" to mapOf(
                    "mvoReqDate" to fmt(it.str("moveOutDate"), "MM/dd/yyyy"), "mviReqDate" to fmt(it.str("moveInDate"), "MM/dd/yyyy"))))
            }
            // The account's EV plan ("EV" or "GM" in the seed) answers the EV plan flags.
            ok(mapOf("alertsList" to alerts, "evplan" to if (account.str("evPlan") == "EV") "Y" else "N",
                "isSolarTouPlan" to if (account.objects("contracts").any { it.bool("isTouPlan") }) "Y" else "N", "strEVGroup" to "",
                "isFlextraPlan" to account.obj("flextra").bool("enrolled"), "isGeneralMotorsEVPlan" to (account.str("evPlan") == "GM")))
        }

        // Account and common PlanApi: the plan in force on the account.
        r.post("$base/profile/getcurrentplan") { c -> ok(reliantPlan(c.store, c.account())) }
        r.get("/api/profile/v1/{bp}/{ca}/current-plan") { c -> ok(currentPlan(c.store, c.account())) }
        r.get("$base/rewards/submitLoyaltyRewards") { c ->
            val loyalty = c.account().obj("loyalty")
            ok(mapOf("enrolled" to loyalty.bool("enrolled"), "status" to loyalty.str("status").ifEmpty { "NOT_ENROLLED" }))
        }

        r.post("/api/oneAppAPI/{bp}/{ca}/protected/getReferralAmount") { c ->
            val account = c.account()
            ok(mapOf("referralAmount" to money(account.obj("referral").num("amount")), "referralId" to account.str("referralId")))
        }

        // AccountApi.removeAccount: unlinks the body's account from the login (the path names the account in session);
        // the last one cannot be removed.
        r.post("/api/oneAppAPI/{bp}/{ca}/public/removeAccount") { c ->
            val held = c.me.arr("accounts")
            val removed = held.firstOrNull { sameNumber(it.asString, c.json.str("contractAccountNumber")) }
            if (removed == null) {
                ok(mapOf("deleteAccountSuccess" to false, "errorCode" to "notFound", "errorMessage" to "No such account on this login"))
            } else if (held.size() <= 1) {
                ok(mapOf("deleteAccountSuccess" to false, "errorCode" to "lastAccount", "errorMessage" to "The only account cannot be removed"))
            } else {
                held.remove(removed)
                ok(mapOf("deleteAccountSuccess" to true))
            }
        }

        r.post("$base/tealium/getTealiumInfo_v1") { c ->
            val account = c.account()
            val plan = account.obj("plan")
            val end = parseDay(plan.str("contractEndDate"))
            val renew = end != null && ChronoUnit.DAYS.between(c.store.today, end) in 0..60
            // the renewal offer fits a plan ending soon or an account the app names swap eligible (its swap alert)
            val fits = renew || c.json.bool("isSwapEligibility")
            val profile = account.obj("usage").arr("hourlyProfile").map { it.asDouble }
            val peak = profile.indices.maxByOrNull { profile[it] } ?: 17
            // the share of a day's use in the free-night hours (9 PM to 6 AM) and the rest, as fractions
            val night = profile.indices.filter { it >= 21 || it < 6 }.sumOf { profile[it] } / profile.sum()
            val share = { f: Double -> if (profile.isEmpty()) "" else String.format(Locale.US, "%.2f", f) }
            ok(mapOf("contractAccountNumber" to account.str("contractAccountNumber"), "badPlanEligible" to "N",
                "gooodPlanEligible" to yn(fits), "usageHighestPartofDay" to partOfDay(peak),
                "usageHighestHourRange" to "%d:00-%d:00".format(peak, (peak + 1) % 24), "freeUsage" to share(night), "paidUsage" to share(1 - night),
                "leadOffer" to ServiceRoutes.offersFor(c.store, account).firstOrNull()?.str("offerCode"),
                "contractEndDate" to fmt(plan.str("contractEndDate").takeUnless { it.startsWith("9999") }, "MM/dd/yyyy"),
                "planName" to plan.str("planName"), "planTerm" to plan.str("contractTerm"),
                "price" to plan.str("energyCharge"), "rateType" to plan.str("planType"),
                "showRenewalPopupFlag" to yn(renew), "audienceList" to listOf(if (account.bool("prePay")) "prepay" else "postpay")))
        }

        // Both UploadPDFDocApi copies and the auth-capture save keep the document on the account (the upload under its contract).
        r.post("$base/authcapture/uploadDocumentum") { c ->
            val account = c.account()
            if (c.json.str("file").isEmpty()) throw HttpError(400, "noFile", "No document")
            val id = c.store.nextId("DOC")
            account.arr("documents").add(jsonOf(mapOf("documentId" to id, "module" to c.json.str("module"), "contractId" to c.json.str("contractId"),
                "offerCode" to c.json.str("offerCode"), "size" to c.json.str("file").length)))
            ok(mapOf("documentId" to id, "resultDescription" to "Success"))
        }
        r.post("/api/v1/auth-capture/save") { c ->
            val account = c.account(c.json.str("caNumber"))
            if (c.json.str("authPdf").isEmpty()) throw HttpError(400, "noFile", "No document")
            val name = "AUTH_${account.str("contractAccountNumber")}_${c.store.nextId("")}.pdf"
            account.arr("documents").add(jsonOf(mapOf("documentId" to name, "module" to c.json.str("correspondenceType"),
                "offerCode" to c.json.str("offerCode"), "size" to c.json.str("authPdf").length)))
            ok(mapOf("status" to "SUCCESS", "statusCode" to "200", "fileName" to name))
        }

        r.post("$base/content/getOneAppVersion", Access.OPEN) { c ->
            val v = c.store.root.obj("appVersion")
            ok(mapOf("appVersion" to mapOf("appName" to (c.form("appName") ?: v.str("appName")),
                "latestVersion" to v.str("latestVersion"), "minVersion" to v.str("minVersion"), "osType" to (c.form("osType") ?: "ANDROID"))))
        }
    }

    /** Where an update key is stored: a leaf of the same name (or name + "Flag") one level down, else at the top. */
    private fun prefPath(prefs: JsonObject, key: String): Pair<String?, String> {
        PREF_KEYS[key]?.let { return it.substringBefore('.') to it.substringAfter('.') }
        for ((name, value) in prefs.entrySet()) {
            if (name.equals(key, true)) return null to name
            if (value.isJsonObject) {
                value.asJsonObject.keySet().firstOrNull { it.equals(key, true) || it.equals(key + "Flag", true) }
                    ?.let { return name to it }
            }
        }
        return null to key
    }

    fun readPrefs(account: JsonObject): JsonElement {
        val prefs = account.obj("contactPrefs").deepCopy()
        val paperless = account.obj("paperless")
        prefs.obj("paperLessOptions").addProperty("eBillPref", paperless.str("eBillFlag"))
        prefs.obj("marketingPref").addProperty("disconnectionNoticeFlag", paperless.str("disconnectionNoticeFlag"))
        prefs.addProperty("contractExpiryNoticePref", paperless.str("contractExpiryNoticePref"))
        prefs.addProperty("appErrorCode", "00")
        return prefs
    }

    fun contactInfo(account: JsonObject): Map<String, Any?> = mapOf(
        "phones" to account.arr("phones"),
        "email" to mapOf("emailAddress" to account.str("email"), "externalId" to account.str("contractAccountNumber"),
            "businessPartner" to account.str("businessPartnerNumber"), "isBounce" to "N"))

    private fun remark(type: String?): String = when (type?.take(1)?.uppercase()) {
        "C" -> "CELL"; "H" -> "HOME"; "W" -> "WORK"; else -> "OTHER"
    }

    fun digits(s: String?): String = s.orEmpty().filter { it.isDigit() }

    private fun partOfDay(hour: Int) = when (hour) {
        in 5..11 -> "Morning"; in 12..16 -> "Afternoon"; in 17..21 -> "Evening"; else -> "Night"
    }

    /** ReliantPlanResponse (form-based plan call). */
    fun reliantPlan(store: Store, account: JsonObject): Map<String, Any?> {
        val p = account.obj("plan")
        val contract = account.objects("contracts").first()
        return mapOf("planname" to p.str("planName"), "contractterm" to p.str("contractTerm"),
            "contractpenalty" to p.str("cancellationFee"), "energycharge" to p.str("energyCharge"),
            "basecharge" to p.str("baseCharge"), "averageprice" to p.str("averagePrice"),
            "planstartdate" to p.str("contractStartDate"), "planenddate" to p.str("contractEndDate"),
            "tdspCode" to ServiceRoutes.tdsp(store, contract.str("tdspCode"))?.str("ccs"), "contractStartDate" to fmt(p.str("contractStartDate"), "MM/dd/yyyy"),
            "tdspMonthCharge" to p.str("tdspMonthCharge"), "tdspKwhCharge" to p.str("tdspKwhCharge"),
            "eflurl" to p.str("eflUrl"), "tosurl" to p.str("tosUrl"), "yracurl" to p.str("yraacUrl"), "discurl" to "",
            "twwDateRange" to "", "offerCode" to p.str("offerCode"))
    }

    /** CurrentPlanResponse (profile v1 plan call; TOS reads it too). */
    fun currentPlan(store: Store, account: JsonObject): Map<String, Any?> {
        val p = account.obj("plan")
        val tdsp = ServiceRoutes.tdsp(store, account.objects("contracts").first().str("tdspCode"))?.str("ccs")
        return mapOf("offerCode" to p.str("offerCode"), "planName" to p.str("planName"), "contractTerm" to p.str("contractTerm"),
            "cancellationFee" to p.str("cancellationFee"), "planType" to p.str("planType"), "planDesc" to p.str("planDesc"),
            "tdsp" to tdsp, "energyCharge" to p.num("energyCharge"), "baseCharge" to p.num("baseCharge"),
            "averagePrice" to p.num("averagePrice"), "averagePrice500" to p.num("averagePrice500"),
            "averagePrice1000" to p.num("averagePrice1000"), "averagePrice2000" to p.num("averagePrice2000"),
            "averageEFLPrice500" to p.num("averagePrice500"), "averageEFLPrice1000" to p.num("averagePrice1000"),
            "averageEFLPrice2000" to p.num("averagePrice2000"), "monthlyDeliveryCharge" to p.num("tdspMonthCharge"),
            "perKwhCharge" to p.num("tdspKwhCharge"), "usageCharge" to p.num("energyCharge"),
            "eflUrl" to store.baseUrl + p.str("eflUrl").trimStart('/'), "tosUrl" to store.baseUrl + p.str("tosUrl").trimStart('/'),
            "yraacUrl" to store.baseUrl + p.str("yraacUrl").trimStart('/'),
            "contractStartDate" to p.str("contractStartDate"), "contractEndDate" to p.str("contractEndDate").takeUnless { it.startsWith("9999") },
            "isCurrentPlanDetails" to true, "predictOfferFlag" to false, "conserveOfferFlag" to false,
            "offerCategory" to p.str("planType"),
            "currentPlanTdspChargeEntry" to listOf(
                mapOf("tdsp" to tdsp, "offerCode" to p.str("offerCode"), "bundlingTag" to "MONTHLY",
                    "value" to p.str("tdspMonthCharge")),
                mapOf("tdsp" to tdsp, "offerCode" to p.str("offerCode"), "bundlingTag" to "KWH",
                    "value" to p.str("tdspKwhCharge"))))
    }
}
