/*
 * All three fields are nullable; callers must handle any of them missing.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class Authorization(
    val header: PlainText?,
    val text: PlainText?,
    val affirmativeConsent: PlainText?
)
