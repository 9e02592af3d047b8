/*
 * Holds four optional message blocks: header texts for success and address mismatch, plus
 * thermostat-mismatch and API-error entries, any of which may be null.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.ApiError
import com.melroria.shared.demandresponse.hybridmodel.HeaderText
import com.melroria.shared.demandresponse.hybridmodel.ThermostatMisMatch

data class Error(
    val successMessage: HeaderText?,
    val addressMisMatch: HeaderText?,
    val thermostatMisMatch: ThermostatMisMatch?,
    val apiError: ApiError?
)
