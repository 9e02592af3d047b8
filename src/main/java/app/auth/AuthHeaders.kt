/*
 * Wraps an OkHttpClient so each request it sends gets channel, user-agent, app-version,
 * authorization and tracking headers. withAuthInterceptor builds the wrapped client once; the
 * interceptor then runs per request, reading the token from the shared AuthToken and writing back
 * the sub id it decodes. The caller and the interceptor therefore share state through that
 * AuthToken.
 */
@file:JvmName("AuthHeaders")

package app.auth

import android.content.Context
import android.os.Build
import com.auth0.jwt.JWT
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

fun withAuthInterceptor(
  context: Context,
  okHttpClient: OkHttpClient,
  authToken: AuthToken
): OkHttpClient {
  val authInterceptor = AuthHeadersInterceptor(context, authToken)
  return okHttpClient
    .newBuilder()
    .addInterceptor(authInterceptor)
    .build()
}

private class AuthHeadersInterceptor(
  val context: Context,
  val token: AuthToken
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val builder = request.newBuilder()
    builder.header("Channel", "MOBILE")
    builder.header("User-Agent", "Android-${Build.VERSION.RELEASE}-${Build.BRAND}-${Build.MODEL}")

    val appVersion = getAppVersion(context)
    if (!appVersion.isNullOrBlank()) {
      builder.header("App-Version", appVersion)
    }

    // Read on every request, so a token set on AuthToken after the client was built applies to the
    // next call; a null or blank token sends no header.
    val authorization = token.token
    if (!authorization.isNullOrBlank()) {
      builder.header("common-authorization", authorization)
    }

    // The tracking id is read from the unverified "fusionId" claim of the CIAM token
    val ciamAuthorization = request.header("ciam-authorization")
    // A missing header gives null through ?.let, and any decode failure is caught as null.
    // setSubId then keeps the stored id, but no tracking header is sent for this request.
    val subId = try {
      ciamAuthorization?.let {
        JWT.decode(it).getClaim("fusionId")?.asString()
      }
    } catch (e: Exception) {
      null
    }
    token.setSubId(subId)

    if (!subId.isNullOrBlank()) {
      builder.header("tracking_id", subId)
    }
    return chain.proceed(builder.build())
  }

  /**
   * Joins versionName and longVersionCode with an underscore, e.g. 2.3 and 41 give 2.3_41; any
   * lookup exception returns null, so the header is skipped.
   */
  private fun getAppVersion(context: Context): String? {
    return try {
      val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
      val versionName = packageInfo.versionName
      val versionCode = packageInfo.longVersionCode
      return "${versionName}_${versionCode}"
    } catch (e: Exception) {
      null
    }
  }
}
