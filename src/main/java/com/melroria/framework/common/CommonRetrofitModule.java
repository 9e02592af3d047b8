package com.melroria.framework.common;

import androidx.core.util.Pair;

import clog.Clog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.melroria.framework.common.api.CustomTrust;
import com.melroria.framework.common.api.interceptors.FilterInterceptor;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.managers.RemoteAppConfigRepositoryImpl;
import com.melroria.framework.common.services.WebkitCookieManagerProxy;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger module for generating Retrofit API implementations and an OkHttpClient
 */
@dagger.Module
public class CommonRetrofitModule {

    /**
     * Provides, as an element of the Set of Interceptors to use with OkHttp, an
     * interceptor to log raw Http requests and responses
     *
     * @param config - instance of the CommonLibraryConfig with user-set values
     * @return a new logging interceptor
     */
    @Provides
    @IntoSet
    Interceptor providesFilteredHttpLoggingInterceptor(final CommonLibraryConfig config) {
        // The wrapped interceptor is handed to FilterInterceptor rather than added directly, so
        // every logged request passes through that filter together with the config.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(config.getHttpLoggingLevel());
        return new FilterInterceptor(interceptor, config);
    }

    /**
     * Generate a Gson object, registering (possibly null) deserializers if one or more are provided
     *
     * @param deserializers - possibly null set of deserializers
     * @return a built Gson instance
     */
    @Provides
    Gson providesGson(final Set<Pair<Class<?>, JsonDeserializer<?>>> deserializers) {
        Clog.d("Providing Gson");
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets the converter accept JSON that strict Gson would reject; switching
        // it off can turn currently working responses into parse failures.
        gsonBuilder.setLenient();
        // The null check keeps Gson creation working when no deserializer set reaches this method;
        // an empty set simply registers nothing.
        if (deserializers != null) {
            for (Pair<Class<?>, JsonDeserializer<?>> deserializerPair : deserializers) {
                Clog.d("Gson deserializer: {} -> {}", deserializerPair.first.getSimpleName(), deserializerPair.second.getClass().getSimpleName());
                // If two pairs name the same class, the one iterated later is registered last, and
                // Set iteration order is not fixed here.
                gsonBuilder.registerTypeAdapter(deserializerPair.first, deserializerPair.second);
            }
        }
        return gsonBuilder.create();
    }

    /**
     * Provides a cookie jar backed by the WebKit cookie manager
     *
     * @return a new cookie jar
     */
    @Provides
    @Singleton
    CookieJar providesCookieJar() {
        // Singleton scope makes every client built from this module share one cookie jar, so
        // cookies set through one client are seen by the others.
        return new WebkitCookieManagerProxy().getCookieJar();
    }

