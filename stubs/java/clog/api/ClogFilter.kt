// Stand-in for copper-leaf clog (not served by any registry here): the filter deciding whether a
// profile writes a message.
package clog.api

import clog.Clog

interface ClogFilter {
    fun shouldLog(priority: Clog.Priority, tag: String?): Boolean

    /** Logs what reaches Clog's configured minimum priority. */
    object Default : ClogFilter {
        override fun shouldLog(priority: Clog.Priority, tag: String?): Boolean =
            priority >= Clog.minPriority
    }
}
