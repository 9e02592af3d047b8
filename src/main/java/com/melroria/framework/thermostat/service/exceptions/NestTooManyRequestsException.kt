package com.melroria.framework.thermostat.service.exceptions

/**
 * Nest API too many requests exception
 */
class NestTooManyRequestsException : NestException("Too Many Nest API Requests")
