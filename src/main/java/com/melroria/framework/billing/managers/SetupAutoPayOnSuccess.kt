/*
 * Success callback for autopay setup; invoke delegates to complete, which hands the confirmation
 * details to the completion's onSuccess.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.AutoPayConfirmationDetails
import com.melroria.framework.common.Completion

internal class SetupAutoPayOnSuccess(private val completion: Completion<AutoPayConfirmationDetails>?) : Function1<AutoPayConfirmationDetails, Unit> {
    override fun invoke(payload: AutoPayConfirmationDetails) = complete(payload)

    /**
     * With a null completion the safe call does nothing, so the details go nowhere.
     */
    fun complete(payload: AutoPayConfirmationDetails) {
        completion?.onSuccess(payload)
    }
}
