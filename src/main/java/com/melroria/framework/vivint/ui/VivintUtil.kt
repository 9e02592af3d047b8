/*
 * Turns a Vivint offer response into stored preference flags. setVivintPreferences evaluates the
 * predicates below on the response and its appointment status, writes each result to the
 * preferences object, then derives the two summary customer flags from them. The predicates only
 * read the response, so they can also be called on their own.
 */
package com.melroria.framework.vivint.ui

import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.promos.models.VivintHbeOfferResponse
import com.melroria.framework.vivint.model.VivintBundleStatus

object VivintUtil {
    /**
     * Writes every status flag on each call, but writes isVivintCustomer and isVivintHbeCustomer
     * only when a condition below holds, so otherwise their earlier stored values remain.
     */
    @JvmStatic
    fun setVivintPreferences(
        vivintBundleResponse: VivintHbeOfferResponse,
        vivintBundlPreferences: CommonSharedPreferences
    ) {
        val apptStatus = vivintBundleResponse.appointmentStatus?.status
        vivintBundlPreferences.hbeAppointmentStatus = apptStatus
        vivintBundlPreferences.hbePackageId = vivintBundleResponse.packageId
        vivintBundlPreferences.hbeNotEligible = vivintNotEligible(vivintBundleResponse)
        vivintBundlPreferences.nonHbeCustomer = getNonHbeCustomer(vivintBundleResponse)
        val isHbeEligible = isHbeEligible(vivintBundleResponse)
        vivintBundlPreferences.hbeEligibleNotClaimed = isHbeEligible
        val isClaimedNotSchedule = getHbeClaimedNotScheduledStatus(vivintBundleResponse, apptStatus)
        vivintBundlPreferences.hbeClaimedNotScheduled = isClaimedNotSchedule
        val isPending = getHbeInstallationPendingStatus(vivintBundleResponse, apptStatus)
        vivintBundlPreferences.hbeInstallationPending = isPending
        val isEnrolled = getHbeEnrollStatus(vivintBundleResponse, apptStatus)
        vivintBundlPreferences.hbeEnrolled = isEnrolled
        if (isEnrolled) {
            vivintBundlPreferences.isVivintCustomer = true
        }
        if (isHbeEligible || isClaimedNotSchedule || isPending || isEnrolled) {
            vivintBundlPreferences.isVivintHbeCustomer = true
        }
        // Runs last so it overrides the true values set above. The two branches never both hold,
        // because one needs vivintExistingCustomer false and the other needs it true. Example: an
        // existing customer with an empty packageId ends with isVivintHbeCustomer false and
        // isVivintCustomer true.
        if (vivintNotEligible(vivintBundleResponse)) {
            vivintBundlPreferences.isVivintHbeCustomer = false
            vivintBundlPreferences.isVivintCustomer = false
        } else if (getNonHbeCustomer(vivintBundleResponse)) {
            vivintBundlPreferences.isVivintHbeCustomer = false
            vivintBundlPreferences.isVivintCustomer = true
        }
    }

    @JvmStatic
    fun vivintNotEligible(response: VivintHbeOfferResponse): Boolean {
        return !response.vivintFreeBundleEquipment && !response.vivintExistingCustomer
    }

    @JvmStatic
    fun isHbeEligible(response: VivintHbeOfferResponse): Boolean {
        // Example: free bundle true, existing customer false, and enrollDate and packageId both
        // empty gives true, which makes setVivintPreferences set isVivintHbeCustomer true. A
        // non-empty enrollDate also passes if it contains the character 0.
        return response.vivintFreeBundleEquipment
                && !response.vivintExistingCustomer
                && (response.enrollDate.isEmpty() || response.enrollDate.contains("0"))
                && response.packageId.isEmpty()
    }

    @JvmStatic
    fun getHbeClaimedNotScheduledStatus(
        response: VivintHbeOfferResponse,
        appointmentStatus: String?
    ): Boolean {
        // Shares its response checks with getHbeInstallationPendingStatus; the two differ only in
        // which appointment status values they accept.
        return (response.vivintFreeBundleEquipment
                && !response.vivintExistingCustomer && response.enrollDate.isNotEmpty()
                && response.packageId.isNotEmpty() && appointmentStatus == VivintBundleStatus.NOTSCHEDULED.value)
    }

    @JvmStatic
    fun getHbeInstallationPendingStatus(
        response: VivintHbeOfferResponse,
        appointmentStatus: String?
    ): Boolean {
        val apptStatusList: List<String?> = arrayListOf(
            VivintBundleStatus.SCHEDULED.value,
            VivintBundleStatus.DISPATCHED.value,
            VivintBundleStatus.TRAVEL.value,
            VivintBundleStatus.ONSITE.value)
        return (response.vivintFreeBundleEquipment
                && !response.vivintExistingCustomer && response.enrollDate.isNotEmpty()
                && response.packageId.isNotEmpty() && apptStatusList.contains(appointmentStatus))
    }

    @JvmStatic
    fun getHbeEnrollStatus(
        response: VivintHbeOfferResponse,
        appointmentStatus: String?
    ): Boolean {
        // Unlike the other stages, this does not check vivintFreeBundleEquipment. It requires an
        // existing customer, a non-empty enrollDate and packageId, and the COMPLETED status.
        return (response.vivintExistingCustomer
                && response.enrollDate.isNotEmpty() && response.packageId.isNotEmpty()
                && appointmentStatus == VivintBundleStatus.COMPLETED.value)
    }

    @JvmStatic
    fun getNonHbeCustomer(
        response: VivintHbeOfferResponse,
    ): Boolean {
        // Never true together with getHbeEnrollStatus, since that one needs a non-empty packageId.
        return response.vivintExistingCustomer && response.packageId.isEmpty()
    }

}
