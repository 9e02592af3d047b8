package com.melroria.framework.billing.managers

/**
 * Hands the calendar response on unchanged, so no mapping is needed.
 */
internal object LoadPrePayCalendarIdentity : Function1<PrepayCalendarResponse, PrepayCalendarResponse> {
    override fun invoke(response: PrepayCalendarResponse) = response
}
