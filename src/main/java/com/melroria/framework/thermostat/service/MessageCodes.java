/*
 * Holds string codes for Nest thermostat outcomes: no thermostat found, a failed token refresh,
 * and the HTTP 429 and 401 status texts, with each status given once as a code and once as a
 * message.
 */
package com.melroria.framework.thermostat.service;

public final class MessageCodes {
  public static final String NEST_NO_THERMOSTAT_INFO_FOUND = "NoThermostatFound";

  public static final String NEST_TOKEN_REFRESH_FAILED = "nestTokenRefreshFailed";

  public static final String NEST_TOO_MANY_REQUESTS = "429 Too Many Requests";

  public static final String NEST_UNAUTHORIZED = "401 Unauthorized";

  public static final String NEST_TOO_MANY_REQUESTS_MESSAGE = "429 Too Many Requests";

  public static final String NEST_UNAUTHORIZED_MESSAGE = "401 Unauthorized";
}
