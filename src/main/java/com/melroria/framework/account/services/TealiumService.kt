package com.melroria.framework.account.services

import com.melroria.framework.account.models.tealium.TealiumInfo
import com.melroria.framework.account.models.tealium.TealiumInfoResponse

interface TealiumService {
    /** Queries the API for a refreshed Tealium response */
    suspend fun getTealiumInfoV1(isSwapEligible: Boolean, offerCode: String): TealiumInfoResponse
    /**
     * Retrieve the tealium info cached when the [getTealiumInfoV1] method was called.
     *
     * @see clearCache
     */
    fun getCachedTealiumInfo(): TealiumInfo
    /** Clear the cached tealium info data. */
    fun clearCache()
}
