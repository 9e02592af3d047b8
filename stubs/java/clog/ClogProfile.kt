// Stand-in for copper-leaf clog (not served by any registry here): a logger profile (tag + filter)
// that formats "{}" placeholders and writes to android.util.Log.
package clog

import android.util.Log
import clog.api.ClogFilter

data class ClogProfile(
    val tag: String? = null,
    val filter: ClogFilter = ClogFilter.Default,
) {
    fun v(message: String?, vararg args: Any?) = log(Clog.Priority.VERBOSE, message, args)
    fun v(throwable: Throwable) = log(Clog.Priority.VERBOSE, null, arrayOf(throwable))
    fun d(message: String?, vararg args: Any?) = log(Clog.Priority.DEBUG, message, args)
    fun d(throwable: Throwable) = log(Clog.Priority.DEBUG, null, arrayOf(throwable))
    fun i(message: String?, vararg args: Any?) = log(Clog.Priority.INFO, message, args)
    fun i(throwable: Throwable) = log(Clog.Priority.INFO, null, arrayOf(throwable))
    fun w(message: String?, vararg args: Any?) = log(Clog.Priority.WARNING, message, args)
    fun w(throwable: Throwable) = log(Clog.Priority.WARNING, null, arrayOf(throwable))
    fun e(message: String?, vararg args: Any?) = log(Clog.Priority.ERROR, message, args)
    fun e(throwable: Throwable) = log(Clog.Priority.ERROR, null, arrayOf(throwable))

    private fun log(priority: Clog.Priority, message: String?, args: Array<out Any?>) {
        if (!filter.shouldLog(priority, tag)) return
        val (text, throwable) = format(message, args)
        val body = if (throwable != null) {
            listOf(text, Log.getStackTraceString(throwable)).filter { it.isNotEmpty() }.joinToString("\n")
        } else {
            text
        }
        Log.println(priority.androidLevel, tag ?: DEFAULT_TAG, body)
    }

    private companion object {
        const val DEFAULT_TAG = "Clog"

        /**
         * Replaces each "{}" with the next argument; arguments left over are appended, except a
         * trailing Throwable, which is returned to be logged with its stack trace.
         */
        fun format(message: String?, args: Array<out Any?>): Pair<String, Throwable?> {
            val remaining = args.toMutableList()
            val throwable = remaining.lastOrNull() as? Throwable
            if (throwable != null) remaining.removeAt(remaining.lastIndex)

            val out = StringBuilder()
            val template = message ?: ""
            var index = 0
            while (index < template.length) {
                if (template.startsWith("{}", index) && remaining.isNotEmpty()) {
                    out.append(remaining.removeAt(0).toString())
                    index += 2
                } else {
                    out.append(template[index])
                    index++
                }
            }
            remaining.forEach { out.append(if (out.isEmpty()) "" else " ").append(it.toString()) }
            return out.toString() to throwable
        }
    }
}
