/*
 * Error-code text that marks a solar response as unauthorized.
 */
package com.melroria.framework.solar.services;

public final class MessageCodes {
    public static final String SOLAR_UNAUTHORIZED = "401 Unauthorized";
}
