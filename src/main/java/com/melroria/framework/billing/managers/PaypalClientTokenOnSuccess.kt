/*
 * Generic success callback that hands the T result to the completion only when the completion is
 * not null.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion
import kotlin.Unit

internal class PaypalClientTokenOnSuccess<T>(private val completion: Completion<T>?) : (T) -> Unit {
    override fun invoke(res: T) {
        completion?.onSuccess(res)
    }
}
