/*
 * Builds promo requests from the session's profile account record and sends them through
 * cache-backed background pipelines. Each pipeline writes eligibility and offer values back into
 * the session before returning the response. getPromosApiResult fetches the Reliant promos and
 * records the battery perks, rewind and Vivint HBE flags. fetchPromoData does no network work; it
 * reads the cached promos response under the same key, drops expired items and converts the rest
 * to PromoItem models. loadVivintEssentialsOfferEligibility follows the same pipeline pattern for
 * the Vivint Essentials offer and stores its id and name in the session.
 */
package com.melroria.framework.promos.services

import com.melroria.framework.common.managers.pipeline.extensions.onCompletion
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withCache
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.SharedCache
import com.melroria.framework.common.services.BaseServiceImpl
import com.melroria.framework.promos.api.ReliantPromosApi
import com.melroria.framework.promos.models.PromoArea
import com.melroria.framework.promos.models.PromoConstants
import com.melroria.framework.promos.models.PromoCtaType
import com.melroria.framework.promos.models.PromoImage
import com.melroria.framework.promos.models.PromoImageDensity
import com.melroria.framework.promos.models.PromoImageLoader
import com.melroria.framework.promos.models.PromoItem
import com.melroria.framework.promos.models.ReliantPromoImage
import com.melroria.framework.promos.models.ReliantPromoItem
import com.melroria.framework.promos.models.ReliantPromosRequest
import com.melroria.framework.promos.models.ReliantPromosResponse
import com.melroria.framework.promos.models.VivintEssentialsOfferRequest
import com.melroria.framework.promos.models.VivintEssentialsOfferResponse
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

/**
 * nowWithTime is injected once, so every expiry check made by this instance compares against that
 * same fixed moment, not the current clock.
 */
