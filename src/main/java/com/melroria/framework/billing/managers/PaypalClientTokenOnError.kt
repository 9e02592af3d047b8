/*
 * Generic error callback: each exception is forwarded with the optional completion, of any result
 * type T, to handleCompletionOnError.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import kotlin.Unit

internal class PaypalClientTokenOnError<T>(private val completion: Completion<T>?) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
