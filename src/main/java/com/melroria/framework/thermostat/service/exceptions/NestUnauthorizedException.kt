package com.melroria.framework.thermostat.service.exceptions

/**
 * Nest API Unauthorized request exception
 */
class NestUnauthorizedException : NestException("Unauthorized Nest API Request")
