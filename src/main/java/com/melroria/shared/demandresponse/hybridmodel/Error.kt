/*
 * Groups nullable outcome messages, mostly header texts plus thermostat-mismatch and API-error
 * details, into one serializable record.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * No property has a default, so default Json decoding requires every key, though any value may be
 * null.
 */
@Serializable
data class Error(
    val successMessage: HeaderText?,
    val addressMisMatch: HeaderText?,
    val thermostatMisMatch: ThermostatMisMatch?,
    val apiError: ApiError?,
    val linkingIncomplete: HeaderText?,
    val linkingFailed: HeaderText?,
    val reenrollError: HeaderText?
)