    /**
     * Builds an OkHttpClient.Builder, adding interceptors and other values as
     * necessary.
     *
     * @param commonLibraryConfig - the Common Library configuration
     * @param interceptors        - set of OkHttp interceptors
     * @param authenticator       - instance of the authenticator
     * @param cookieJar           - instance of the cookie jar
     * @return a new OkHttpClient.Builder
     */
    @Provides
    @Singleton
    OkHttpClient.Builder providesOkHttpClientBuilder(final CommonLibraryConfig commonLibraryConfig, final Set<Interceptor> interceptors, final Authenticator authenticator, final CookieJar cookieJar) {
        // This builder is a singleton and is handed out mutable, so any change a consumer makes to
        // it carries over into every later client built from it.
        Clog.d("Providing OkHttpClient.Builder");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, which follows the Set's iteration order;
        // no ordering between contributed interceptors is guaranteed.
        for (Interceptor interceptor : interceptors) {
            Clog.d("OkHttp interceptor: {}", interceptor.getClass().getSimpleName());
            clientBuilder.addInterceptor(interceptor);
        }

        Clog.d("OkHttp authenticator: {}", authenticator.getClass().getSimpleName());
        clientBuilder.authenticator(authenticator);
        clientBuilder.cookieJar(cookieJar);
        // Redirects are not followed, so callers receive 3xx responses themselves and must handle
        // the Location header if they need it.
        clientBuilder.followRedirects(false);


        // Only when custom trust is on is the default platform trust replaced by the certificates
        // CustomTrust supplies; otherwise OkHttp's default TLS setup applies.
        if (commonLibraryConfig.getUseCustomTrust()) {
            X509TrustManager trustManager;
            SSLSocketFactory sslSocketFactory;
            try {
                CustomTrust ct = new CustomTrust();
                trustManager = ct.trustManagerForCertificates(ct.trustedCertificatesInputStream());
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key managers and a null SecureRandom make the context use its defaults, so
                // no client certificate is presented.
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                // Security setup failures are rethrown unchecked, so building the client fails
                // outright instead of quietly falling back to default trust.
                throw new RuntimeException(e);
            }
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        // One timeout value in seconds covers connect, read and write; for example, a setting of
        // 30 allows up to 30 s for each phase separately.
        return clientBuilder
                .connectTimeout(commonLibraryConfig.getRetrofitTimeout(), TimeUnit.SECONDS)
                .readTimeout(commonLibraryConfig.getRetrofitTimeout(), TimeUnit.SECONDS)
                .writeTimeout(commonLibraryConfig.getRetrofitTimeout(), TimeUnit.SECONDS);
    }

    /**
     * Builds an OkHttpClient from the provided builder
     *
     * @param builder - the OkHttpClient builder
     * @return the OkHttpClient
     */
    @Provides
    OkHttpClient providesOkhttpClient(final OkHttpClient.Builder builder) {
        Clog.d("Providing OkHttpClient");
        // Unscoped, so each injection builds a new client from the shared singleton builder.
        return builder.build();
    }

    /**
     * Builds a Retrofit.Builder, setting sensible values for the Gson converter and the Rx2
     * call adapter, the configured baseUrl, and the passed OkHttpClient
     *
     * @param client - the OkHttpClient to use for a Retrofit client
     * @param gson   - the Gson to use for a Retrofit client
     * @param config - the Common Library configuration
     * @return a new Retrofit.Builder
     */
    @Provides
    Retrofit.Builder providesRetrofitBuilder(final OkHttpClient client, final Gson gson, final CommonLibraryConfig config) {
        Clog.d("Providing Retrofit.Builder");
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(config.getCommonBaseUrl())
                .client(client);
    }

    /**
     * Build a Retrofit instance from the provided builder
     *
     * @param builder - the Retrofit builder
     * @return the Retrofit instance
     */
    @Provides
    Retrofit providesRetrofit(final Retrofit.Builder builder) {
        Clog.d("Providing Retrofit");
        return builder.build();
    }

    /**
     * Provides an OkHttpClient that does **NOT** include user-provided interceptors
     *
     * @param config - the Common Library configuration, needed for timeout values
     * @return the unintercepted OkHttpClient
     */
    @Provides
    @BaseOkHttpClient
    OkHttpClient provideOkHttpClientWithoutInterceptors(final CommonLibraryConfig config) {
        // This client gets only the filtered logging interceptor, not the contributed set, the
        // authenticator, the cookie jar, the redirect setting or custom trust.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        clientBuilder.connectTimeout(config.getRetrofitTimeout(), TimeUnit.SECONDS)
                .readTimeout(config.getRetrofitTimeout(), TimeUnit.SECONDS)
                .writeTimeout(config.getRetrofitTimeout(), TimeUnit.SECONDS);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(config.getHttpLoggingLevel());
        clientBuilder.addInterceptor(new FilterInterceptor(interceptor, config));

        return clientBuilder.build();
    }

    /**
     * Provides a Retrofit.Builder using the OkHttpClient built without any user-provided interceptors
     *
     * @param client - the client provided by {@link #provideOkHttpClientWithoutInterceptors(CommonLibraryConfig)}
     * @param gson   - the Gson instance provided by {@link #providesGson(Set)}
     * @return a new Retrofit.Builder without a base URL
     */
    @Provides
    @BaseRetrofitBuilder
    Retrofit.Builder providesRetrofitBuilderWithoutInterceptors(@BaseOkHttpClient final OkHttpClient client, final Gson gson) {
        // No base URL is set, so callers must add one before build() or use absolute URLs.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);
    }

    /**
     * Provides a Repository for accessing remote config values
     *
     * @param remoteAppConfigRepository - the repository implementation
     * @return the repository
     */
    @Provides
    @Singleton
    RemoteAppConfigRepository providesRemoteAppConfigRepository(RemoteAppConfigRepositoryImpl remoteAppConfigRepository){
        // Binds the interface to its implementation; @Singleton makes one shared instance.
        return remoteAppConfigRepository;
    }
}
