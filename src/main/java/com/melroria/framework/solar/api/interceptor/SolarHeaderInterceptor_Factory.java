/*
 * Builds SolarHeaderInterceptor instances for Dagger from a pair of providers, one for the user
 * session and one for the solar preferences.
 */
package com.melroria.framework.solar.api.interceptor;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.solar.SolarSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SolarHeaderInterceptor_Factory implements Factory<SolarHeaderInterceptor> {
    /**
     * Providers are stored, not resolved, so the session and preferences are read only when get()
     * runs.
     */
    private final Provider<UserSession> sessionProvider;
    private final Provider<SolarSharedPreferences> prefsProvider;

    public SolarHeaderInterceptor_Factory(Provider<UserSession> sessionProvider, Provider<SolarSharedPreferences> prefsProvider) {
        this.sessionProvider = sessionProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public SolarHeaderInterceptor get() {
        // Each call resolves both providers again and builds a new interceptor, so any sharing of
        // instances depends on how the providers are scoped.
        return newInstance(sessionProvider.get(), prefsProvider.get());
    }

    public static SolarHeaderInterceptor_Factory create(Provider<UserSession> sessionProvider,
                                                        Provider<SolarSharedPreferences> prefsProvider) {
        return new SolarHeaderInterceptor_Factory(sessionProvider, prefsProvider);
    }

    /**
     * Builds an interceptor straight from the two dependencies without any provider.
     */
    public static SolarHeaderInterceptor newInstance(UserSession session, SolarSharedPreferences prefs) {
        return new SolarHeaderInterceptor(session, prefs);
    }
}
