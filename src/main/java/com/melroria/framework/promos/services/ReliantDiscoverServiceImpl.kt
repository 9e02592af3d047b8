/*
 * Implements DiscoverService by calling ReliantDiscoversApi inside makeApiCall. The product center
 * call maps its nested response into Items. The non-commodity call first awaits the user session's
 * profile account record and then builds its request from that record.
 */
package com.melroria.framework.promos.services

import com.melroria.framework.common.helpers.makeApiCall
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl
import com.melroria.framework.promos.api.ReliantDiscoversApi
import com.melroria.framework.promos.models.Items
import com.melroria.framework.promos.models.NonCommodityProductRequest
import com.melroria.framework.promos.models.NonCommodityProductResponse

import kotlinx.coroutines.rx2.await

import javax.inject.Inject

class ReliantDiscoverServiceImpl @Inject constructor(
    private val discoversApi: ReliantDiscoversApi, userSession: UserSession) : BaseServiceImpl(userSession), DiscoverService {

    /**
     * A null at any step of the response chain gives an empty list rather than null. Each item is
     * rebuilt through toItems with its own heading.
     */
    override suspend fun fetchProductCentersList(): List<Items> = makeApiCall {
        discoversApi.fetchProductCentersList()?.data?.productCentersList?.items?.map { productItems ->
            productItems.toItems(
                heading = productItems.heading
            )
        }?:emptyList()
    }

    /**
     * Builds a new Items from the given heading and this item's productCenters, so only those two
     * values are passed on.
     */
    private fun Items.toItems(heading: String?): Items {
        return Items(
            heading = heading,
            productCenters = productCenters
        )
    }

    override suspend fun fetchNonCommodityProducts() : NonCommodityProductResponse? = makeApiCall {
        // The call suspends until the session's profile record Single emits, and all request
        // fields come from that record.
        val profileAccountRecord = userSession.profileAccountRecordSingle.await()

        // bpId and contractAccountId are sent as call arguments and again in the body. In the
        // body, a null contract account or offer code becomes an empty string, and companyCode and
        // brandName are fixed constants.
        discoversApi.getNonCommodityEligibleProducts(
            profileAccountRecord.bpId, profileAccountRecord.contractAccountId,
            NonCommodityProductRequest(
                businessPartnerNumber = profileAccountRecord.bpId,
                companyCode = "0121",
                contractAccountNumber = profileAccountRecord.contractAccountId ?: "",
                esiId = profileAccountRecord.esId,
                offerCode = profileAccountRecord.offerCode ?: "",
                brandName = "RE"
            )
        )
    }
}
