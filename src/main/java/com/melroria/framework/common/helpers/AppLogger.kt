/*
 * Sends app diagnostics to two places: the Clog logger and Firebase Crashlytics. Named UI events
 * go only to Clog, at info level, with a small map of string properties. Each exception is first
 * wrapped in a private class that marks which tracker reported it. It is then logged to Clog as an
 * error, its stack trace is printed, and it is recorded in Crashlytics with its properties set as
 * custom keys beforehand. Every Crashlytics call swallows its own exceptions, so no logging call
 * fails its caller.
 */
package com.melroria.framework.common.helpers

import clog.Clog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.melroria.framework.common.protocols.LoginFailureReason
import java.io.OutputStream

@Suppress("unused")
object AppLogger {
    /**
     * Each constant's type string is the event name handed to Clog.i.
     */
    private enum class EventType(val type: String) {
        EVENT_ALERT_DIALOG("Alert Dialog"),
        EVENT_HANDLED_ERROR_CODE("Handled Error Code"),
        EVENT_HANDLED_UI_ERROR("Handled UI Error"),
        EVENT_HTTP_200_WITH_HTML("Handled HTTP 200 response with HTML body"),
        EVENT_UNHANDLED_HEADER_BUTTON("Unhandled header button")
    }

    /**
     * Crashlytics is first fetched inside a try block, in trackException or withCrashlytics, so a
     * failure to get it is swallowed there.
     */
    private val crashlytics by lazy { Firebase.crashlytics }

    /**
     * Null or blank codes, such as "" or "  ", are reported as "Unknown Error Code".
     */
    @JvmStatic fun trackErrorCode(errorCode: String?) {
        trackEvent(
            EventType.EVENT_HANDLED_ERROR_CODE,
            mapOf("Message" to (if (errorCode.isNullOrBlank()) "Unknown Error Code" else errorCode))
        )
    }

    @JvmStatic
    fun trackUiError(message: String) {
        Clog.v(message)
        trackEvent(EventType.EVENT_HANDLED_UI_ERROR, mapOf("Message" to message))
    }

    /**
     * A null title or message is reported as "Unknown".
     */
    @JvmStatic
    fun trackAlertDialog(title: String?, message: String?) {
        trackEvent(
            EventType.EVENT_ALERT_DIALOG,
            mapOf(
                "Title" to (title ?: "Unknown"),
                "Message" to (message ?: "Unknown")
            )
        )
    }

    @JvmStatic fun trackApiForcedLogout() =
        trackEvent(EventType.EVENT_HTTP_200_WITH_HTML)

    /**
     * Only the simple name of the screen's runtime class is sent; a screen of class HomeFragment
     * with key "search" gives ScreenKey "HomeFragment - search". An anonymous class has an empty
     * simple name.
     */
    @JvmStatic
    fun trackUnhandledHeaderButton(screen: Any, key: String) {
        trackEvent(
            EventType.EVENT_UNHANDLED_HEADER_BUTTON,
            mapOf(
                "Screen" to screen.javaClass.simpleName,
                "Key" to key,
                "ScreenKey" to screen.javaClass.simpleName + " - " + key
            )
        )
    }

    /**
     * Events that need no properties use the default empty map.
     */
    private fun trackEvent(event: EventType, properties: Map<String, String> = mapOf()) =
        Clog.i(event.type, properties)

    /**
     * These wrappers keep the original throwable as the cause, and their own type shows which
     * tracker recorded the exception.
     */
    private class SharedPreferencesException(cause: Throwable)
        : Exception(cause)

    private class LoginFailureException(cause: Throwable?)
        : Exception(cause)

    private class ThistleException(cause: Throwable?)
        : Exception(cause)

    private class SpekException(cause: Throwable?)
        : Exception(cause)

    @JvmStatic fun trackException(throwable: Throwable) =
        trackException(throwable, mapOf())

    /**
     * A null defaultValue is sent as the string "null".
     */
    @JvmStatic
    fun trackSharedPreferencesException(throwable: Throwable, key: String, defaultValue: Any?) {
        val sharedPreferencesException = SharedPreferencesException(throwable)
        trackException(
            sharedPreferencesException,
            mapOf(
                "preferenceKey" to key,
                "preferenceDefaultValue" to defaultValue.toString()
            )
        )
    }

