/*
 * Copies each outgoing request, adds the stored Nest token as an unprefixed NestAuthorization
 * header, and passes the copy down the OkHttp chain.
 */
package com.melroria.framework.thermostat.api.nest.interceptors;

import com.melroria.framework.common.api.interceptors.BaseInterceptor;
import com.melroria.framework.thermostat.ThermostatSharedPreferences;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NestHeaderInterceptor extends BaseInterceptor implements NestAuthInterceptor, Interceptor {
    private final ThermostatSharedPreferences prefs;

    @Inject public NestHeaderInterceptor(final ThermostatSharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read on every request, so a token saved to preferences later applies to the
        // next call without rebuilding the client.
        String nestToken = prefs.getNestToken();
        Request.Builder builder = chain.request().newBuilder();
        safeAddHeader(builder, "NestAuthorization", nestToken);
        return chain.proceed(builder.build()); // send
    }
}
