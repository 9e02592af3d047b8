/*
 * Groups header and text PlainText, a nullable untyped promo and a ManualThermostat into one
 * immutable value, so consumers must cast or check promo before use.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class DoNotHaveSmartThermostat(
    val header: PlainText,
    val text: PlainText,
    val promo: Any?,
    val manualThermostat: ManualThermostat
    )
