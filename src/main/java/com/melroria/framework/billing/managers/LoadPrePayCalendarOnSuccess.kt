package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion

/**
 * The completion is nullable; with none given, a successful calendar load is dropped silently.
 */
internal class LoadPrePayCalendarOnSuccess(private val completion: Completion<PrepayCalendarResponse>?) : Function1<PrepayCalendarResponse, Unit> {
    override fun invoke(payload: PrepayCalendarResponse) = complete(payload)

    fun complete(payload: PrepayCalendarResponse) {
        completion?.onSuccess(payload)
    }
}
