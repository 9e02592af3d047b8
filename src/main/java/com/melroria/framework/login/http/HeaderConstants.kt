/*
 * Header names and values for authenticated requests. OkHttpAuthenticator sets most of them when
 * it rebuilds a request and checks REFRESHED_AUTH_HEADER to detect a retry.
 */
package com.melroria.framework.login.http

const val ACCEPT_HEADER = "Accept"
const val ACCEPT_HEADER_VALUE = "application/json"
const val APP_VERSION_HEADER = "app-version"
const val CIAM_AUTH_HEADER = "ciam-authorization"
const val COMMON_AUTH_HEADER = "common-authorization"
const val REFRESHED_AUTH_HEADER = "x-nrg-refreshed"
const val X_API_KEY_HEADER = "x-api-key"
const val CHANNEL_HEADER = "Channel"
const val USER_AGENT_HEADER = "User-Agent"
