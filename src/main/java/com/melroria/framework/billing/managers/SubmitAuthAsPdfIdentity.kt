/*
 * Identity step that returns the OkHttp response body as it is.
 */
package com.melroria.framework.billing.managers

import okhttp3.ResponseBody

internal object SubmitAuthAsPdfIdentity : Function1<ResponseBody, ResponseBody> {
    override fun invoke(response: ResponseBody) = response
}
