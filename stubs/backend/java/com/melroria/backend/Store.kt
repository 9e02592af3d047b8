// Backend stand-in: the in-memory data loaded from seed.json, and the tokens it has issued.
package com.melroria.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.RecordedRequest

/**
 * The seed's users and contract accounts, changed in place by the calls. Dates in the seed (yyyy-MM-dd) are
 * moved by the days between the seed's "asOf" and today, so bills fall due and usage ends yesterday whenever
 * the stand-in runs.
 */
class Store(val root: JsonObject) {
    var baseUrl: String = ""
    val today: LocalDate = LocalDate.now()
    val auth = Auth(this)
    val users: List<JsonObject> get() = root.objects("users")
    val accounts: List<JsonObject> get() = root.objects("accounts")

    /** Messages the stand-in "sent" (one-time codes, password resets), newest last. */
    val outbox = ArrayList<Map<String, String>>()
    private var sequence = 1000

    fun nextId(prefix: String): String = prefix + (++sequence) + (System.currentTimeMillis() % 100000)

    fun userByLogin(loginId: String?): JsonObject? = users.firstOrNull {
        loginId != null && (it.str("email").equals(loginId, true) || it.str("username").equals(loginId, true))
    }

    fun userById(uniqueId: String?): JsonObject? = users.firstOrNull { it.str("userUniqueId") == uniqueId }

    fun account(number: String?): JsonObject? = accounts.firstOrNull { sameNumber(it.str("contractAccountNumber"), number) }

    /** The account if the user holds it. */
    fun accountOf(user: JsonObject, number: String?): JsonObject? =
        account(number)?.takeIf { a -> user.arr("accounts").any { sameNumber(it.asString, a.str("contractAccountNumber")) } }

    fun accountsOf(user: JsonObject): List<JsonObject> = user.arr("accounts").mapNotNull { account(it.asString) }

    /** The users who hold an account (for account-level mails and lookups). */
    fun holdersOf(account: JsonObject): List<JsonObject> =
        users.filter { u -> u.arr("accounts").any { sameNumber(it.asString, account.str("contractAccountNumber")) } }

    fun contract(account: JsonObject, contractId: String? = null): JsonObject {
        val contracts = account.objects("contracts")
        return contracts.firstOrNull { contractId != null && sameNumber(it.str("contractId"), contractId) } ?: contracts.first()
    }

    fun contractByEsiId(account: JsonObject, esiId: String?): JsonObject =
        account.objects("contracts").firstOrNull { it.str("esiId") == esiId } ?: contract(account)

    fun send(to: String, subject: String, text: String) {
        outbox.add(mapOf("to" to to, "subject" to subject, "text" to text))
        println("Backend stand-in mail to $to: $subject - $text")
    }

    companion object {
        /** Reads the seed from the test class path (backend/seed.json), or from -Dbackend.seed / stubs/backend/seed.json. */
        fun load(): Store {
            val text = System.getProperty("backend.seed")?.let { File(it).readText() }
                ?: Store::class.java.getResourceAsStream("/backend/seed.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: File("stubs/backend/seed.json").readText()
            val root = JsonParser.parseString(text).asJsonObject
            val asOf = LocalDate.parse(root.str("asOf"))
            val days = ChronoUnit.DAYS.between(asOf, LocalDate.now())
            val shifted = shiftDates(root, days).asJsonObject
            for (account in shifted.objects("accounts")) rotateSeasons(account.obj("usage"), days)
            return Store(shifted).also { Ledger.settle(it) }
        }

        /**
         * A series of whole years is turned with the dates, so each value stays at its time of year: moved by
         * [days], the day that now falls on a date takes the value that date had in the seed's year(s).
         */
        private fun rotateSeasons(usage: JsonObject, days: Long) {
            for (name in listOf("kwh", "tempHigh", "tempLow")) {
                val values = usage.arr(name)
                if (values.size() == 0 || values.size() % 365 != 0) continue
                val turn = Math.floorMod(days, 365L).toInt()
                val copy = values.toList()
                val rotated = JsonArray()
                for (i in copy.indices) rotated.add(copy[(i + turn) % copy.size])
                usage.add(name, rotated)
            }
        }

        private val ISO_DATE = Regex("""\d{4}-\d{2}-\d{2}""")

        private fun shiftDates(e: JsonElement, days: Long): JsonElement = when {
            e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, shiftDates(v, days)) } }
            e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(shiftDates(it, days)) } }
            e.isJsonPrimitive && e.asJsonPrimitive.isString && ISO_DATE.matches(e.asString) && !e.asString.startsWith("9999") ->
                JsonPrimitive(LocalDate.parse(e.asString).plusDays(days).toString())
            else -> e
        }
    }
}

