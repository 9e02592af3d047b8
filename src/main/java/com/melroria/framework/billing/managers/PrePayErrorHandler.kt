package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError

/**
 * Error handler for the pre-pay pipeline.
 *
 * This class implements Function1 and processes exceptions that occur during pre-pay operations.
 * If a pre-pay operation fails, the error is handed to the provided [Completion] object.
 *
 * @param completion An optional completion object to notify of any errors.
 */
internal class PrePayErrorHandler(private val completion: Completion<Any?>?) : Function1<Exception, Unit> {

    /**
     * The exception is passed on unchanged; the shared handleCompletionOnError extension decides
     * how a null completion and the failure are reported.
     */
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
