// Backend stand-in: plain web pages standing in for the sites the app opens - the card and bank forms (PCI),
// sign-in pages (register, forgot user name or password, logout), partner authorisation (Nest, Enphase,
// Smartcar), bill PDFs and plan documents.
package com.melroria.backend

import com.google.gson.JsonObject
import java.net.URLEncoder

object Pages {

    fun register(r: Router) {
        // Card form: the entered card is checked and kept under a token; the browser then goes to the
        // VerifyCreditCard address the app intercepts, or back to the form with errorCode.
        for (page in listOf("addMobiAppCreditCard.htm", "addMobiAppAutopayCreditCard.htm")) {
            r.get("/appapi/protected/$page", Access.OPEN) { c ->
                html(page("Add a card", form("/appapi/protected/tokenizeCard", listOf(
                    "cardNumber" to "Card number", "expiry" to "Expiry (MM/YY)", "cvv" to "Security code", "zip" to "Billing ZIP",
                    "name" to "Name on card", "accountNickName" to "Nickname"), listOf("storeFlag" to "Save this card",
                    "defaultPaymentFlg" to "Make default"), mapOf("autopay" to yn(page.contains("Autopay"))))))
            }
        }
        r.get("/appapi/protected/tokenizeCard", Access.OPEN) { c ->
            val number = c.query("cardNumber").orEmpty().filter { it.isDigit() }
            val exp = c.query("expiry").orEmpty().split("/")
            val type = cardType(number)
            val back = "/appapi/protected/" + if (c.query("autopay") == "Y") "addMobiAppAutopayCreditCard.htm" else "addMobiAppCreditCard.htm"
            val problem = when {
                !luhn(number) || type == null -> "ERR_INVALID_CARD_NUMBER"
                exp.size != 2 || !BillingRoutes.expiryValid(exp[0], exp[1], c.store.today) -> "ERR_INVALID_EXPIRY"
                !Regex("""\d{3,4}""").matches(c.query("cvv").orEmpty()) -> "ERR_INVALID_CVV"
                !Regex("""\d{5}""").matches(c.query("zip").orEmpty()) -> "ERR_INVALID_ZIP"
                else -> null
            }
            if (problem != null) return@get redirect("$back?errorCode=$problem")
            val token = "cc_" + c.store.auth.randomText(24)
            c.store.root.arr("cardTokens").add(jsonOf(mapOf("token" to token, "cardNumber" to number, "cardType" to type,
                "expirationMonth" to exp[0].padStart(2, '0'), "expirationYear" to exp[1].takeLast(2), "cvv" to c.query("cvv"),
                "zip" to c.query("zip"), "name" to c.query("name"))))
            redirect("/appapi/protected/en_US/jsp/VerifyCreditCard?" + query(mapOf("ccToken" to token, "isTokenServerDown" to "N",
                "cvv" to type, "cardType" to type, "expiry" to exp[0].padStart(2, '0') + "/" + exp[1].takeLast(2), "zip" to c.query("zip"),
                "cardName" to c.query("name"), "accountNickName" to c.query("accountNickName"), "storeFlag" to yn(c.query("storeFlag") == "on"),
                "inCCFirstTwo" to number.take(2), "inCCLastFour" to number.takeLast(4),
                "defaultPaymentFlg" to yn(c.query("defaultPaymentFlg") == "on"), "rememberPaymentFlg" to yn(c.query("storeFlag") == "on"))))
        }
        r.get("/appapi/protected/en_US/jsp/add_bank_account_v1.jsp", Access.OPEN) { _ ->
            html(page("Add a bank account", form("/appapi/protected/tokenizeBank", listOf(
                "routingNo" to "Routing number", "accountNumber" to "Account number", "accountType" to "Checking or Savings",
                "name" to "Name on account", "accountNickName" to "Nickname"), listOf("storeFlag" to "Save this account",
                "defaultPaymentFlg" to "Make default"))))
        }
        r.get("/appapi/protected/tokenizeBank", Access.OPEN) { c ->
            val routing = c.query("routingNo").orEmpty().filter { it.isDigit() }
            val number = c.query("accountNumber").orEmpty().filter { it.isDigit() }
            val problem = when {
                !routingValid(routing) -> "ERR_INVALID_ROUTING_NUMBER"
                number.length !in 4..17 -> "ERR_INVALID_ACCOUNT_NUMBER"
                else -> null
            }
            if (problem != null) return@get redirect("/appapi/protected/en_US/jsp/add_bank_account_v1.jsp?errorCode=$problem")
            val token = "ba_" + c.store.auth.randomText(24)
            c.store.root.arr("cardTokens").add(jsonOf(mapOf("token" to token, "routingNo" to routing, "accountNumber" to number,
                "accountType" to (c.query("accountType") ?: "Checking"), "name" to c.query("name"))))
            redirect("/appapi/protected/en_US/jsp/VerifyBank?" + query(mapOf("bankToken" to token, "isTokenServerDown" to "N",
                "routingNo" to routing, "storeFlag" to yn(c.query("storeFlag") == "on"), "accountNickName" to c.query("accountNickName"),
                "lastThreeDigits" to number.takeLast(3), "defaultPaymentFlg" to yn(c.query("defaultPaymentFlg") == "on"),
                "rememberPaymentFlg" to yn(c.query("storeFlag") == "on"))))
        }
        for (p in listOf("VerifyCreditCard", "VerifyBank")) {
            r.get("/appapi/protected/en_US/jsp/$p", Access.OPEN) { _ -> html(page("Verified", "<p>The details were verified. Return to the app.</p>")) }
        }

        // Sign-in site: register, forgot user name or password, reset, quick pay, logout.
        r.get("/stand-in/sign-in/register", Access.OPEN) { _ ->
            html(page("Register", form("/stand-in/sign-in/register/submit", listOf("contractAccount" to "Account number",
                "checkDigit" to "Check digit", "ssnLast4" to "Last 4 of SSN", "email" to "Email", "password" to "Password"), emptyList())))
        }
        r.get("/stand-in/sign-in/register/submit", Access.OPEN) { c ->
            val account = c.store.account(c.query("contractAccount"))
            val email = c.query("email").orEmpty()
            val ok = account != null && account.str("checkDigit") == c.query("checkDigit") && account.str("ssnLast4") == c.query("ssnLast4") &&
                email.contains("@") && c.store.userByLogin(email) == null && (c.query("password")?.length ?: 0) >= 8
            if (!ok) return@get html(page("Register", "<p>We could not register you with those details.</p>"), 400)
            val user = JsonObject().apply {
                addProperty("id", java.util.UUID.randomUUID().toString())
                addProperty("userUniqueId", c.store.nextId("RXU"))
                addProperty("email", email); addProperty("username", email); addProperty("password", c.query("password"))
                addProperty("firstName", account!!.str("firstName")); addProperty("lastName", account.str("lastName"))
                addProperty("since", fmt(c.store.today, "MM/dd/yyyy")); addProperty("useEmailAsLoginId", "Y")
                add("accounts", jsonOf(listOf(account.str("contractAccountNumber"))))
            }
            c.store.root.arr("users").add(user)
            html(page("Registered", "<p>You are registered. Log in to the app with $email.</p>"))
        }
        r.get("/stand-in/sign-in/forgot-password", Access.OPEN) { _ ->
            html(page("Forgot password", form("/stand-in/sign-in/forgot-password/submit", listOf("login" to "Email or user name"), emptyList())))
        }
        r.get("/stand-in/sign-in/forgot-password/submit", Access.OPEN) { c ->
            c.store.userByLogin(c.query("login"))?.let {
                val code = c.store.auth.randomText(20)
                it.addProperty("resetCode", code)
                c.store.send(it.str("email"), "Reset your password", c.store.baseUrl + "stand-in/sign-in/reset?code=$code")
            }
            html(page("Check your email", "<p>If the login exists, a reset link was sent.</p>"))
        }
        r.get("/stand-in/sign-in/reset", Access.OPEN) { c ->
            html(page("New password", form("/stand-in/sign-in/reset/submit", listOf("password" to "New password"), emptyList(),
                mapOf("code" to c.query("code").orEmpty()))))
        }
        r.get("/stand-in/sign-in/reset/submit", Access.OPEN) { c ->
            val user = c.store.users.firstOrNull { !c.query("code").isNullOrEmpty() && it.str("resetCode") == c.query("code") }
            if (user == null || (c.query("password")?.length ?: 0) < 8) return@get html(page("New password", "<p>The link or password is not valid.</p>"), 400)
            user.addProperty("password", c.query("password")); user.remove("resetCode"); user.addProperty("locked", false)
            html(page("Password changed", "<p>Your password was changed. Log in to the app.</p>"))
        }
        r.get("/stand-in/sign-in/forgot-username", Access.OPEN) { _ ->
            html(page("Forgot user name", form("/stand-in/sign-in/forgot-username/submit", listOf("email" to "Email"), emptyList())))
        }
        r.get("/stand-in/sign-in/forgot-username/submit", Access.OPEN) { c ->
            c.store.users.filter { it.str("email").equals(c.query("email"), true) }
                .forEach { c.store.send(it.str("email"), "Your user name", it.str("username")) }
            html(page("Check your email", "<p>If the email is registered, your user name was sent.</p>"))
        }
        r.get("/stand-in/quick-pay", Access.OPEN) { _ ->
            html(page("Quick Pay", "<p>Quick Pay is not offered by the stand-in. Log in to the app to pay.</p>"))
        }
        // Cash payment at a retailer (the app's vanillaDirectUrl, "?ca={{ca}}"): only a code to show at the till;
        // nothing is paid until the retailer takes the cash, which the stand-in never does.
        r.get("/stand-in/vanilla-direct", Access.OPEN) { c ->
            val account = c.store.account(c.query("ca")) ?: return@get html(page("Pay with cash", "<p>Unknown account.</p>"), 404)
            val code = "9912" + account.str("contractAccountNumber").takeLast(10) + account.str("checkDigit")
            html(page("Pay with cash", "<p>Show this code at a participating retailer to pay account " +
                "${esc(account.str("contractAccountNumber"))} in cash:</p><p><b>$code</b></p><p>Payments post within one hour of paying.</p>"))
        }
        // Time-of-use tracker (the app's timeOfUseUrl, "?ca={{ca}}"): the account's plan and whether it is time of use;
        // with program=flextra the Flextra page instead, whose link opens the app's bill-credit screen.
        r.get("/stand-in/time-of-use", Access.OPEN) { c ->
            val account = c.store.account(c.query("ca")) ?: return@get html(page("Time of use", "<p>Unknown account.</p>"), 404)
            if (c.query("program") == "flextra") {
                val f = account.obj("flextra")
                return@get html(page("Flextra", "<p>Bill credits to use: ${f.arr("credits").size()} (used ${f.arr("redeemed").size()} of " +
                    "${f.num("maxCredits").toInt()}).</p><p><a href=\"reliant://app/flextraCredits\">Use a bill credit</a></p>"))
            }
            val plan = account.obj("plan")
            val tou = account.objects("contracts").any { it.bool("isTouPlan") }
            html(page("Time of use", "<p>${esc(plan.str("planName"))}: " + (if (tou) "a time-of-use plan" else "not a time-of-use plan") +
                ".</p><p>Energy charge ${plan.num("energyCharge")}c per kWh until ${fmt(plan.str("contractEndDate"), "MM/dd/yyyy")}.</p>"))
        }
        r.get("/stand-in/chat", Access.OPEN) { _ ->
            html(page("Chat", "<p>Chat is not staffed in the stand-in. Call support or use the app's help pages.</p>"))
        }
        r.get("/stand-in/mailbox", Access.OPEN) { c ->
            html(page("Mailbox", c.store.outbox.filter { c.query("to") == null || it["to"].equals(c.query("to"), true) }
                .reversed().joinToString("") { "<p><b>${esc(it["to"])}</b> ${esc(it["subject"])}: ${esc(it["text"])}</p>" }))
        }
        r.get("/oauth2/logout", Access.OPEN) { c ->
            val back = c.query("post_logout_redirect_uri")
            // This redirects to any post_logout_redirect_uri and does not end the session here, so
            // the user's tokens stay valid. Under OpenID Connect RP-initiated logout, the provider
            // only redirects to a post-logout URI registered for the client.
            if (back.isNullOrEmpty()) html(page("Logged out", "<p>You are logged out.</p>")) else redirect(back)
        }

        // Partner authorisation: allowing links the partner to the login; the app reads it back in the profile.
        // With the app's state (linking) the user allows at once; without it (the device picker) they sign in first.
        r.get("/stand-in/partner/nest", Access.OPEN) { c ->
            val state = c.query("state")
            html(page("Google Nest", "<p>Allow Brightline to see and adjust your thermostats?</p>" +
                (if (state.isNullOrEmpty()) form("/stand-in/partner/nest/allow", listOf("login" to "Email or user name", "password" to "Password"), emptyList())
                else "<p><a href=\"/stand-in/partner/nest/allow?state=${esc(state)}\">Allow</a></p>") +
                "<p><a href=\"/stand-in/partner/nest/deny\">Deny</a></p>"))
        }
        r.get("/stand-in/partner/nest/allow", Access.OPEN) { c ->
            val user = c.store.userById(c.query("state"))
                ?: c.store.userByLogin(c.query("login"))?.takeIf { it.str("password") == c.query("password") }
                ?: return@get html(page("Google Nest", "<p>Unknown account.</p>"), 400)
            val s = user.obj("services")
            s.addProperty("nestToken", "nest_" + c.store.auth.randomText(24))
            s.addProperty("nestRefreshToken", "nestr_" + c.store.auth.randomText(24))
            // When the user has no thermostat, this adds a sample "Hallway" thermostat with fixed
            // readings (76°F ambient, 74°F target, cooling) so the app has a device to show. A
            // real Google Nest authorisation creates no devices; it only grants access to the
            // thermostats already in the user's Google account.
            if (user.obj("devices").objects("thermostats").isEmpty()) {
                user.obj("devices").arr("thermostats").add(jsonOf(mapOf("device_id" to "nest-" + c.store.auth.randomText(8), "name" to "Hallway",
                    "mode" to "COOL", "ambient_temperature_f" to 76, "target_temperature_f" to 74, "humidity" to 48, "hvac_state" to "cooling")))
            }
            html(page("Google Nest", "<p>Your Nest account is linked. Return to the app.</p>"))
        }
        r.get("/stand-in/partner/nest/deny", Access.OPEN) { _ -> html(page("Google Nest", "<p>Nothing was linked. Return to the app.</p>")) }

        r.get("/stand-in/partner/renewhome", Access.OPEN) { c ->
            html(page("RenewHome", "<p>Connect your Google Nest thermostat to Brightline's Degrees of Difference?</p>" +
                "<p><a href=\"/stand-in/partner/renewhome/allow?" + query(mapOf("home" to c.query("home"), "redirect" to c.query("redirect"))) + "\">Connect</a></p>"))
        }
        r.get("/stand-in/partner/renewhome/allow", Access.OPEN) { c ->
            val account = c.store.accounts.firstOrNull { it.obj("demandResponse").str("renewHomeId") == c.query("home") && !c.query("home").isNullOrEmpty() }
                ?: return@get html(page("RenewHome", "<p>Unknown home.</p>"), 400)
            account.obj("demandResponse").addProperty("homeConnected", true)
            val back = c.query("redirect").orEmpty()
            redirect(back + (if ('?' in back) "&" else "?") + "status=success")
        }

        // Only state is read. The client_id and redirect_uri that the remote-config URL passes are
        // ignored, and Allow ends on a page. An OAuth 2.0 authorization endpoint would check the
        // client and send the browser to redirect_uri with a code and the same state.
        r.get("/stand-in/partner/enphase", Access.OPEN) { c ->
            html(page("Enphase", "<p>Allow Brightline to read your solar production?</p>" +
                "<p><a href=\"/stand-in/partner/enphase/allow?state=${esc(c.query("state"))}\">Allow</a></p>"))
        }
        // This stores the Enphase token on the user directly, looking the user up by state as a
        // user id. Under OAuth 2.0 the app would instead trade a returned authorization code for
        // tokens.
        r.get("/stand-in/partner/enphase/allow", Access.OPEN) { c ->
            val user = c.store.userById(c.query("state")) ?: return@get html(page("Enphase", "<p>Unknown account.</p>"), 400)
            user.obj("services").addProperty("enphaseToken", "enph_" + c.store.auth.randomText(24))
            // The site id is made up from the user's hash, so it is always between 3900001 and
            // 4099999. For example, a hash of -712345 gives -12345 after % 100000, and the result
            // is 4000000 - 12345 = 3987655. A real Enphase site id identifies an installed system.
            if (user.obj("services").str("enphaseSiteId").isEmpty()) user.obj("services").addProperty("enphaseSiteId", (4000000 + user.str("userUniqueId").hashCode() % 100000).toString())
            html(page("Enphase", "<p>Solar registration confirmed. Your Enphase system is linked.</p>"))
        }

        // Values the app's Remote Config fetches (the stand-in of the Firebase console): the partner and document
        // pages on this stand-in, and the store's own "remoteConfig" entries.
        r.get("/stand-in/remote-config", Access.OPEN) { c ->
            val values = mutableMapOf<String, Any?>("ev_register_site_url" to c.store.baseUrl + "stand-in/partner/smartcar?model={{EV_MODEL}}&state={{STATE}}",
                "solar_enphase_register_site_url" to c.store.baseUrl + "stand-in/partner/enphase?client_id=%s&redirect_uri=%s&state=%s",
                "reliant_rewind_url" to c.store.baseUrl + "stand-in/docs/rewind",
                "chat_url" to c.store.baseUrl + "stand-in/partner/chat?appId={{adobeAnalyticsAppId}}&ts={{timeStamp}}",
                "auto_pay_agreement_pdf_url" to c.store.baseUrl + "stand-in/docs/autopay-agreement.pdf",
                "auto_pay_pre_pay_agreement_pdf_url" to c.store.baseUrl + "stand-in/docs/autopay-prepay-agreement.pdf")
            c.store.root.getAsJsonObject("remoteConfig")?.entrySet()?.forEach { (key, value) -> values[key] = value.asString }
            ok(jsonOf(values).toString())
        }
        r.get("/stand-in/partner/chat", Access.OPEN) {
            html(page("Chat with us", "<p>Hi, this is Brightline support. How can we help you today?</p>"))
        }
        r.get("/stand-in/partner/smartcar", Access.OPEN) { c ->
            html(page("Connect your car", "<p>Sign in with your Brightline login to connect your ${esc(c.query("model") ?: "car")}.</p>" +
                form("/stand-in/partner/smartcar/allow", listOf("login" to "Email or user name", "password" to "Password"), emptyList(),
                    mapOf("model" to c.query("model").orEmpty()))))
        }
        // This checks the app's own login and sends the browser to an app link without any code.
        // Smartcar Connect instead has the owner sign in to their car maker's account, then
        // redirects to the client's registered redirect URI with an authorization code.
        r.get("/stand-in/partner/smartcar/allow", Access.OPEN) { c ->
            val user = c.store.userByLogin(c.query("login"))?.takeIf { it.str("password") == c.query("password") }
                ?: return@get html(page("Connect your car", "<p>Login or password is wrong.</p>"), 401)
            user.obj("services").addProperty("smartCarToken", "sc_" + c.store.auth.randomText(24))
            val vehicles = user.obj("devices").arr("vehicles")
            if (vehicles.none { it.asJsonObject.str("model").equals(c.query("model"), true) || it.asJsonObject.str("make").equals(c.query("model"), true) }) {
                // The app names a make (its urlKey); a model name stands for a Tesla.
                val make = mapOf("TESLA" to ("Tesla" to "Model 3"), "CHEVROLET" to ("Chevrolet" to "Bolt EV"), "FORD" to ("Ford" to "Mustang Mach-E"),
                    "NISSAN" to ("Nissan" to "Leaf"), "BMW" to ("BMW" to "i4"))[c.query("model")]
                // A missing vehicle is created with fixed values (2023, 64% battery, 182 miles,
                // plugged in, not charging). An unknown query value becomes the model of a Tesla.
                // Smartcar itself only returns vehicles that exist in the owner's
                // connected-services account.
                vehicles.add(jsonOf(mapOf("id" to "veh-" + c.store.auth.randomText(6), "make" to (make?.first ?: "Tesla"), "model" to (make?.second ?: c.query("model") ?: "Model 3"),
                    "year" to 2023, "batteryPercent" to 64, "rangeMiles" to 182, "pluggedIn" to true, "charging" to false)))
            }
            redirect("reliant://app/evDashboardDrawer")
        }

        // Documents: the bill of an invoice, the DOD terms and the plan documents (EFL, TOS, YRAAC) as PDFs, other documents as pages.
        r.get("/stand-in/bills/{invoice}", Access.OPEN) { c ->
            val number = c.path("invoice").removeSuffix(".pdf")
            val (account, bill) = c.store.accounts.flatMap { a -> a.objects("bills").map { a to it } }
                .firstOrNull { it.second.str("invoiceNumber") == number } ?: throw HttpError(404, "404", "No such bill")
            val lines = listOf("Brightline Energy - Bill ${bill.str("invoiceNumber")}", "Account ${account.str("contractAccountNumber")}  ${account.str("contractAccountName")}",
                "Billed ${fmt(bill.str("billingDate"), "MM/dd/yyyy")}  Due ${fmt(bill.str("dueDate"), "MM/dd/yyyy")}",
                "Service ${fmt(bill.str("periodStart"), "MM/dd/yyyy")} - ${fmt(bill.str("periodEnd"), "MM/dd/yyyy")}  ${bill.str("kwh")} kWh") +
                bill.objects("lineItems").map { "${it.str("label")}  ${it.str("detail")}  \$${money(it.num("amount"))}" } +
                "Total current charges  \$${money(bill.num("amount"))}"
            Reply(200, pdf(lines), "application/pdf")
        }
        r.get("/stand-in/docs/dod-terms.pdf", Access.OPEN) {
            Reply(200, pdf(listOf("Degrees of Difference - Terms and conditions", "You earn a bill credit each year you stay enrolled.",
                "Your thermostat must stay connected to Wi-Fi.")), "application/pdf")
        }
        // A promotion's "Learn more" page (the Discover cards and the dashboard carousel): its heading and text from the seed.
        r.get("/stand-in/docs/promo/{id}", Access.OPEN) { c ->
            val promos = c.store.root.objects("discover").flatMap { it.objects("productCenters") }.flatMap { it.objects("promos") } + c.store.root.objects("promos")
            val promo = promos.firstOrNull { it.str("url").endsWith("/promo/" + c.path("id")) } ?: throw HttpError(404, "404", "No such promotion")
            val text = promo.get("content")?.let { if (it.isJsonObject) it.asJsonObject.str("plaintext").substringBefore(" --") else it.asString }
            html(page(promo.str("heading").ifEmpty { promo.str("linkTitle") }, "<p>${esc(text)}</p>"))
        }
        // The one-click swap's documents by id (the app's filesBaseUrl with ?docId=): an offer's "TOS-<offer code>" and "YRAAC".
        r.get("/stand-in/docs/files", Access.OPEN) { c ->
            val id = c.query("docId").orEmpty()
            val code = id.removePrefix("TOS-")
            val lines = when {
                id == "YRAAC" -> listOf("Your rights as a customer", "What Brightline owes you as your electricity provider.")
                code != id && c.store.root.objects("offerCatalog").any { it.str("offerCode") == code } ->
                    listOf("Terms of service - plan $code", "Brightline supplies your electricity on plan $code under these terms.")
                else -> throw HttpError(404, "404", "No such document")
            }
            Reply(200, pdf(lines), "application/pdf")
        }
        r.get("/stand-in/docs/{kind}/{code}", Access.OPEN) { c ->
            val code = c.path("code").removeSuffix(".pdf")
            if (c.path("kind") in setOf("efl", "tos")) Reply(200, pdf(listOf(c.path("kind").uppercase() + " " + code, "Plan document $code.")), "application/pdf")
            else html(page(c.path("kind").uppercase() + " " + c.path("code"), "<p>Plan document ${esc(c.path("code"))}.</p>"))
        }
        // The rewards page (the app's loyaltyUrl, loaded with the user's bearer token, or with the token its Join carries):
        // each enrolled account's points, or else a Join for each of the user's accounts.
        r.get("/stand-in/docs/loyalty", Access.OPEN) { c ->
            val token = c.header("Authorization")?.removePrefix("Bearer ") ?: c.query("token")
            val user = c.store.auth.userOfAccess(token) ?: return@get html(page("Brightline Rewards", "<p>Sign in to see your rewards.</p>"), 401)
            html(page("Brightline Rewards", c.store.accountsOf(user).filter { it.obj("loyalty").bool("enrolled") }
                .joinToString("") { "<p>Account ${esc(it.str("contractAccountNumber"))}: ${esc(it.obj("loyalty").str("points"))} points</p>" }
                .ifEmpty { "<p>You are not enrolled in Brightline Rewards.</p>" + c.store.accountsOf(user).joinToString("") {
                    "<p><a href=\"/stand-in/loyalty/join?" + query(mapOf("ca" to it.str("contractAccountNumber"), "token" to token)) +
                        "\">Join with account ${esc(it.str("contractAccountNumber"))}</a></p>" } }))
        }
        // Join: enrols the account as the app's eligibility call does, then back to the rewards page with its points.
        r.get("/stand-in/loyalty/join", Access.OPEN) { c ->
            val user = c.store.auth.userOfAccess(c.query("token")) ?: return@get html(page("Brightline Rewards", "<p>Sign in to see your rewards.</p>"), 401)
            ServiceRoutes.enrolLoyalty(c.store, c.store.accountOf(user, c.query("ca")) ?: return@get html(page("Brightline Rewards", "<p>Unknown account.</p>"), 404))
            redirect("/stand-in/docs/loyalty?" + query(mapOf("token" to c.query("token"))))
        }
        // The refer-a-friend tracking page (the app's referralTrackingUrl, opened without a token).
        r.get("/stand-in/docs/referral", Access.OPEN) {
            html(page("My referrals", "<p>Friends who sign up with your referral link are listed here with their credits.</p>"))
        }
        r.get("/stand-in/docs/{kind}", Access.OPEN) { c ->
            val kind = c.path("kind").removeSuffix(".pdf")
            val text = if (kind == "yraac") "Your rights as a customer." else "Document: $kind."
            if (kind == "yraac" || c.path("kind").endsWith(".pdf")) Reply(200, pdf(listOf(kind.uppercase(), text)), "application/pdf")
            else html(page(kind.uppercase(), "<p>${esc(text)}</p>"))
        }
    }

