/*
 * App name, OS type and latest and minimum version strings, all nullable.
 */
package com.melroria.framework.common.api.models.response

data class AppVersion(
    val appName: String?,
    val latestVersion: String?,
    val minVersion: String?,
    val osType: String?
)
