/*
 * Adds the stored Nest token as a NestAuthorization header only when one is stored; otherwise the
 * request goes on with its headers unchanged.
 */
package com.melroria.framework.thermostat.api.nest.interceptors;

import com.melroria.framework.common.api.interceptors.BaseInterceptor;
import com.melroria.framework.thermostat.ThermostatSharedPreferences;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NestHeaderInterceptorDynamic extends BaseInterceptor implements NestAuthInterceptor, Interceptor {
    private final ThermostatSharedPreferences prefs;

    @Inject
    public NestHeaderInterceptorDynamic(final ThermostatSharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String nestToken = prefs.getNestToken();

        Request.Builder builder = chain.request().newBuilder();
        // With no stored token no header is added, so requests made before a token exists still go
        // out. Because the token is read per request, the header appears as soon as one is saved.
        if (nestToken != null) {
            safeAddHeader(builder, "NestAuthorization", nestToken);
        }

        return chain.proceed(builder.build()); // send
    }
}
