// Stand-in for the Dynatrace agent's root check (com.dynatrace.agent.util.RootDetector):
// test-keys builds or an su binary on the usual paths count as rooted.
package com.dynatrace.agent.util

import android.content.Context
import android.os.Build
import java.io.File

object RootDetector {

    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")

    @Suppress("UNUSED_PARAMETER")
    fun isDeviceRooted(context: Context): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
}
