/*
 * Error callback for submitting the authorization as PDF; it forwards each exception, with the
 * optional completion, to handleCompletionOnError.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError

import okhttp3.ResponseBody

internal class SubmitAuthAsPdfOnError(private val completion: Completion<ResponseBody>?) : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
