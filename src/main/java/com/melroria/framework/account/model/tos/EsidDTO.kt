package com.melroria.framework.account.model.tos

/**
 * ESI ID details of an address in the transfer-dates answer; the meter type tells a smart meter.
 */
data class EsidDTO(
    val meterType: String? = null
)
