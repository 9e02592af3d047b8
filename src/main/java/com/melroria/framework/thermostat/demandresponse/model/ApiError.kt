/*
 * Both fields are nullable; readers must handle a missing header or text.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class ApiError(
    val header: PlainText?,
    val text: PlainText?
    )
