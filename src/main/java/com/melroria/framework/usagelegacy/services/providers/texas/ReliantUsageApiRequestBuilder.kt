/*
 * Declares how an account record plus extra key-value pairs become one JSON request string.
 */
package com.melroria.framework.usagelegacy.services.providers.texas

import com.melroria.framework.common.ui.account.ProfileAccountRecord

interface ReliantUsageApiRequestBuilder {
    fun getRequestString(record: ProfileAccountRecord, vararg extraPairs: Pair<String, *>): String
}
