package com.melroria.framework.thermostat.service.exceptions

/**
 * Base Nest exception class
 */
open class NestException(message: String) : Exception(message)
