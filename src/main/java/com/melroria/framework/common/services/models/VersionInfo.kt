/*
 * Carries a latest version string and a minimum version string, both non-null.
 */
package com.melroria.framework.common.services.models

data class VersionInfo(
    val latestVersion: String,
    val minVersion: String
)
