package com.melroria.framework.tos.domain.service

import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.adapter.contract.TosConfig
import com.melroria.framework.tos.data.api.TosServicesApi

import javax.inject.Inject

class TosServiceImpl @Inject constructor(
    private val tosServicesApi: TosServicesApi,
    private val tosAccountInfo: TosAccountInfo,
    private val tosConfig: TosConfig
) : TosService {

    /**
     * Fetches the pre-check conditions from the API and checks for error codes indicating
     * that a TOS is already pending or a past-due balance exists.
     *
     * Uses [tosAccountInfo] and [tosConfig] to get the account-specific data
     * (businessPartnerNumber, contractAccountNumber, etc.) and company configuration
     * (companyCode, brandName). Any failure yields a default status.
     */
    override suspend fun getTosPreCheckStatus(): TosPreCheckStatus {
        // Catching Exception here also catches coroutine cancellation, so a cancelled caller
        // receives a default status instead of the cancellation propagating.
        return try {
            // Every account and config getter runs inside the try, so a failure while reading them
            // also falls back to the default status.
            val response = tosServicesApi.getTosPreCheckConditions(
                businessPartnerNumber = tosAccountInfo.businessPartnerNumber,
                contractAccountNumber = tosAccountInfo.contractAccountNumber,
                contractId = tosAccountInfo.contractId,
                esiId = tosAccountInfo.esiId,
                companyCode = tosConfig.companyCode,
                brandName = tosConfig.brandName
            )
            // Only one flag can be true, since both come from the same single error code; a null
            // code leaves both false because equals on a null receiver returns false.
            TosPreCheckStatus(
                isTosPending = response.errorCode.equals("mvoExist", ignoreCase = true),
                isPastDueError = response.errorCode.equals("pastDueBalanceExist", ignoreCase = true)
            )
        } catch (e: Exception) {
            // Swallowing the failure means callers cannot tell a failed check from a clean one;
            // both report nothing pending and no past-due balance.
            TosPreCheckStatus()
        }
    }
}