    private fun redirect(to: String) = Reply(302, "", "text/html", mapOf("Location" to to))

    private fun page(title: String, body: String) =
        "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>${esc(title)}</title></head>" +
            "<body><h1>${esc(title)}</h1>$body</body></html>"

    private fun form(action: String, fields: List<Pair<String, String>>, boxes: List<Pair<String, String>>,
                     hidden: Map<String, String> = emptyMap()) =
        "<form method=\"get\" action=\"$action\">" +
            hidden.entries.joinToString("") { (n, v) -> "<input type=\"hidden\" name=\"$n\" value=\"${esc(v)}\">" } +
            fields.joinToString("") { (n, l) -> "<p><label>${esc(l)}<br><input name=\"$n\"></label></p>" } +
            boxes.joinToString("") { (n, l) -> "<p><label><input type=\"checkbox\" name=\"$n\"> ${esc(l)}</label></p>" } +
            "<p><button type=\"submit\">Continue</button></p></form>"

    private fun query(params: Map<String, String?>) =
        params.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.orEmpty(), "UTF-8") }

    fun esc(s: String?) = s.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /** The institution code of a card number: 001 Visa, 002 Mastercard, 004 Discover, 005 Amex. */
    private fun cardType(n: String): String? = when {
        n.startsWith("4") && n.length in setOf(13, 16, 19) -> "001"
        (n.take(2).toIntOrNull() in 51..55 || n.take(4).toIntOrNull() in 2221..2720) && n.length == 16 -> "002"
        (n.startsWith("6011") || n.startsWith("65")) && n.length == 16 -> "004"
        (n.startsWith("34") || n.startsWith("37")) && n.length == 15 -> "005"
        else -> null
    }

    private fun luhn(n: String): Boolean {
        if (n.length < 12) return false
        val sum = n.reversed().mapIndexed { i, ch ->
            val d = ch - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    /** ABA routing number checksum. */
    private fun routingValid(r: String): Boolean {
        if (r.length != 9) return false
        val d = r.map { it - '0' }
        return (3 * (d[0] + d[3] + d[6]) + 7 * (d[1] + d[4] + d[7]) + (d[2] + d[5] + d[8])) % 10 == 0
    }

    /** A one-page PDF with the given lines of text. */
    private fun pdf(lines: List<String>): String {
        val text = lines.map { l -> l.replace("\u00a2", "c").map { if (it.code in 32..126) it else '?' }.joinToString("") }.mapIndexed { i, l ->
            "BT /F1 11 Tf 50 ${760 - i * 18} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
        }.joinToString("\n")
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = ArrayList<Int>()
        objects.forEachIndexed { i, o -> offsets.add(out.length); out.append("${i + 1} 0 obj\n$o\nendobj\n") }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString()
    }
}