    /**
     * A null stream is sent as "null"; otherwise the value is whatever the stream's toString
     * returns.
     */
    @JvmStatic
    fun trackSpekException(throwable: Throwable?, outputStream: OutputStream?) {
        val spekException = SpekException(throwable)
        trackException(
            spekException,
            mapOf(
                "spekVisitor" to outputStream.toString()
            )
        )
    }

    @JvmStatic
    fun trackThistleException(throwable: Throwable?, input: CharSequence?) {
        val thistleException = ThistleException(throwable)
        trackException(
            thistleException,
            mapOf(
                "styledText" to input.toString()
            )
        )
    }

    /**
     * The wrapper has no cause. A null failureReason becomes "null" in both fields, so ("user1",
     * "timeout", null) gives fullDiagnostic "user1:timeout:null". username and fullDiagnostic are
     * dropped before Crashlytics, so only failureType and failureReason reach it as keys.
     */
    @JvmStatic
    fun trackFailedLogin(
        username: String,
        failureType: String,
        failureReason: LoginFailureReason? = null
    ) =
        trackException(
            LoginFailureException(null),
            mapOf(
                "username" to username,
                "failureType" to failureType,
                "failureReason" to failureReason.toString(),
                "fullDiagnostic" to "$username:$failureType:$failureReason"
            )
        )

    /**
     * The Clog line and the stack trace come before the try block, so they are written even when
     * Crashlytics fails. Custom keys are set before recordException so they go with this record.
     */
    private fun trackException(throwable: Throwable, properties: Map<String, String>) {
        Clog.e("trackException: {}, {}", throwable.message, properties)
        throwable.printStackTrace()
        try {
            // These keys are removed only from the Crashlytics copy; the Clog call above gets the
            // full map.
            val excludePropertyKeys = setOf("username", "fullDiagnostic", "email", "phone", "userId")
            val filteredProps = properties.filterNot { excludePropertyKeys.contains(it.key) }.toMutableMap()
            filteredProps.forEach { (key, value) -> crashlytics.setCustomKey(key, value) }
            crashlytics.recordException(throwable)
        } catch (e: Exception) {
            // Don't die because we can't log to crashlytics.
        }

        val allAttributes: Map<String, String> = properties + mapOf(
            "Name" to throwable.javaClass.simpleName,
            "Message" to (throwable.message ?: ""),
        )
    }

    /**
     * Runs the block against Crashlytics, ignoring any exception it throws.
     */
    private fun withCrashlytics(block: (FirebaseCrashlytics) -> Unit) {
        try {
            block(crashlytics)
        } catch (e: Exception) { /* Nothing to do if CL wrapper throws */ }
    }

    /**
     * This uses the same exception-swallowing wrapper as the custom-key and log calls below.
     */
    @JvmStatic fun setUserId(userId: String) = withCrashlytics { it.setUserId(userId) }

    /**
     * Each overload passes the value to the Crashlytics setCustomKey of the matching type.
     */
    @JvmStatic fun setCustomKey(key: String, value: String) = withCrashlytics {
        it.setCustomKey(key, value)
    }

    @JvmStatic fun setCustomKey(key: String, value: Boolean) = withCrashlytics { it.setCustomKey(key, value) }
    @JvmStatic fun setCustomKey(key: String, value: Int) = withCrashlytics { it.setCustomKey(key, value) }
    @JvmStatic fun setCustomKey(key: String, value: Long) = withCrashlytics { it.setCustomKey(key, value) }
    @JvmStatic fun setCustomKey(key: String, value: Float) = withCrashlytics { it.setCustomKey(key, value) }
    @JvmStatic fun setCustomKey(key: String, value: Double) = withCrashlytics { it.setCustomKey(key, value) }

    /**
     * The message goes to the Crashlytics log first and then to Clog at debug level.
     */
    @JvmStatic fun log(message: String){
        withCrashlytics { it.log(message) }
        Clog.d(message)
    }
}
