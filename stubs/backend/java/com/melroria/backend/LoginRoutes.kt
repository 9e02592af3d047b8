// Backend stand-in: sign-in (MelroZo login, refresh, change password, one-time code), the common token,
// the accounts and profile fetched after login (ReliantLoginApi), registration and account recovery.
package com.melroria.backend

import com.google.gson.JsonObject
import java.util.UUID

object LoginRoutes {

    fun register(r: Router) {
        // MelroZoLoginApi: 200 signed in, 203 must change password, 404 wrong login or password, 409 locked.
        r.post("/api/login", Access.OPEN) { c ->
            val user = c.store.userByLogin(c.json.str("loginId"))
            when {
                user == null || user.str("password") != c.json.str("password") ->
                    error(404, "404", "Invalid login or password")
                user.bool("locked") -> error(409, "409", "Account locked")
                user.bool("passwordChangeRequired") -> {
                    val id = user.str("changePasswordId").ifEmpty { UUID.randomUUID().toString() }
                    user.addProperty("changePasswordId", id)
                    ok(mapOf("changePasswordId" to id, "changePasswordReason" to "Administrative"), 203)
                }
                else -> ok(loginResponse(c.store, user))
            }
        }

        r.post("/api/user/change-password", Access.OPEN) { c ->
            val id = c.json.str("changePasswordId")
            val user = c.store.users.firstOrNull { id.isNotEmpty() && it.str("changePasswordId") == id }
            if (user == null || user.str("password") != c.json.str("currentPassword") || c.json.str("password").length < 8) {
                error(400, "400", "Password not changed")
            } else {
                user.addProperty("password", c.json.str("password"))
                user.addProperty("passwordChangeRequired", false)
                user.remove("changePasswordId")
                ok(mapOf("oneTimePassword" to c.store.auth.randomText(20)))
            }
        }

        // MelroZoRefreshApi: a known refresh token gives a new access token; anything else is 401.
        r.post("/api/jwt/refresh", Access.OPEN) { c ->
            val tokens = c.store.auth.renew(c.json.str("refreshToken"))
                ?: throw HttpError(401, "401", "Refresh token not valid")
            ok(mapOf("token" to tokens.token, "refreshToken" to tokens.refreshToken, "refreshTokenId" to tokens.refreshTokenId))
        }

        // CommonTokenApi and the usage library's token call: a common token for a live access token.
        r.post("/api/v1/auth", Access.OPEN) { c ->
            val token = c.store.auth.issueCommon(c.header("ciam-authorization"))
                ?: throw HttpError(401, "401", "Access token not valid")
            ok(mapOf("token" to token))
        }

        // PasswordLessLoginApi: start gives a code naming the attempt, send mails the attempt's six-digit one-time code
        // (only the mailbox gets it), login trades the one-time code the user typed for tokens.
        r.post("/api/passwordless/start", Access.OPEN) { c ->
            val user = c.store.userByLogin(c.json.str("loginId")) ?: throw HttpError(404, "404", "Unknown login")
            val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
            val attempt = UUID.randomUUID().toString()
            user.add("passwordless", jsonOf(mapOf("attempt" to attempt, "code" to code)))
            ok(mapOf("code" to attempt))
        }
        r.post("/api/passwordless/send", Access.OPEN) { c ->
            val user = c.store.users.firstOrNull { it.obj("passwordless").str("attempt") == c.json.str("code") && c.json.str("code").isNotEmpty() }
                ?: throw HttpError(400, "400", "Unknown code")
            c.store.send(user.str("email"), "Your one-time code", user.obj("passwordless").str("code"))
            noContent()
        }
        r.post("/api/passwordless/login", Access.OPEN) { c ->
            val code = c.json.str("code")
            val user = c.store.users.firstOrNull { code.isNotEmpty() && it.obj("passwordless").str("code") == code }
            when {
                user == null -> error(404, "404", "Code not valid")
                user.bool("locked") -> error(409, "409", "Account locked")
                else -> {
                    user.remove("passwordless")
                    ok(loginResponse(c.store, user))
                }
            }
        }

        // ReliantLoginApi (paths chosen here): the user's contract accounts, then the profile of the first one.
        // The accounts' success code is NO_ERROR: the app takes any other appErrorCode there as a failure.
        r.post("/api/appapi/rest/profile/fetchAllContractAccounts") { c ->
            val asked = c.param("userUniqueId")
            if (!asked.isNullOrEmpty() && asked != c.me.str("userUniqueId")) throw HttpError(403, "403", "Not this user")
            val accounts = c.store.accountsOf(c.me)
            if (accounts.isEmpty()) ok(mapOf("errorCode" to "noCAAssociated", "errorMessage" to "No contract account"))
            else ok(energyAccount(c.store, c.me, accounts) + ("appErrorCode" to "NO_ERROR"))
        }
        r.post("/api/appapi/{bp}/{ca}/rest/profile/getProfileData") { c ->
            c.account()
            ok(profile(c.me, c.store))
        }

        // AccountApi.listUserNames: the login names held under a unique id (what the app sends), an email or user name.
        r.get("/api/v1/melrozo-service/users") { c ->
            val query = c.query("userId") ?: ""
            val found = c.store.users.filter {
                it.str("userUniqueId") == query || it.str("email").equals(query, true) || it.str("username").equals(query, true)
            }
            ok(mapOf("statusCode" to "200", "users" to found.map {
                mapOf("query" to query, "email" to it.str("email"), "username" to it.str("username"),
                    "userId" to it.str("id"), "active" to !it.bool("locked"))
            }))
        }

        // AlertPreferencesApi.updatePassword: the current password must match.
        r.post("/api/v1/melrozo-service/{bp}/{ca}/user/password") { c ->
            c.account()
            val user = c.me
            if (user.str("password") != c.json.str("currentPassword")) {
                ok(mapOf("success" to false, "errorCode" to "invalidCurrentPassword", "errorMessage" to "Current password does not match"))
            } else if (c.json.str("password").length < 8) {
                ok(mapOf("success" to false, "errorCode" to "invalidPassword", "errorMessage" to "Password too short"))
            } else {
                user.addProperty("password", c.json.str("password"))
                ok(mapOf("success" to true))
            }
        }

        // AlertPreferencesApi.updateUser: a new email, which is also the login id.
        r.post("/api/v1/melrozo-service/{bp}/{ca}/user/{userId}") { c ->
            c.account()
            val user = c.me
            val email = c.json.str("email").ifEmpty { c.json.obj("data").obj("user").str("email") }
            val taken = c.store.users.any { it !== user && it.str("email").equals(email, true) }
            if (!email.contains("@") || taken) {
                ok(mapOf("success" to false, "errorCode" to "emailNotAvailable", "errorMessage" to "Email not available"))
            } else {
                user.addProperty("email", email)
                if (c.json.obj("data").obj("user").str("username").isNotEmpty()) {
                    user.addProperty("username", c.json.obj("data").obj("user").str("username"))
                }
                ok(mapOf("success" to true))
            }
        }

        registration(r)
    }

