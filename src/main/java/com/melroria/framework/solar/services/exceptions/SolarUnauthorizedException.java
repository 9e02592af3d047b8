/*
 * Signals a solar request refused as unauthorized, by HTTP or body code.
 */
package com.melroria.framework.solar.services.exceptions;

public class SolarUnauthorizedException extends SolarException {
    public SolarUnauthorizedException() {
        super("Unauthorized Solar API Request");
    }
}
