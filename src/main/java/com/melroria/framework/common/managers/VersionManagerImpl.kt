/*
 * Decides whether the installed version is below the minimum reported by VersionService, and
 * exposes version strings built from the constructor values. checkVersion subscribes to the
 * service response through DataHelper. On success, handleResponse compares versions and posts
 * OnRequiresUpdate with the applicationId when an update is needed. Subscription errors go to
 * AppLogger, while exceptions thrown while starting the request are also reported to
 * ExceptionTracker against the given activity.
 */
package com.melroria.framework.common.managers

import clog.Clog
import com.melroria.framework.common.events.OnRequiresUpdate
import com.melroria.framework.common.exceptions.ExceptionTracker
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.services.VersionService
import com.melroria.framework.common.services.models.VersionInfo
import com.melroria.framework.common.ui.base.BaseActivity

class VersionManagerImpl(
    private val versionService: VersionService,
    private val eventBus: EventBus,
    private val currentVersion: String,
    private val currentBuildNumber: Int,
    private val applicationId: String,
) : VersionManager {

    /**
     * Keeps the text before the first hyphen, so "1.2.3-beta" gives "1.2.3".
     */
    override val appVersionNumber: String
        get() {
            if (currentVersion.contains("-")) {
                val parts = currentVersion.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
                return parts[0]
            }
            return currentVersion
        }

    /**
     * For example, "1.2.3-beta" with build 45 gives "1.2.3_45".
     */
    override val appVersionWithBuildNumber: String
        get() = "${appVersionNumber}_$currentBuildNumber"

    override val appVersionTitle: String
        get() = "v$currentVersion"

    /**
     * The catch only covers errors thrown while creating or subscribing to the request; errors
     * that arrive later reach the second lambda instead.
     */
    override fun checkVersion(baseActivity: BaseActivity) {
        try {
            val response = versionService.checkVersion()
            DataHelper.subscribe(response,
                { handleResponse(it!!) },
                { AppLogger.trackException(it!!) })
        }catch (exception: Exception) {
            Clog.d("Error Fetching VersionInfo")
            AppLogger.trackException(exception)
            ExceptionTracker.logError(exception.errorCode(), baseActivity)
        }
    }

    private fun handleResponse(versionInfo: VersionInfo) {
        // The comparison is strict, so an installed version equal to the minimum does not post the
        // event.
        if (compareVersions(currentVersion, versionInfo.minVersion) < 0) {
            Clog.d("Update Required")
            eventBus.post(OnRequiresUpdate(applicationId))
        } else {
            Clog.d("No Update Required")
        }
    }

    /**
     * Returns -1, 0 or 1. A blank input counts as equal. Text from the first hyphen onward is
     * dropped before splitting on dots. Leading segments that match as strings are skipped, and
     * the first differing segment is compared numerically, so "1.10.0" against "1.9" stops at
     * index 1 and returns 1 because 10 > 9. Integer.parseInt throws NumberFormatException on a
     * non-numeric segment.
     */
    fun compareVersions(currentVersion: String, minVersion: String): Int {
        if (currentVersion.isBlank() || minVersion.isBlank()) {
            return 0
        }

        val currentParts = currentVersion.replace("(-.*)".toRegex(), "").split(".").dropLastWhile { it.isEmpty() } .toTypedArray()
        val minParts = minVersion.replace("(-.*)".toRegex(), "").split(".").dropLastWhile { it.isEmpty() } .toTypedArray()

        var i = 0
        while (i < currentParts.size && i < minParts.size && currentParts[i] == minParts[i]) {
            i++
        }
        if (i < currentParts.size && i < minParts.size) {
            val currentPart = Integer.parseInt(currentParts[i])
            val minPart = Integer.parseInt(minParts[i])
            return Integer.signum(currentPart.compareTo(minPart))
        }
        // Reached when one list is a prefix of the other, so the longer list counts as newer:
        // "1.2" against "1.2.0" returns -1.
        return Integer.signum(currentParts.size - minParts.size)
    }
}
