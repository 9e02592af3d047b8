package com.melroria.framework.thermostat.service.exceptions

/**
 * User has no Nest Thermostat
 */
class NestMissingInfoException : NestException("NoThermostatFound")
