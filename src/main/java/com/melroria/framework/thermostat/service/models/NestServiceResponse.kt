package com.melroria.framework.thermostat.service.models

/**
 * Nest Service response object
 */
data class NestServiceResponse(
    val nestToken: String,
    val isSuccess: Boolean
)
