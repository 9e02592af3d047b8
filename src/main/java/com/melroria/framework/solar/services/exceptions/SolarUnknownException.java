/*
 * Signals any solar request failure not recognized as unauthorized.
 */
package com.melroria.framework.solar.services.exceptions;

public class SolarUnknownException extends SolarException {
    public SolarUnknownException() {
        super("Unknown Solar API Error");
    }
}
