package com.melroria.vivinthbe.domain.viewmodels

import com.melroria.vivinthbe.data.models.availabledates.AppointmentStatusResponse
import com.melroria.vivinthbe.data.models.availabledates.AvailableDatesResponse
import com.melroria.vivinthbe.data.models.claim.ClaimOfferResponse
import com.melroria.vivinthbe.data.models.scheduleappointment.ScheduleAppointmentResponse
import com.melroria.vivinthbe.domain.screenstates.VivHbePageState
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface that the View uses to interact with the ViewModel
 */
interface VivHbeViewModel {
    /**
     * Retrieves the user's phone number.
     */
    fun getPhoneInfo()

    /**
     * Claims the offer for the given phone number.
     */
    fun claimOffer(phoneNumber: String)

    /**
     * Fetches available appointment dates.
     */
    fun getAvailableDates(packageId: String, offsetDays: String)

    /**
     * Retrieves the status of a specific appointment.
     */
    fun getAppointmentStatus(packageId: String)

    /**
     * Schedules an appointment.
     */
    fun scheduleAppointment(startDate: String, endDate: String, packageId: String)

    /**
     * Resets the claim offer state.
     */
    fun resetClaimOfferState()

    /**
     * Resets the available dates state.
     */
    fun resetAvailableDatesState()

    /**
     * Resets the schedule appointment state.
     */
    fun resetScheduleAppointmentState()

    /**
     * Resets the get appointment status state.
     */
    fun resetGetAppointmentStatusState()

    /**
     * Marks that the user has fetched available dates.
     */
    fun markAvailableDatesFetched()

    /**
     * Sets the flag exposed by hasFetchedStatus so the status request is not repeated while the
     * flag stays true.
     */
    fun markHasFetchedStatus()

    /**
     * Clears the flag exposed by hasFetchedAvailableDates, so the next check treats available
     * dates as not yet fetched.
     */
    fun resetAvailableDatesFetched()

    /**
     * Clears the flag exposed by hasFetchedStatus, so the next check treats the appointment status
     * as not yet fetched.
     */
    fun resetHasFetchedStatus()

    /**
     * StateFlow for the phone number state.
     */
    val phoneNumberStateFlow: StateFlow<VivHbePageState<String>>

    /**
     * StateFlow for claim offer state.
     */
    val claimOfferStateFlow: StateFlow<VivHbePageState<ClaimOfferResponse>>

    /**
     * StateFlow for available dates state.
     */
    val availableDatesStateFlow: StateFlow<VivHbePageState<AvailableDatesResponse>>

    /**
     * StateFlow for schedule appointment state.
     */
    val scheduleAppointmentStateFlow: StateFlow<VivHbePageState<ScheduleAppointmentResponse>>

    /**
     * StateFlow for get appointment status state.
     */
    val getAppointmentStatusStateFlow: StateFlow<VivHbePageState<AppointmentStatusResponse>>

    /**
     * StateFlow for user fetched available dates.
     */
    val hasFetchedAvailableDates: StateFlow<Boolean>

    /**
     * StateFlow for whether the appointment status has been fetched; it changes only through
     * markHasFetchedStatus and resetHasFetchedStatus.
     */
    val hasFetchedStatus: StateFlow<Boolean>
}