    /** FusionLoginResponse for a signed-in user. */
    fun loginResponse(store: Store, user: JsonObject): Map<String, Any?> {
        val tokens = store.auth.signIn(user)
        val now = System.currentTimeMillis()
        user.addProperty("lastLoginInstant", now)
        return mapOf(
            "token" to tokens.token, "refreshToken" to tokens.refreshToken, "refreshTokenId" to tokens.refreshTokenId,
            "tokenExpirationInstant" to tokens.expiresAtMillis,
            "user" to mapOf(
                "active" to true, "connectorId" to "e3306678-a53a-4964-9040-1c96f36dda72",
                "data" to mapOf("isMigratedUser" to user.str("isMigratedUser"), "userUniqueId" to user.str("userUniqueId")),
                "email" to user.str("email"), "firstName" to user.str("firstName"), "lastName" to user.str("lastName"),
                "fullName" to user.str("firstName") + " " + user.str("lastName"), "id" to user.str("id"),
                "insertInstant" to (parseDay(user.str("since")) ?: store.today).toEpochDay() * 86400000L, "lastLoginInstant" to now,
                "lastUpdateInstant" to now, "memberships" to emptyList<Any>(), "passwordChangeRequired" to false,
                "passwordLastUpdateInstant" to now, "preferredLanguages" to listOf("en"),
                "registrations" to emptyList<Any>(), "tenantId" to user.str("tenantId"),
                "twoFactor" to mapOf("methods" to emptyList<Any>(), "recoveryCodes" to emptyList<Any>()),
                "uniqueUsername" to user.str("username"), "username" to user.str("username"),
                "usernameStatus" to "ACTIVE", "verified" to true, "verifiedInstant" to now
            )
        )
    }

