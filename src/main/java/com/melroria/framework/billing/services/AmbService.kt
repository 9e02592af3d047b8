/*
 * Contract for signing the current user up for AMB with amount, details and type.
 */
package com.melroria.framework.billing.services

import com.melroria.framework.common.models.AmbDetails
import com.melroria.framework.common.models.AmbType

interface AmbService {
    suspend fun signUpAmb(ambAmount: String?, ambDetails: AmbDetails?, ambType: AmbType)
}
