/*
 * Declares a single suspending call that returns the AMB billing options for a TOS request.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.model.tos.TosAmbBillingDTO
import com.melroria.framework.account.model.tos.TosAmbBillingResponse

interface TosAmbBillingService {
    suspend fun getTosAmbBilling(tosAmbBillingRequest: TosAmbBillingDTO): TosAmbBillingResponse
}
