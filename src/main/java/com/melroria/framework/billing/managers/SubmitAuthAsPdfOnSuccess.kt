/*
 * Success callback for the PDF submission; invoke delegates to complete, which passes the response
 * body to onSuccess.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion

import okhttp3.ResponseBody

internal class SubmitAuthAsPdfOnSuccess(private val completion: Completion<ResponseBody>?) : Function1<ResponseBody, Unit> {
    override fun invoke(payload: ResponseBody) = complete(payload)

    /**
     * A null completion turns this into a no-op.
     */
    fun complete(payload: ResponseBody) {
        completion?.onSuccess(payload)
    }
}