    /** ReliantEnergyAccount: the user's contract accounts with their contracts, autopay and plan. */
    fun energyAccount(store: Store, user: JsonObject, accounts: List<JsonObject>): Map<String, Any?> {
        val services = user.obj("services")
        return mapOf(
            "ContractAccounts" to accounts.map { contractAccount(store, it) },
            "userUniqueId" to user.str("userUniqueId"), "username" to user.str("email"),
            "userFirstName" to user.str("firstName"), "userLastName" to user.str("lastName"),
            "userSinceYear" to (parseDay(user.str("since"))?.year?.toString() ?: ""),
            "nestToken" to services.str("nestToken"), "nestRefreshToken" to services.str("nestRefreshToken"),
            "nestOauthUrl" to store.baseUrl + "stand-in/partner/nest?state=?", "securityToken" to services.str("securityToken"),
            "enphaseToken" to services.str("enphaseToken"), "enphaseSiteId" to services.str("enphaseSiteId"),
            "smartCarToken" to services.str("smartCarToken"),
            "smartCarVehicleIdList" to user.obj("devices").objects("vehicles").map { it.str("id") }
        )
    }

    private fun contractAccount(store: Store, a: JsonObject): Map<String, Any?> {
        val plan = a.obj("plan")
        val card = store.holdersOf(a).flatMap { it.objects("paymentMethods") }
            .firstOrNull { it.str("paymentAccountID") == a.obj("autoPayMethod").str("paymentAccountID") }
        return mapOf(
            "strBPID" to a.str("businessPartnerNumber"), "contractAccountName" to a.str("contractAccountName"),
            "contractAccountNumber" to a.str("contractAccountNumber"), "prePayFlag" to yn(a.bool("prePay")),
            "autoPayFlag" to yn(a.bool("autoPay")), "emailId" to a.str("email"), "checkDigit" to a.str("checkDigit"),
            "firstName" to a.str("firstName"), "lastName" to a.str("lastName"),
            "strCurrentInvoiceId" to a.str("currentInvoiceId"), "strReferralId" to a.str("referralId"),
            "billingAddress" to a.obj("billingAddress"),
            "Contracts" to a.objects("contracts").map {
                mapOf("contractId" to it.str("contractId"), "serviceAddress" to it.str("serviceAddress"),
                    "strESID" to it.str("esiId"), "strContractStartDate" to fmt(it.str("startDate"), "MM/dd/yyyy"),
                    "serviceStatus" to it.str("serviceStatus"), "strTDSPCode" to ServiceRoutes.tdsp(store, it.str("tdspCode"))?.str("ccs"),
                    "strOfferCode" to plan.str("offerCode"), "predictable12" to "false", "smeligibilityFlag" to "Y",
                    "isTouPlan" to it.bool("isTouPlan"), "isTrulyFreeNightsPlan" to it.bool("isTrulyFreeNightsPlan"))
            },
            "AutoPayDetails" to mapOf(
                "autoPayStatus" to yn(a.bool("autoPay")), "contractAccount" to a.str("contractAccountNumber"),
                "autoPayCCFlag" to yn(a.bool("autoPay") && card?.str("paymentType") == "C"),
                "autoPayBankFlag" to yn(a.bool("autoPay") && card?.str("paymentType") == "B"),
                "autoPayCCEligible" to "Y", "autoPayBankEligible" to "Y",
                "strAPCCNum" to card?.str("lastFourDigitsCC"), "strAPCCType" to card?.str("cardType"),
                "strAPBankAccNum" to card?.str("lastThreeDigitsBankAccount"),
                "strAPCCExpDate" to card?.let { it.str("expirationMonth") + "/20" + it.str("expirationYear") },
                "expirationMonth" to card?.str("expirationMonth"), "expirationYear" to card?.str("expirationYear")
            ),
            "PlanDetails" to mapOf(
                "planName" to plan.str("planName"), "contractTerm" to plan.str("contractTerm"),
                "contractStartDate" to plan.str("contractStartDate"), "contractEndDate" to plan.str("contractEndDate"),
                "averagePrice" to plan.num("averagePrice"), "isEligibleForCredits" to plan.bool("isEligibleForCredits")
            )
        )
    }

