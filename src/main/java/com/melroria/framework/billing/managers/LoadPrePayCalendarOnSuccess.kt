/*
 * Success callback for loading the prepay calendar; invoking it goes through complete, which hands
 * the response to the completion's onSuccess.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.PrePayCalendarResponse
import com.melroria.framework.common.Completion

internal class LoadPrePayCalendarOnSuccess(private val completion: Completion<PrePayCalendarResponse>?) : Function1<PrePayCalendarResponse, Unit> {
    override fun invoke(payload: PrePayCalendarResponse) = complete(payload)

    /**
     * When the completion is null, the safe call skips onSuccess and the payload is not delivered
     * anywhere.
     */
    fun complete(payload: PrePayCalendarResponse) {
        completion?.onSuccess(payload)
    }
}
