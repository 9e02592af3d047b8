/*
 * Passes an exception from a credit-card payment to the shared completion error handling, together
 * with the held completion, which may be null.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError

class CreditCardPaymentErrorHandler(private val completion: Completion<Any?>?): Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
