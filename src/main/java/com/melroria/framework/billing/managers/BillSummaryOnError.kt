/*
 * Error callback for the bill summary flow: it forwards each exception and the completion, which
 * may be null, to the shared handleCompletionOnError helper.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import kotlin.Unit

internal class BillSummaryOnError(private val completion: Completion<LineItemsOfPayBillDetails?>?) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