/** Account numbers are compared without leading zeros: the app sends them with and without. */
fun sameNumber(a: String?, b: String?): Boolean =
    a != null && b != null && a.trimStart('0') == b.trimStart('0') && a.isNotEmpty()

/** Amounts are kept to the cent. */
fun cents(value: Double): Double = BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()

fun money(value: Double): String = String.format(Locale.US, "%.2f", value)

fun date(iso: String): LocalDate = LocalDate.parse(iso)

/** Formats an ISO date (yyyy-MM-dd) in the pattern an endpoint uses; blank stays blank. */
fun fmt(iso: String?, pattern: String): String =
    if (iso.isNullOrBlank()) "" else LocalDate.parse(iso.take(10)).format(DateTimeFormatter.ofPattern(pattern, Locale.US))

fun fmt(day: LocalDate, pattern: String): String = day.format(DateTimeFormatter.ofPattern(pattern, Locale.US))

/** Reads a date the app sent in any of the patterns it uses. */
fun parseDay(text: String?): LocalDate? {
    if (text.isNullOrBlank()) return null
    val t = text.trim()
    for (p in listOf("yyyy-MM-dd", "MM/dd/yyyy", "yyyyMMdd", "MMddyyyy", "MM-dd-yyyy", "M/d/yyyy")) {
        runCatching { return LocalDate.parse(t.take(p.length.coerceAtMost(t.length)), DateTimeFormatter.ofPattern(p, Locale.US)) }
    }
    return runCatching { LocalDate.parse(t.take(10)) }.getOrNull()
}

/**
 * MelroZo (sign-in) access tokens are signed JWTs; the refresh token renews them; the common token is issued
 * for a live access token by /api/v1/auth. A call to a protected endpoint must carry a live access token in
 * ciam-authorization and a live common token in common-authorization, both of the same user.
 */
class Auth(private val store: Store) {
    private class Grant(val userId: String, val expiresAt: Long)

    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }
    private val access = HashMap<String, Grant>()
    private val common = HashMap<String, Grant>()
    private val refresh = HashMap<String, String>()
    val lifetimeSeconds: Long = (System.getProperty("backend.tokenSeconds") ?: "3600").toLong()

    class Tokens(val token: String, val refreshToken: String, val refreshTokenId: String, val expiresAtMillis: Long)

    fun signIn(user: JsonObject): Tokens {
        val refreshToken = randomText(48)
        refresh[refreshToken] = user.str("userUniqueId")
        return issueAccess(user, refreshToken)
    }

    /** A new access token for a refresh token, or null when the refresh token is unknown. */
    fun renew(refreshToken: String?): Tokens? {
        val user = store.userById(refresh[refreshToken ?: return null] ?: return null) ?: return null
        return issueAccess(user, refreshToken)
    }

    fun issueCommon(ciamToken: String?): String? {
        val grant = live(access, bare(ciamToken)) ?: return null
        val token = "ct." + randomText(32)
        common[token] = Grant(grant.userId, now() + lifetimeSeconds * 1000)
        return token
    }

    fun userOfAccess(ciamToken: String?): JsonObject? = live(access, bare(ciamToken))?.let { store.userById(it.userId) }

    fun userOf(request: RecordedRequest): JsonObject? {
        val a = live(access, bare(request.getHeader("ciam-authorization"))) ?: return null
        val c = live(common, bare(request.getHeader("common-authorization"))) ?: return null
        return if (a.userId == c.userId) store.userById(a.userId) else null
    }

    fun signOut(user: JsonObject) {
        val id = user.str("userUniqueId")
        access.values.removeIf { it.userId == id }
        common.values.removeIf { it.userId == id }
        refresh.values.removeIf { it == id }
    }

    fun expireAccess() {
        access.clear()
        common.clear()
    }

    private fun issueAccess(user: JsonObject, refreshToken: String): Tokens {
        val issued = now() / 1000
        val expires = issued + lifetimeSeconds
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = gson.toJson(mapOf("sub" to user.str("userUniqueId"), "fusionId" to user.str("id"),
            "email" to user.str("email"), "iat" to issued, "exp" to expires, "jti" to randomText(12)))
        val body = header + "." + enc.encodeToString(claims.toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        val token = body + "." + enc.encodeToString(mac.doFinal(body.toByteArray()))
        access[token] = Grant(user.str("userUniqueId"), expires * 1000)
        return Tokens(token, refreshToken, randomText(16), expires * 1000)
    }

    private fun live(map: HashMap<String, Grant>, token: String?): Grant? =
        token?.let { map[it] }?.takeIf { it.expiresAt > now() }

    private fun bare(header: String?): String? = header?.trim()?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
    private fun now() = System.currentTimeMillis()

    fun randomText(n: Int): String {
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (1..n).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }
}
