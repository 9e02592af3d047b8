package com.melroria.framework.common.api.interceptors;

import com.melroria.framework.common.CommonLibraryConfig;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps another interceptor and skips it for requests whose encoded path exactly matches one of
 * the configured HTTP logging exclusions.
 */
public class FilterInterceptor extends BaseInterceptor implements Interceptor {
	public FilterInterceptor(final Interceptor interceptor, final CommonLibraryConfig config) {
		_interceptor = interceptor;
		_config = config;
	}

	/**
	 * Proceeds with the request directly, bypassing the wrapped interceptor, if the request's encoded path equals one
	 * of the semicolon-separated HTTP logging exclusions from the config.
	 *
	 * @param chain The chain of interceptors that should process the request. If an exclusion matches the path, it
	 *              simply proceeds with the request. Otherwise it uses the wrapped interceptor.
	 *
	 * @return The response from either the chain or the wrapped interceptor.
	 *
	 * @throws IOException if the request fails
	 */
	@NotNull
	@Override
	public Response intercept(@NotNull final Chain chain) throws IOException {
		final HttpUrl url = chain.request().url();
		// The exclusion list is read and split again on every request. Each entry must equal the
		// whole encoded path: with "/a;/b", "/a" is skipped, but "/a/c" and "/a?x=1" still reach
		// the wrapped interceptor.
		for (final String exclusion : _config.getHttpLoggingExclusions().split(";")) {
			if (url.encodedPath().equals(exclusion)) {
				return chain.proceed(chain.request());
			}
		}
		// When no exclusion matches, the wrapped interceptor receives the chain and is responsible
		// for proceeding it.
		return _interceptor.intercept(chain);
	}

	private final Interceptor         _interceptor;
	private final CommonLibraryConfig _config;
}
