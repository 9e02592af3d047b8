/*
 * Connects OkHttp's cookie handling to the Android WebView cookie store, so cookies set by HTTP
 * responses and cookies used by WebView pages are kept together. On a response, OkhttpCookieJar
 * turns each OkHttp Cookie into a Set-Cookie style string, and CookieStore writes it to
 * CookieManager against the URL. On a request, CookieStore reads WebView's combined cookie string
 * for the URL, and the jar splits it on semicolons and parses each piece back into a Cookie. The
 * only shared state is the process-wide CookieManager; callers reach it through getCookieJar.
 */
package com.melroria.framework.common.services;

import android.webkit.CookieManager;

import clog.Clog;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class WebkitCookieManagerProxy {

    private final OkhttpCookieJar okhttpCookieJar;

    public WebkitCookieManagerProxy() {
        // CookieManager.getInstance() is the singleton WebView cookie store, so every proxy
        // instance reads and writes the same cookies as the app's WebViews.
        okhttpCookieJar = new OkhttpCookieJar(
            new CookieStore(
                CookieManager.getInstance()
            )
        );
    }

    public CookieJar getCookieJar() {
        return okhttpCookieJar;
    }

    private static class CookieStore {

        private final CookieManager webkitCookieManager;

        private CookieStore(CookieManager webkitCookieManager) {
            this.webkitCookieManager = webkitCookieManager;
        }

        /**
         * Every value under every non-null header name is written as a cookie, and the header name
         * itself is never checked. A null uri or map makes this a silent no-op, unlike get, which
         * throws.
         */
        public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
            // cookies are stored against the uri of the response that set them
            if (uri != null && responseHeaders != null) {
                String urlString = uri.toString();

                for (String headerKey : responseHeaders.keySet()) {
                    if (headerKey == null) {
                        continue;
                    }
                    List<String> headerValues = responseHeaders.get(headerKey);
                    if (headerValues == null) {
                        continue;
                    }
                    for (String headerValue : headerValues) {
                        webkitCookieManager.setCookie(urlString, headerValue);
                    }
                }
            }
        }


        /**
         * The result holds at most one entry, "Cookie", whose single value is WebView's combined
         * string such as "a=1; b=2". With no stored cookies the map is empty; requestHeaders is
         * only checked for null.
         */
        public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) throws IOException {

            if (uri == null || requestHeaders == null) {
                throw new IllegalArgumentException("Argument is null");
            }

            String urlString = uri.toString();

            Map<String, List<String>> cookieMap = new HashMap<String, List<String>>();

            // perform webkit-based cookie lookup for webCookieManager and make map with known header
            String cookie = webkitCookieManager.getCookie(urlString);
            if (cookie != null) {
                cookieMap.put("Cookie", Collections.singletonList(cookie));
            }

            return cookieMap;
        }

    }

    private static class OkhttpCookieJar implements CookieJar {

        private final CookieStore javaCookieManager;

        private OkhttpCookieJar(CookieStore javaCookieManager) {
            this.javaCookieManager = javaCookieManager;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            Map<String, List<String>> headersMap = new HashMap<>();
            List<String> cookieList = new ArrayList<>();
            for (Cookie cookie : cookies) {
                cookieList.add(cookie.toString());
            }
            // All cookies go under one key, so put writes each string to CookieManager for
            // url.uri(). An IOException is only logged, and those cookies are not stored.
            headersMap.put("Set-Cookie", cookieList);
            try {
                javaCookieManager.put(url.uri(), headersMap);
            } catch (IOException e) {
                Clog.e("Error adding cookies through okhttp", e);
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            try {
                // The empty map is there only to get past get's null check.
                Map<String, List<String>> headersMap = javaCookieManager.get(url.uri(), new HashMap<>());
                for (List<String> cookieList: headersMap.values()) {
                    for (String cookieUnsplit : cookieList) {
                        // Example: "a=1; b=2" splits into "a=1" and " b=2", and each is parsed as
                        // a separate cookie whose other fields are the defaults Cookie.parse takes
                        // from url.
                        String[] split = cookieUnsplit.split(";");
                        for (String cookieString : split) {
                            // Cookie.parse returns null for an unparseable piece, and that piece is
                            // skipped.
                            Cookie parsed = Cookie.parse(url, cookieString);
                            if (parsed != null) {
                                cookies.add(parsed);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                Clog.e("error making cookie!", e);
            }
            return cookies;
        }
    }
}