    /** ReliantProfileResponse: who the user is and the partner services linked to the login. */
    fun profile(user: JsonObject, store: Store): Map<String, Any?> {
        val s = user.obj("services")
        return mapOf(
            "uuid" to user.str("userUniqueId"), "email" to user.str("email"),
            "fName" to user.str("firstName"), "lName" to user.str("lastName"),
            "services" to mapOf(
                "nestToken" to s.str("nestToken"), "nestRefreshToken" to s.str("nestRefreshToken"),
                // the Nest partner page; the app puts the user's id for "?"
                "nestOauthUrl" to store.baseUrl + "stand-in/partner/nest?state=?",
                "enphaseToken" to s.str("enphaseToken"), "enphaseSiteId" to s.str("enphaseSiteId"),
                "txEnergy" to "Y", "solar" to yn(s.str("enphaseSiteId").isNotEmpty()),
                "security" to s.getAsJsonObject("security")
            )
        )
    }

    /** ReliantRegistrationApi (form posts, no sign-in): register, validate, forgot user name or password, unlock. */
    private fun registration(r: Router) {
        r.post("/appapi/rest/registration/checkUserName", Access.OPEN) { c ->
            val exists = c.store.userByLogin(c.form("userId")) != null ||
                (!c.form("email").isNullOrEmpty() && c.store.userByLogin(c.form("email")) != null)
            ok(mapOf("userExists" to exists))
        }

        r.post("/appapi/rest/registration/validateuserwithCA", Access.OPEN) { c ->
            val account = c.store.account(c.form("contractAcctNumber"))
            if (account == null || account.str("checkDigit") != c.form("checkDigit")) {
                ok(mapOf("validateFlag" to "false", "appErrorCode" to "invalidCA", "appErrorMessage" to "Account not found"))
            } else ok(validated(c.store, account))
        }
        r.post("/appapi/rest/registration/validateuserwithoutCA", Access.OPEN) { c ->
            val day = parseDay(c.form("DOB"))
            val holder = c.store.users.firstOrNull { u ->
                u.str("lastName").equals(c.form("lastName"), true) && day != null && parseDay(u.str("dateOfBirth")) == day &&
                    c.store.accountsOf(u).any { a -> a.objects("contracts").any { it.str("serviceAddress").startsWith((c.form("StreetNumber") ?: "-") + " ") } }
            }
            if (holder == null) ok(mapOf("validateFlag" to "false", "appErrorCode" to "noMatch", "appErrorMessage" to "No account matches"))
            else ok(validated(c.store, c.store.accountsOf(holder).first()))
        }

        r.post("/appapi/rest/registration/createUser", Access.OPEN) { c ->
            val account = c.store.account(c.form("contractaccount"))
            val username = c.form("username").orEmpty()
            when {
                account == null || account.str("checkDigit") != c.form("checkdigit") -> ok(mapOf("errorCode" to "invalidCA", "errorMessage" to "Account not found"))
                username.isEmpty() || c.store.userByLogin(username) != null || c.store.userByLogin(c.form("email")) != null ->
                    ok(mapOf("errorCode" to "userExists", "errorMessage" to "User name taken"))
                !identityMatches(account, c.form("identificationcode"), c.form("identificationvalue")) ->
                    ok(mapOf("errorCode" to "invalidIdentification", "errorMessage" to "Identification does not match"))
                (c.form("password")?.length ?: 0) < 8 -> ok(mapOf("errorCode" to "invalidPassword", "errorMessage" to "Password too short"))
                else -> {
                    val user = JsonObject()
                    user.addProperty("id", UUID.randomUUID().toString())
                    user.addProperty("userUniqueId", c.store.nextId("RXU"))
                    user.addProperty("email", c.form("email"))
                    user.addProperty("username", if (c.form("useEmailAsLoginId") == "Y") c.form("email") else username)
                    user.addProperty("password", c.form("password"))
                    user.addProperty("firstName", c.form("firstName") ?: account.str("firstName"))
                    user.addProperty("lastName", c.form("lastName") ?: account.str("lastName"))
                    user.addProperty("since", fmt(c.store.today, "MM/dd/yyyy"))
                    user.addProperty("useEmailAsLoginId", c.form("useEmailAsLoginId") ?: "N")
                    user.add("accounts", jsonOf(listOf(account.str("contractAccountNumber"))))
                    c.store.root.arr("users").add(user)
                    ok(emptyMap<String, Any>())
                }
            }
        }

        r.post("/appapi/rest/authentication/forgotpassword", Access.OPEN) { c ->
            val user = c.store.userByLogin(c.form("userId"))
            user?.let { c.store.send(it.str("email"), "Reset your password", c.store.baseUrl + "stand-in/sign-in/reset") }
            ok(mapOf("bsuccessFlag" to (user != null).toString()))
        }
        r.post("/appapi/rest/authentication/forgotusername", Access.OPEN) { c ->
            val names = c.store.users.filter { it.str("email").equals(c.form("strEmailId"), true) }.map { it.str("username") }
            names.forEach { c.store.send(c.form("strEmailId")!!, "Your user name", it) }
            ok(mapOf("flag" to names.isNotEmpty(), "userId" to names))
        }
        r.post("/appapi/rest/authentication/unlockAccount", Access.OPEN) { c ->
            val user = c.store.userByLogin(c.form("userId"))
            val account = user?.let { c.store.accountOf(it, c.form("contractAcctNumber")) }
            // a refusal carries its appErrorCode (the app reads NO_ERROR as unlocked); invalidIdentification takes it back to the identity step
            if (user == null || account == null || account.str("checkDigit") != c.form("checkDigit") || (c.form("password")?.length ?: 0) < 8) {
                ok(mapOf("accountUnlockStatus" to false, "error_code" to "unlockFailed", "error_mesg" to "Details do not match",
                    "appErrorCode" to "unlockFailed", "appErrorMessage" to "Details do not match"))
            } else if (!identityMatches(account, c.form("idnum"), c.form("idval"))) {
                ok(mapOf("accountUnlockStatus" to false, "error_code" to "invalidIdentification", "error_mesg" to "Identification does not match",
                    "appErrorCode" to "invalidIdentification", "appErrorMessage" to "Identification does not match"))
            } else {
                user.addProperty("locked", false)
                user.addProperty("password", c.form("password"))
                ok(mapOf("accountUnlockStatus" to true, "contract_account_number" to account.str("contractAccountNumber"),
                    "user_name" to user.str("username"), "appErrorCode" to "NO_ERROR"))
            }
        }
    }

