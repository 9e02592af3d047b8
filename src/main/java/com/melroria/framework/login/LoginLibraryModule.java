/*
 * Declares the login library's Dagger bindings: the Retrofit API proxies, the services and
 * managers built on them, the OkHttp token authenticator, and contributions to the app-wide
 * intro-screen and navigation-manager sets. Three MelroZo APIs come from the qualified shared
 * builder with the MelroZo URL, CommonTokenApi from that same builder with the common base URL,
 * and the two Reliant APIs from an already built Retrofit. Tokens flow from CommonTokenApi into
 * CommonTokenProvider and from MelroZoRefreshApi into AuthAccessTokenProvider, and both providers
 * feed the Authenticator. Methods marked @Singleton yield one instance per component, while the
 * rest run again on each request.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.BaseRetrofitBuilder;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.framework.common.protocols.AuthAccessTokenProvider;
import com.melroria.framework.common.protocols.CommonTokenProvider;
import com.melroria.framework.common.protocols.LoginManager;
import com.melroria.framework.common.protocols.LoginService;
import com.melroria.framework.common.protocols.NavigationManager;
import com.melroria.framework.common.protocols.PasswordLessLoginManager;
import com.melroria.framework.common.protocols.PasswordLessLoginService;
import com.melroria.framework.common.ui.intro.IntroScreen;
import com.melroria.framework.login.api.CommonTokenApi;
import com.melroria.framework.login.api.MelroZoLoginApi;
import com.melroria.framework.login.api.MelroZoRefreshApi;
import com.melroria.framework.login.api.PasswordLessLoginApi;
import com.melroria.framework.login.api.ReliantLoginApi;
import com.melroria.framework.login.api.ReliantRegistrationApi;
import com.melroria.framework.login.http.OkHttpAuthenticator;
import com.melroria.framework.login.managers.AuthAccessTokenProviderImpl;
import com.melroria.framework.login.managers.CommonTokenProviderImpl;
import com.melroria.framework.login.managers.LoginManagerKotlinImpl;
import com.melroria.framework.login.managers.PasswordLessLoginManagerImpl;
import com.melroria.framework.login.managers.RegistrationManager;
import com.melroria.framework.login.managers.RegistrationManagerImpl;
import com.melroria.framework.login.services.PasswordLessLoginServiceImpl;
import com.melroria.framework.login.services.ReliantLoginServiceImpl;
import com.melroria.framework.login.services.ReliantRegistrationService;
import com.melroria.framework.login.services.ReliantRegistrationServiceImpl;
import com.melroria.framework.login.ui.fingerprint.EnableFingerprintIntroScreen;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

import okhttp3.Authenticator;

import retrofit2.Retrofit;

@dagger.Module
public class LoginLibraryModule {

    @Provides
    @ElementsIntoSet
    Set<IntroScreen> providesIntroScreens(EnableFingerprintIntroScreen fingerprintIntroScreen) {
        Set<IntroScreen> set = new HashSet<>();
        set.add(fingerprintIntroScreen);
        return set;
    }

    /**
     * baseUrl changes the injected builder in place before build, so the URL set last stays on
     * that builder object for anyone who uses the same instance afterwards.
     */
    @Provides
    MelroZoLoginApi providesMelroZoLoginApi(@BaseRetrofitBuilder final Retrofit.Builder retrofitBuilder, final MelroZoConfig melroZoConfig) {
        return retrofitBuilder
                .baseUrl(melroZoConfig.getMelroZoUrl())
                .build()
                .create(MelroZoLoginApi.class);
    }

    /**
     * Same MelroZo base URL as the login API, on a builder that this call changes.
     */
    @Provides
    PasswordLessLoginApi providesPasswordLessLoginApi(@BaseRetrofitBuilder final Retrofit.Builder retrofitBuilder, final MelroZoConfig melroZoConfig) {
        // This is built the same way as the login API, so both proxies target one base URL and
        // differ only in their interface.
        return retrofitBuilder
                .baseUrl(melroZoConfig.getMelroZoUrl())
                .build()
                .create(PasswordLessLoginApi.class);
    }

    /**
     * Uses the prebuilt Retrofit and its base URL, unlike the MelroZo APIs, which build their
     * own.
     */
    @Provides
    ReliantLoginApi providesReliantLoginApi(final Retrofit retrofit) {
        return retrofit.create(ReliantLoginApi.class);
    }

    /**
     * Like ReliantLoginApi, this is created from the prebuilt Retrofit, so registration calls
     * share its base URL, client and converters.
     */
    @Provides
    ReliantRegistrationApi providesRegistrationApi(final Retrofit retrofit) {
        return retrofit.create((ReliantRegistrationApi.class));
    }

    /**
     * The binding has no scope, so every request wraps the registration API in a new
     * ReliantRegistrationServiceImpl.
     */
    @Provides
    ReliantRegistrationService providesRegistrationService(final ReliantRegistrationApi registrationApi) {
        return new ReliantRegistrationServiceImpl(registrationApi);
    }

    /**
     * There is one provider per component. Because of that, the unscoped CommonTokenApi it
     * receives is created once for that provider.
     */
    @Provides
    @Singleton
    CommonTokenProvider providesCommonTokenProvider(CommonTokenApi commonTokenApi) {
        return new CommonTokenProviderImpl(commonTokenApi);
    }

    /**
     * Built on the MelroZo URL, not the common base URL. It feeds the access-token provider
     * below.
     */
    @Provides
    MelroZoRefreshApi providesMelroZoRefreshApi(@BaseRetrofitBuilder final Retrofit.Builder retrofitBuilder, final MelroZoConfig melroZoConfig) {
        // A single getMelroZoUrl value serves login, password-less login and refresh, so changing
        // MelroZoConfig moves all three together.
        return retrofitBuilder
                .baseUrl(melroZoConfig.getMelroZoUrl())
                .build()
                .create(MelroZoRefreshApi.class);
    }

    /**
     * Points at the common base URL from CommonLibraryConfig, not at the MelroZo URL.
     */
    @Provides
    CommonTokenApi providesCommonTokenApi(@BaseRetrofitBuilder final Retrofit.Builder retrofitBuilder, final CommonLibraryConfig config) {
        // This uses the same qualified builder as the MelroZo APIs. The URL that is built is the
        // one set just before build in this call.
        return retrofitBuilder
                .baseUrl(config.getCommonBaseUrl())
                .build()
                .create(CommonTokenApi.class);
    }

    /**
     * Scoped, so any other injection point receives the same instance as the authenticator, and
     * refresh state kept in it is shared.
     */
    @Provides
    @Singleton
    AuthAccessTokenProvider providesAuthAccessTokenProvider(MelroZoRefreshApi melroZoRefreshApi, CommonSharedPreferences commonSharedPreferences, MelroZoConfig melroZoConfig) {
        return new AuthAccessTokenProviderImpl(melroZoRefreshApi, commonSharedPreferences, melroZoConfig);
    }

    /**
     * Both token providers passed in are singletons, so the authenticator holds the same instances
     * that the rest of the component sees.
     */
    @Provides
    @Singleton
    Authenticator providesOkHttpAuthenticator(CommonTokenProvider commonTokenProvider, RemoteAppConfigRepository remoteAppConfigRepository, AuthAccessTokenProvider authAccessTokenProvider) {
        return new OkHttpAuthenticator(commonTokenProvider, remoteAppConfigRepository, authAccessTokenProvider);
    }

    @Provides
    @IntoSet
    NavigationManager providesLibraryNavigationManager(LoginNavigationManager navigationManager) {
        return navigationManager;
    }

    @Provides
    @Singleton
    LoginManager providesLoginManager(LoginManagerKotlinImpl loginManager) {
        return loginManager;
    }

    /**
     * Unscoped, so whether callers share one service depends only on how ReliantLoginServiceImpl
     * is bound. LoginLibraryComponent exposes this binding to non-injected code.
     */
    @Provides
    LoginService providesLoginService(ReliantLoginServiceImpl impl) {
        return impl;
    }

    /**
     * The password-less manager and the password-less service below are each cached per component,
     * so each keeps one instance.
     */
    @Provides
    @Singleton
    PasswordLessLoginManager providesPasswordLessLoginManger(PasswordLessLoginManagerImpl passwordLessLoginManagerImpl) {
        return passwordLessLoginManagerImpl;
    }

    @Provides
    @Singleton
    PasswordLessLoginService providesPasswordLessLoginService(PasswordLessLoginServiceImpl passwordLessLoginServiceImpl) {
        return passwordLessLoginServiceImpl;
    }

    /**
     * Same pattern for registration: the interface is bound to the implementation, with one
     * instance per component.
     */
    @Provides
    @Singleton
    RegistrationManager providesRegistrationManager(RegistrationManagerImpl impl) {
        return impl;
    }
}
