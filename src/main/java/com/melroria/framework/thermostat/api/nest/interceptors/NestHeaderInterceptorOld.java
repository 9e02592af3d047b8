/*
 * Sends the stored Nest token as a bearer credential in the standard Authorization header on each
 * request, then continues the OkHttp chain with the rebuilt request.
 */
package com.melroria.framework.thermostat.api.nest.interceptors;

import com.melroria.framework.common.api.interceptors.BaseInterceptor;
import com.melroria.framework.thermostat.ThermostatSharedPreferences;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NestHeaderInterceptorOld extends BaseInterceptor implements NestAuthInterceptor, Interceptor {
    private final ThermostatSharedPreferences prefs;

    @Inject public NestHeaderInterceptorOld(final ThermostatSharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String nestToken = prefs.getNestToken();
        Request.Builder builder = chain.request().newBuilder();
        // The value is the fixed prefix joined to the token read at this moment, so a stored token
        // abc gives the header value Bearer abc.
        safeAddHeader(builder, "Authorization", "Bearer " + nestToken);
        return chain.proceed(builder.build()); // send
    }
}
