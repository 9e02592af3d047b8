/*
 * Request model whose osType defaults to Android, so callers supply only appName.
 */
package com.melroria.framework.common.api.models.request

data class ConfigRequest(
    val appName: String,
    val osType: String = "Android"
)
