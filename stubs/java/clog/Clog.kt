// Stand-in for copper-leaf clog (not served by any registry here): the static logger the app calls
// (Clog.v/d/i/w/e, from Kotlin and Java), its priorities and the global minimum priority.
package clog

object Clog {

    /** Log priorities, lowest first. */
    enum class Priority(val androidLevel: Int) {
        VERBOSE(android.util.Log.VERBOSE),
        DEBUG(android.util.Log.DEBUG),
        INFO(android.util.Log.INFO),
        DEFAULT(android.util.Log.INFO),
        WARNING(android.util.Log.WARN),
        ERROR(android.util.Log.ERROR),
        FATAL(android.util.Log.ASSERT),
    }

    /** Messages below this priority are dropped by every profile that keeps the default filter. */
    @Volatile
    @JvmStatic
    var minPriority: Priority = Priority.VERBOSE

    /** The untagged profile the static calls log through. */
    @Volatile
    @JvmStatic
    var defaultProfile: ClogProfile = ClogProfile()

    @JvmStatic fun v(message: String?, vararg args: Any?) = defaultProfile.v(message, *args)
    @JvmStatic fun v(throwable: Throwable) = defaultProfile.v(throwable)
    @JvmStatic fun d(message: String?, vararg args: Any?) = defaultProfile.d(message, *args)
    @JvmStatic fun d(throwable: Throwable) = defaultProfile.d(throwable)
    @JvmStatic fun i(message: String?, vararg args: Any?) = defaultProfile.i(message, *args)
    @JvmStatic fun i(throwable: Throwable) = defaultProfile.i(throwable)
    @JvmStatic fun w(message: String?, vararg args: Any?) = defaultProfile.w(message, *args)
    @JvmStatic fun w(throwable: Throwable) = defaultProfile.w(throwable)
    @JvmStatic fun e(message: String?, vararg args: Any?) = defaultProfile.e(message, *args)
    @JvmStatic fun e(throwable: Throwable) = defaultProfile.e(throwable)
}
