package com.melroria.framework.thermostat.service.exceptions

/**
 * Nest API empty response exception
 */
class NestEmptyResponseException : NestException("Empty Response Body!")
