/*
 * Loads demand-response ("degrees of difference") data for one dashboard tile. It sets up a single
 * tile record, fetches product details from NestManager by suspending on its callback, and copies
 * eligibility, enrollment, address, thermostat and hybrid fields into CommonSharedPreferences.
 * When the user session shows an enrollment already submitted, the enrolled status and thermostat
 * brand and MPN come from the session instead of the response. The tile record is finished and
 * saved only after all preferences are written.
 */
package com.melroria.framework.thermostat.dashboard

import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import com.melroria.framework.thermostat.R
import com.melroria.framework.thermostat.demandresponse.model.DodProductResponse
import com.melroria.framework.thermostat.demandresponse.ui.DegreesOfDifferenceTile
import com.melroria.framework.thermostat.managers.NestManager

import javax.inject.Inject

import kotlinx.coroutines.suspendCancellableCoroutine

class DemandResponseDashboardLoader @Inject constructor(private val nestManager: NestManager,
                                                        private val commonSharedPreferences: CommonSharedPreferences,
                                                        private val tileDao: TileDao
) : DashboardLoader {

    override suspend fun isSecondary(): Boolean = true

    override suspend fun BaseActivity.loadDashboardData(record: ProfileAccountRecord, reportError: (Int, Int) -> Unit) {
        val activity = this
        val tile = DegreesOfDifferenceTile()
        val tileRecord = tileDao.setupTileRecordForSingleTile(record, tile, true)

        // The callback passed to getDodProductDetails resumes this coroutine through
        // fromCompletion. A null result skips every block that needs response fields below, and
        // brand, MPN and hybrid status are then stored as empty strings.
        val dodProductResponse = trying {
            suspendCancellableCoroutine<DodProductResponse?> { continuation ->
                nestManager.getDodProductDetails(continuation.fromCompletion())
            }
        }

        if (dodProductResponse?.dodProductResponse?.eligibilityStatus?.isNotEmpty() == true) {
            // This is a substring test, not equality. Any non-empty status found inside the
            // eligible resource string counts, so a partial status such as its first few letters
            // also sets the flag.
            activity.commonSharedPreferences.isDegreesOfDifferenceEligible = activity.getString(R.string.dod_eligible).contains(dodProductResponse.dodProductResponse.eligibilityStatus)
            activity.commonSharedPreferences.appUser_degreesOfDifferenceEligibleStatus = dodProductResponse.dodProductResponse.eligibilityStatus
            activity.commonSharedPreferences.appUser_degreesOfDifferenceProgramName = dodProductResponse.dodProductResponse.program.orEmpty()
        }

        // The response's enrollment is used only if no enrollment was submitted in this session
        // and it reports a non-empty status. Otherwise the session's own status is stored.
        if (!activity.userSession.isDegreesOfDifferenceEnrollSubmitted && dodProductResponse?.dodProductResponse?.enrolledStatus?.isNotEmpty() == true) {
            // The eligible status read here is the one just saved above, or an earlier stored
            // value when the response had none.
            activity.commonSharedPreferences.isDegreesOfDifferenceEnrolled = activity.commonSharedPreferences.appUser_degreesOfDifferenceEligibleStatus?.contains("DOD Enrolled") == true || activity.getString(R.string.dod_enrolled_status_active).contains(dodProductResponse.dodProductResponse.enrolledStatus) ||
                    activity.getString(R.string.dod_enrolled_status_pending).contains(dodProductResponse.dodProductResponse.enrolledStatus) || activity.getString(R.string.dod_enrolled_status_cancelled).contains(dodProductResponse.dodProductResponse.enrolledStatus) ||
                    activity.getString(R.string.dod_enrolled_status_pending).contains(dodProductResponse.dodProductResponse.enrolledStatus) || activity.getString(R.string.dod_enrolled_status_cancelled).contains(dodProductResponse.dodProductResponse.enrolledStatus)
            activity.commonSharedPreferences.appUser_degreesOfDifferenceEnrolledStatus = dodProductResponse.dodProductResponse.enrolledStatus
        } else {
            activity.commonSharedPreferences.appUser_degreesOfDifferenceEnrolledStatus = activity.userSession.degreesOfDifferenceEnrolledStatus()
        }

        if (dodProductResponse?.addressLookUpResponseList?.isNotEmpty() == true) {
            // Only the first address lookup entry is used.
            val addressLookUpResponse = dodProductResponse?.addressLookUpResponseList?.first()
            activity.commonSharedPreferences.isDegreesOfDifferenceAddressMatched = addressLookUpResponse?.isAddressMatch ?: false
            // The match is exact and case-sensitive, so "EV2" does not count.
            activity.commonSharedPreferences.isDegreesOfDifferenceThermostatMatched = addressLookUpResponse?.vivintThermostatModel?.any { it == "ev2" } == true
            activity.commonSharedPreferences.appUser_degreesOfDifferenceVivintSystemId = addressLookUpResponse?.vivintSystemId.orEmpty()
        }

        // A submitted enrollment keeps the session's brand and MPN, so a later fetch does not
        // overwrite what the user chose.
        if (!activity.userSession.isDegreesOfDifferenceEnrollSubmitted) {
            activity.commonSharedPreferences.enrolledDodThermostatBrand = dodProductResponse?.dodProductResponse?.thermostatType.orEmpty()
            activity.commonSharedPreferences.enrolledDodThermostatMpn = getEnrolledThermostatMpn(dodProductResponse)
        } else {
            activity.commonSharedPreferences.enrolledDodThermostatBrand = activity.userSession.enrolledDodThermostatBrand
            activity.commonSharedPreferences.enrolledDodThermostatMpn = activity.userSession.enrolledDodThermostatMpn
        }

        activity.commonSharedPreferences.degreesOfDifferenceHybridStatus = dodProductResponse?.dodProductResponse?.hybridStatus.orEmpty()

        // The record is finished only after the preferences are written, so anything reading the
        // tile data sees the updated values.
        tileRecord.inProgress = false
        tileRecord.data = tile.dataJson
        tileDao.update(tileRecord)
    }

    /**
     * Returns the part number of the first existing product whose status equals the enrolled
     * status, ignoring case. For example, "Active" matches "ACTIVE". A missing or empty list, or
     * no match, gives "".
     */
    private fun getEnrolledThermostatMpn(dodProductResponse: DodProductResponse?) : String {
        dodProductResponse?.dodProductResponse?.existingProducts?.takeIf { it.isNotEmpty() }?.let {
            return it.firstOrNull { it.status.lowercase() == dodProductResponse.dodProductResponse?.enrolledStatus.orEmpty().lowercase() }?.manufacturePartNo.orEmpty()
        }
        return ""
    }
}
