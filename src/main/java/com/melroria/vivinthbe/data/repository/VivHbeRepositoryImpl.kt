/*
 * Builds service requests by merging caller arguments with account details from VivHbeAccountInfo
 * and brand and company values from VivHbeConfig, then hands them to VivHbeServicesApi. All five
 * methods send the business partner and contract account numbers from the same account info. The
 * methods keep no state between calls, so they can be called in any order. Any nullability in the
 * results comes straight from the API methods, apart from the phone lookup.
 */
package com.melroria.vivinthbe.data.repository

import com.melroria.vivinthbe.adapter.VivHbeAccountInfo
import com.melroria.vivinthbe.adapter.VivHbeConfig
import com.melroria.vivinthbe.data.api.VivHbeServicesApi
import com.melroria.vivinthbe.data.models.availabledates.AppointmentStatusResponse
import com.melroria.vivinthbe.data.models.availabledates.AvailableDatesResponse
import com.melroria.vivinthbe.data.models.claim.Address
import com.melroria.vivinthbe.data.models.claim.ClaimOfferRequest
import com.melroria.vivinthbe.data.models.claim.ClaimOfferResponse
import com.melroria.vivinthbe.data.models.claim.DealerInfo
import com.melroria.vivinthbe.data.models.scheduleappointment.ScheduleAppointmentRequest
import com.melroria.vivinthbe.data.models.scheduleappointment.ScheduleAppointmentResponse
import javax.inject.Inject

/**
 * Dagger builds this through the constructor, and the binder module exposes it as the singleton
 * VivHbeRepository.
 */
internal class VivHbeRepositoryImpl @Inject constructor(
    val vivHbeServicesApi: VivHbeServicesApi,
    val vivHbeAccountInfo: VivHbeAccountInfo,
    val vivHbeConfig: VivHbeConfig,
) : VivHbeRepository {
    override suspend fun claimOffer(phoneNumber: String): ClaimOfferResponse? {
        // Address fields are copied one by one from the account address into the request model.
        val address = Address(
            address1 = vivHbeAccountInfo.address.address1,
            city = vivHbeAccountInfo.address.city,
            country = vivHbeAccountInfo.address.country,
            state = vivHbeAccountInfo.address.state,
            zipCode = vivHbeAccountInfo.address.zipCode,
        )

        // Only the phone number comes from the caller; everything else is read from account info
        // and config at call time.
        val claimOfferRequest = ClaimOfferRequest(
            address = address,
            brandName = vivHbeConfig.brandName,
            companyCode = vivHbeConfig.companyCode,
            contractId = vivHbeAccountInfo.contractId,
            dealerInfo = DealerInfo(),
            emailAddress = vivHbeAccountInfo.emailAddress,
            firstName = vivHbeAccountInfo.firstName,
            lastName = vivHbeAccountInfo.lastName,
            phoneNumber = phoneNumber,
            esiId = vivHbeAccountInfo.esiId,
        )

        // The business partner and contract account numbers travel as separate API arguments, not
        // inside the request body.
        return vivHbeServicesApi.claimOffer(
            bpNumber = vivHbeAccountInfo.businessPartnerNumber,
            caNumber = vivHbeAccountInfo.contractAccountNumber,
            body = claimOfferRequest,
        )
    }

    override suspend fun getAvailableDates(
        packageId: String,
        offsetDays: String,
    ): AvailableDatesResponse? {
        // The package id is sent as the packageId query, and the offset is passed through as a
        // string without parsing or range checks.
        return vivHbeServicesApi.getAvailableDates(
            packageId = packageId,
            businessPartnerNumber = vivHbeAccountInfo.businessPartnerNumber,
            contractAccountNumber = vivHbeAccountInfo.contractAccountNumber,
            offsetDays = offsetDays,
        )
    }

    /**
     * Only the package id varies per call; the account numbers identify whose status is read.
     */
    override suspend fun getAppointmentStatus(packageId: String): AppointmentStatusResponse? {
        return vivHbeServicesApi.getAppointmentStatus(
            packageId = packageId,
            businessPartnerNumber = vivHbeAccountInfo.businessPartnerNumber,
            contractAccountNumber = vivHbeAccountInfo.contractAccountNumber,
        )
    }

    override suspend fun scheduleAppointment(
        startDate: String,
        endDate: String,
        packageId: String,
    ): ScheduleAppointmentResponse? {
        // The start date goes out as windowStart and the end date as windowEnd;
        // swapping the arguments would silently swap them on the request.
        return vivHbeServicesApi.scheduleAppointment(
            bpNumber = vivHbeAccountInfo.businessPartnerNumber,
            caNumber = vivHbeAccountInfo.contractAccountNumber,
            body = ScheduleAppointmentRequest(
                windowStart = startDate,
                windowEnd = endDate,
                contractId = vivHbeAccountInfo.contractId,
                packageId = packageId,
                esiId = vivHbeAccountInfo.esiId,
                companyCode = vivHbeConfig.companyCode,
                brandName = vivHbeConfig.brandName,
            ),
        )
    }

    /**
     * The declared return type narrows the interface's String? to String, so callers of the
     * interface type still see a nullable value.
     */
    override suspend fun getPhoneInfo(): String {
        // The account numbers are passed twice, under two argument pairs, along with the user's
        // unique id.
        val phoneNumbers = vivHbeServicesApi.getPhoneInfo(
            businessPartnerNumber = vivHbeAccountInfo.businessPartnerNumber,
            contractAccountNumber = vivHbeAccountInfo.contractAccountNumber,
            bp = vivHbeAccountInfo.businessPartnerNumber,
            ca = vivHbeAccountInfo.contractAccountNumber,
            useruniqueid = vivHbeAccountInfo.userUniqueId,
        )

        // The home phone is used only when the mobile phone is an empty string; if both are empty,
        // the result is empty.
        if (phoneNumbers.mobilePhone.isEmpty()) {
            return phoneNumbers.homePhone.replace("-", "")
        }

        // Dashes are stripped, so a mobile value of "12-34" comes back as "1234".
        return phoneNumbers.mobilePhone.replace("-", "")
    }
}
