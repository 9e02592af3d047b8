/*
 * Passes customer and offer-eligibility lookups and promo reads to promoService, filters promos by
 * area, and decides whether the cached sweepstakes promo is active. The sweepstakes check reads
 * the cached API result, parses its start and end dates with DATE_FORMAT, compares them with the
 * injected nowWithTime, and mirrors the outcome into promoPrefs. nowWithTime is fixed at
 * construction, so every check uses that one instant rather than a live clock.
 */
package com.melroria.framework.promos.managers

import clog.Clog

import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.SharedCache
import com.melroria.framework.common.services.BaseServiceImpl
import com.melroria.framework.promos.PromosSharedPreferences
import com.melroria.framework.promos.models.PromoArea
import com.melroria.framework.promos.models.PromoItem
import com.melroria.framework.promos.models.ReliantPromosResponse
import com.melroria.framework.promos.models.VivintEssentialsOfferResponse
import com.melroria.framework.promos.services.PromoService

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

class PromoServicesManagerImpl @Inject constructor(
    @param:Named("nowWithTime") private val nowWithTime: LocalDateTime,
    userSession: UserSession,
    private val promoService: PromoService,
    private val promoPrefs: PromosSharedPreferences,
    private val cache: SharedCache
) : BaseServiceImpl(userSession), PromoServicesManager {

    /**
     * The pattern expects a two-digit month, a two-digit day, then a four-digit year, with no
     * separators; Locale.ENGLISH keeps parsing the same whatever the device locale.
     */
    private val DATE_FORMAT = DateTimeFormatter.ofPattern("MMddyyyy", Locale.ENGLISH)

    override suspend fun isVivintCustomer(): Boolean {
        return promoService.isVivintCustomer()
    }

    override suspend fun fetchVivintEssentialsOfferDetails(): VivintEssentialsOfferResponse? = promoService.loadVivintEssentialsOfferEligibility()

    /**
     * Keeps only the promos whose area equals promoArea, giving an empty list when none match.
     */
    override fun getCachedPromos(promoArea: PromoArea): List<PromoItem> =
        promoService.fetchPromoData().filter { it.area == promoArea }

    override fun clearCache() {
        cache.remove(CACHE_KEY_PROMOS)
    }

    override fun getSweepStakesValidPromos(): ReliantPromosResponse.NflPromos? {

        val data = promoService.getCachedPromosApiResult()?.nflPromos
        // At least one team flag must be true and the end date must be non-empty. A null data
        // makes both flag checks false, so control goes to the reset branch. The start date is not
        // checked here, but a failed parse is handled below.
        if ((data?.isTexansPromoFlag == true || data?.isCowboysPromoFlag == true) && !data.promoEndDate.isNullOrEmpty()) {
            val promoStartDate =
                DateHelper.formattedStringToLocalDate(data.promoStartDate, DATE_FORMAT)
            // Both dates are pinned to midnight, so the window is measured in whole days.
            val promoStartDateTime = promoStartDate?.atTime(LocalTime.MIDNIGHT)
            val promoEndDate = DateHelper.formattedStringToLocalDate(data.promoEndDate, DATE_FORMAT)
            val promoEndDateTime = promoEndDate?.atTime(LocalTime.MIDNIGHT)

            Clog.d("SweepStakes promoEndDate: $promoEndDateTime , todayDate: ${nowWithTime} , promoStartDate: $promoStartDateTime, nowWithTime: $nowWithTime")

            // Both bounds are exclusive. Since both dates resolve to midnight, the promo is active
            // from just after the start day begins until just before the end day begins. The end
            // day itself is excluded. If either date fails to parse, the promo is treated as
            // inactive.
            return if (promoStartDateTime != null && promoEndDateTime != null &&
                nowWithTime.isAfter(promoStartDateTime) && nowWithTime.isBefore(promoEndDateTime)) {
                // While the promo is active, its end-date string and both flags are stored in
                // prefs for other readers.
                promoPrefs.nflPromoEndDateTime = data.promoEndDate
                promoPrefs.isNflTexansPromoFlag = data.isTexansPromoFlag
                promoPrefs.isNflCowboysPromoFlag = data.isCowboysPromoFlag
                data
            } else {
                // Both failure branches clear prefs the same way, so values from a promo that was
                // active earlier do not remain.
                promoPrefs.nflPromoEndDateTime = ""
                promoPrefs.isNflTexansPromoFlag = false
                promoPrefs.isNflCowboysPromoFlag = false
                null
            }
        } else {
            promoPrefs.nflPromoEndDateTime = ""
            promoPrefs.isNflTexansPromoFlag = false
            promoPrefs.isNflCowboysPromoFlag = false
            return null
        }
    }

    companion object {
        /**
         * This is the only key that clearCache removes.
         */
        private const val CACHE_KEY_PROMOS = "cacheKey_promos"
    }
}