    private fun validated(store: Store, account: JsonObject): Map<String, Any?> {
        // a locked holder first: the unlock flow validates the account of the user it unlocks
        val holder = store.holdersOf(account).let { all -> all.firstOrNull { it.get("locked")?.asBoolean == true } ?: all.firstOrNull() }
        // identificationcode 2 is the app's VerificationMethod.SocialSecurityNumber; NO_ERROR marks success
        return mapOf("validateFlag" to "true", "identificationcode" to "2", "appErrorCode" to "NO_ERROR",
            "contract_account_number" to account.str("contractAccountNumber"), "ca_check_digit" to account.str("checkDigit"),
            "contract_account_name" to account.str("contractAccountName"), "userName" to holder?.str("username"),
            "ssn_flag" to "Y", "driver_license_flag" to "N", "tax_id_flag" to "N", "is_texas_state_dl" to "N",
            "firstName" to account.str("firstName"), "lastName" to account.str("lastName"), "emailId" to account.str("email"))
    }

    /** The identification given at registration or unlock: the last four SSN digits on the account. */
    private fun identityMatches(account: JsonObject, code: String?, value: String?): Boolean =
        (code.isNullOrEmpty() || code.equals("SSN", true) || code == "2") && account.str("ssnLast4").isNotEmpty() &&
            value?.takeLast(4) == account.str("ssnLast4")
}

fun yn(b: Boolean) = if (b) "Y" else "N"