class PromoServiceImpl @Inject constructor(
    @Named("nowWithTime") private val nowWithTime: LocalDateTime,
    private val promosApi: ReliantPromosApi,
    userSession: UserSession,
    private val cache: SharedCache
) : BaseServiceImpl(userSession), PromoService {

    /**
     * Loads the profile record first, because both the request body and the API path need its
     * partner and contract account ids.
     */
    override suspend fun getPromosApiResult(): ReliantPromosResponse {

        // Suspends until the Rx single emits; if it errors, the exception propagates and no
        // request is built.
        val profileAccountRecord = userSession.getProfileAccountRecordSingle().await()

        // A null contract account id is sent as an empty string, and the unit number is always
        // empty whatever the stored address holds.
        val reliantPromosRequest = ReliantPromosRequest(
            nestAccountSync = userSession.isNestRegistered,
            contractAccountNumber = profileAccountRecord.contractAccountId ?: "",
            businessPartnerNumber = profileAccountRecord.bpId,
            contractId = profileAccountRecord.contractId,
            esiId = profileAccountRecord.esId,
            userUniqueId = profileAccountRecord.userAccountId,
            streetNumber = profileAccountRecord.address.streetNumber,
            streetName = profileAccountRecord.address.streetName,
            unitNumber = "",
            city = profileAccountRecord.address.city,
            state = profileAccountRecord.address.state,
            zipCode = profileAccountRecord.address.zipCodeComplete
        )

        return pipe<ReliantPromosResponse>()
            .withCache(CACHE_KEY_PROMOS_API_RESULT, cache, forceRefresh = false)
            .withProgress()
            .runInBackground {
                // The business partner number and contract account id go both into this call's
                // arguments and into the request body.
                promosApi.getPromos(profileAccountRecord.bpId, profileAccountRecord.contractAccountId ?: "", reliantPromosRequest)
            }.onResult {
                // These session flags are updated on each result the pipeline delivers, copied
                // straight from the response.
                userSession.setBatteryPerksProgramEligibility(it.isBatteryPerksProgramEligibile)
                userSession.setRewindPromoEligibility(it.isRewindPromoEligibile)


                // Any promo whose id contains the HBE constant sets the HBE offer value. If none
                // match, the existing session value is left unchanged rather than cleared.
                it.promos.stream().forEach{

                    if(it.id?.contains(PromoConstants.VIVINTHBEPROMO.value) == true){
                        //vivint promo
                        userSession.vivintHbeOfferIdWithValue = HBE_ELIGIBLE_OFFERS_VALUE
                    }
                }

            }
            .onCompletion()
            .runWithResult()

    }

    /**
     * Returns an empty list when no promos response is stored under the promos cache key, so it
     * yields nothing until a promos result has been cached.
     */
    override fun fetchPromoData(): List<PromoItem> {
        val promoList: List<ReliantPromoItem> =
            getCachedPromosApiResult()?.promos ?: return emptyList()
        // Expired items are removed before mapping, so callers never see them.
        return promoList.filter { !it.isPromoExpired(nowWithTime) }.map { it.toPromoItem() }
    }

    /**
     * Unlike the promos call, this pipeline has no progress step.
     */
    override suspend fun loadVivintEssentialsOfferEligibility(): VivintEssentialsOfferResponse {

        val profileRecord = userSession.profileAccountRecordSingle.await()
        val address =
            VivintEssentialsOfferRequest.Address(
                address1 = profileRecord.address.streetLine1,
                address2 = profileRecord.address.streetLine2 ?: "",
                city = profileRecord.address.city,
                state = profileRecord.address.state,
                zip = profileRecord.address.zipCodeComplete,
                country = profileRecord.address.country
            )

            // The company code and brand are fixed values. Nullable contact fields are sent as
            // empty strings rather than null.
            val vivintEssentialsOfferRequest = VivintEssentialsOfferRequest(
                contractAccountNumber = profileRecord.contractAccountId,
                contractId = profileRecord.contractId,
                companyCode = "0121",
                brandName = "RE",
                firstName = profileRecord.firstName ?: "",
                lastName = profileRecord.lastName ?: "",
                email = profileRecord.emailAddress ?: "",
                phone = profileRecord.phoneNumber ?: "",
                address = address,
            )

            return pipe<VivintEssentialsOfferResponse>()
                .withCache(CACHE_KEY_VIVINT_ESSENTIALS_OFFER_API, cache, forceRefresh = false)
                .runInBackground {
                    // The contract account id is passed here with a null-to-empty fallback, while
                    // the request body carries it as is.
                    promosApi.getVivintEssentialsOfferDetails(
                        profileRecord.bpId,
                        profileRecord.contractAccountId ?: "",
                        vivintEssentialsOfferRequest
                    )
                }.onResult {
                    // The session's offer field gets "<id>: <name>", e.g. id "E1" and name "Basic"
                    // give "E1: Basic". If either part is null or blank, it becomes an empty
                    // string, so no half-filled value is stored. The HBE offer is the promos call's.
                    userSession.vivintOfferIdWithValue = if (it.id.isNullOrBlank() || it.name.isNullOrBlank()) "" else "${it.id}: ${it.name}"
                }.onCompletion()
                .runWithResult()


    }

    /**
     * Null strings become empty strings. The image loader is built from images, not imagesNew.
     */
    private fun ReliantPromoItem.toPromoItem() =
        PromoItem(
            id = id.orEmpty(),
            type = getCtaType(id, type, if (type == "authLink") authUrl else url, linkTitle),
            area = runCatching { PromoArea.valueOf(area ?: "") }.getOrElse { PromoArea.CAROUSEL },
            linkTitle = linkTitle.orEmpty(),
            authUrl = authUrl.orEmpty(),
            promoOrder = promoOrder.orEmpty(),
            buttonText = buttonText.orEmpty(),
            content = content.orEmpty(),
            images = images.map { it.toPromoImage() },
            imagesNew = imagesNew.map { it.toPromoImage() },
            url = url.orEmpty(),
            expirationdate = expirationDate.orEmpty(),
            analyticsTag = analyticsTag,
            imageLoader = PromoImageLoader.RemoteImage(images.map { it.toPromoImage() }),
        )

    /**
     * A missing or unrecognised density falls back to XHDPI in the same way as the promo area, and
     * a null URL becomes empty.
     */
    private fun ReliantPromoImage.toPromoImage() =
        PromoImage(
            url = url ?: "",
            description = description,
            density = runCatching { PromoImageDensity.valueOf(density ?: "") }.getOrElse { PromoImageDensity.XHDPI },
        )

    // Known promo ids get a dedicated CTA; any other promo follows its link type.
    private fun getCtaType(id: String?, type: String?, url: String?, linkTitle: String?) =
        when(id) {
            "AMBAppCarousel" -> PromoCtaType.AverageMonthlyBilling
            "DODAppCarousel" -> PromoCtaType.DemandResponseLink
            "ReliantRewardsCarousel" -> PromoCtaType.Loyalty
            else -> when (type?.trim()) {
                "authLink" -> PromoCtaType.AuthenticatedWebLink(url = url ?: "", title = linkTitle ?: "")
                "NEST_REGISTRATION_LINK" -> PromoCtaType.NestRegistrationLink
                "WEB_LINK" -> PromoCtaType.WebLink(url = url ?: "")
                else -> PromoCtaType.WebLink(url = url ?: "")
            }
        }

    /**
     * Reads only session flags and makes no API call; true when either the HBE customer flag or
     * the enrolled flag is set.
     */
    override suspend fun isVivintCustomer() = userSession.isVivintHbeCustomer || userSession.isVivintEnrolled

    /**
     * Returns null when nothing is stored under the promos key.
     */
    override fun getCachedPromosApiResult(): ReliantPromosResponse? {
        return cache.getItem(ReliantPromosResponse::class.java, CACHE_KEY_PROMOS_API_RESULT)
    }

    companion object {
        private const val CACHE_KEY_PROMOS_API_RESULT = "cacheKey_promoApiResultKey"
        private const val CACHE_KEY_VIVINT_ESSENTIALS_OFFER_API = "cacheKey_vivintEssentialsOfferKey"
        /**
         * Written into the session whenever a fetched promo's id contains the HBE promo constant.
         */
        private const val HBE_ELIGIBLE_OFFERS_VALUE = "HBE:Home Base Essentials"
    }

}
