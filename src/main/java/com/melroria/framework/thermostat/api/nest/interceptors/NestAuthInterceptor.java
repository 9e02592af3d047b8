/*
 * Common type for the interceptors that attach the Nest token to requests.
 */
package com.melroria.framework.thermostat.api.nest.interceptors;

import okhttp3.Interceptor;

public interface NestAuthInterceptor extends Interceptor {
}
