// Stand-in for copper-leaf clog (not served by any registry here): the configuration DSL
// (tagged profiles, production logging level).
package clog.dsl

import clog.Clog
import clog.ClogProfile

/** A profile of the default one that logs under [tag]. */
fun Clog.tag(tag: String?): ClogProfile = defaultProfile.copy(tag = tag)

/** A copy of this profile that logs under [tag]. */
fun ClogProfile.tag(tag: String?): ClogProfile = copy(tag = tag)

/** In production only warnings and errors are logged; otherwise everything is. */
fun Clog.configureLoggingInProduction(isProduction: Boolean) {
    minPriority = if (isProduction) Clog.Priority.WARNING else Clog.Priority.VERBOSE
}
