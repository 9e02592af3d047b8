/*
 * Wraps a possibly null completion as an exception-taking function and passes each exception, with
 * that completion, to handleCompletionOnError.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError

class BillWizardErrorHandler(private val completion: Completion<Any?>?) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        handleCompletionOnError(error, completion)
    }
}
