/*
 * Builds a usage request body by putting four account identifiers and then any caller pairs into
 * one JSON object, and returns it as a string.
 */
package com.melroria.framework.usagelegacy.services.providers.texas

import com.zenvivik.common.util.EdenUtils
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.ui.account.ProfileAccountRecord

import javax.inject.Inject

import org.json.JSONObject

class ReliantUsageApiRequestBuilderImpl @Inject constructor() : ReliantUsageApiRequestBuilder {

    override fun getRequestString(record: ProfileAccountRecord, vararg extraPairs: Pair<String, *>): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("contractAccNumber", record.contractAccountId)
            jsonObject.put("contractId", record.contractId)
            jsonObject.put("bpNumber", record.bpId)
            jsonObject.put("esiid", record.esId)

            if (!EdenUtils.isEmpty(extraPairs)) {
                for (next in extraPairs)
                    // Extras are put after the fixed fields, so a pair keyed "esiid" replaces the
                    // record value, and a null second removes that key.
                    jsonObject.put(next.first, next.second)
            }
        } catch (e: Exception) {
            // The error is only logged, so the result keeps every field put before the throw.
            AppLogger.trackException(e)
        }

        return jsonObject.toString()
    }
}
