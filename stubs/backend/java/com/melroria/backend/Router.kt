// Backend stand-in: routing of requests to handlers, the request view handlers read, and replies.
package com.melroria.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

val gson = GsonBuilder().disableHtmlEscaping().create()

/** Who may call a route: anyone, or a signed-in user carrying live tokens. */
enum class Access { OPEN, USER }

/** A failure answered as an HTTP status with an error body. */
class HttpError(val status: Int, val code: String, message: String) : RuntimeException(message)

class Reply(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8",
            val headers: Map<String, String> = emptyMap()) {
    fun toResponse(): MockResponse = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", contentType)
        .apply { this@Reply.headers.forEach { (k, v) -> setHeader(k, v) } }
        .setBody(body)
}

/**
 * A JSON reply. Map bodies get the app error fields the app's BaseResponse reads: "NO_ERROR"/"Success", or the
 * body's own errorCode/errorMessage when it reports a failure.
 */
fun ok(body: Any?, status: Int = 200): Reply {
    if (body is String) return Reply(status, body)
    val out = if (body is Map<*, *>) LinkedHashMap<Any?, Any?>(body).apply {
        if (containsKey("errorCode")) {
            putIfAbsent("appErrorCode", get("errorCode"))
            putIfAbsent("appErrorMessage", get("errorMessage"))
        } else {
            putIfAbsent("appErrorCode", "NO_ERROR")
            putIfAbsent("appErrorMessage", "Success")
        }
    } else body
    return Reply(status, gson.toJson(out))
}
fun html(body: String, status: Int = 200) = Reply(status, body, "text/html; charset=utf-8")
fun noContent() = Reply(200, "")
fun error(status: Int, code: String, message: String) =
    Reply(status, gson.toJson(mapOf("errorCode" to code, "errorMessage" to message)))

class Route(val method: String, pattern: String, val access: Access, val handler: (Call) -> Reply) {
    val segments = pattern.trim('/').split('/')

    fun match(path: List<String>): Map<String, String>? {
        if (path.size != segments.size) return null
        val vars = HashMap<String, String>()
        for (i in segments.indices) {
            val s = segments[i]
            if (s.startsWith("{") && s.endsWith("}")) vars[s.substring(1, s.length - 1)] = path[i]
            else if (!s.equals(path[i], ignoreCase = true)) return null
        }
        return vars
    }
}

/** The request as a handler sees it: path variables, query, form or JSON body, the signed-in user. */
class Call(val request: RecordedRequest, private val vars: Map<String, String>, val user: JsonObject?, val store: Store) {
    val method: String get() = request.method ?: "GET"
    val path: String get() = request.requestUrl?.encodedPath ?: "/"
    val text: String by lazy { request.body.readUtf8() }

    private val form: Map<String, String> by lazy {
        if (request.getHeader("Content-Type")?.contains("form-urlencoded") != true) emptyMap()
        else text.split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
        }
    }

    /** The JSON body, or an empty object when the body is not a JSON object. */
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
    }

    fun path(name: String): String = vars[name] ?: ""
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun form(name: String): String? = form[name]
    val formFields: Map<String, String> get() = form
    fun header(name: String): String? = request.getHeader(name)

    /** A value from the query, the form or the JSON body, in that order. */
    fun param(name: String): String? = query(name) ?: form(name) ?: json.str(name).takeIf { json.has(name) }

    /** The signed-in user; routes with Access.USER always have one. */
    val me: JsonObject get() = user ?: throw HttpError(401, "401", "Not signed in")

    /** The contract account named by the {ca} path variable (or a parameter), owned by the signed-in user. */
    fun account(ca: String? = vars["ca"]): JsonObject {
        val number = ca ?: param("contractAccountNumber") ?: throw HttpError(400, "400", "No contract account")
        return store.accountOf(me, number) ?: throw HttpError(404, "accountNotFound", "Unknown contract account $number")
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
}

class Router(val store: Store) : Dispatcher() {
    private val routes = ArrayList<Route>()

    fun get(pattern: String, access: Access = Access.USER, handler: (Call) -> Reply) = add("GET", pattern, access, handler)
    fun post(pattern: String, access: Access = Access.USER, handler: (Call) -> Reply) = add("POST", pattern, access, handler)
    fun delete(pattern: String, access: Access = Access.USER, handler: (Call) -> Reply) = add("DELETE", pattern, access, handler)

    private fun add(method: String, pattern: String, access: Access, handler: (Call) -> Reply) {
        routes.add(Route(method, pattern, access, handler))
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "400", "Bad request").toResponse()
        val path = url.pathSegments.filter { it.isNotEmpty() }
        var methodMismatch = false
        for (route in routes) {
            val vars = route.match(path) ?: continue
            if (route.method != request.method) {
                methodMismatch = true
                continue
            }
            return synchronized(store) { handle(route, Call(request, vars, store.auth.userOf(request), store)) }
        }
        return if (methodMismatch) error(405, "405", "Method not allowed").toResponse()
        else error(404, "404", "No endpoint ${request.method} ${url.encodedPath}").toResponse()
    }

    private fun handle(route: Route, call: Call): MockResponse {
        if (route.access == Access.USER && call.user == null) return error(401, "401", "Unauthorized").toResponse()
        return try {
            route.handler(call).toResponse()
        } catch (e: HttpError) {
            error(e.status, e.code, e.message ?: "").toResponse()
        } catch (e: Exception) {
            System.err.println("Backend stand-in: ${call.method} ${call.path} failed: $e")
            error(500, "500", e.toString()).toResponse()
        }
    }
}

fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.let {
    if (it.isJsonPrimitive) it.asString else it.toString()
} ?: ""

fun JsonObject.num(name: String): Double = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: 0.0
fun JsonObject.bool(name: String): Boolean = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.let {
    it.equals("true", true) || it.equals("Y", true)
} ?: false

fun JsonObject.obj(name: String): JsonObject = getAsJsonObject(name) ?: JsonObject().also { add(name, it) }
fun JsonObject.arr(name: String): com.google.gson.JsonArray =
    getAsJsonArray(name) ?: com.google.gson.JsonArray().also { add(name, it) }

fun JsonObject.objects(name: String): List<JsonObject> = arr(name).map { it.asJsonObject }

fun jsonOf(value: Any?): JsonElement = gson.toJsonTree(value)
