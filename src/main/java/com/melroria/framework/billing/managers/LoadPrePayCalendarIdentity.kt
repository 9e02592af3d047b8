/*
 * Identity step that hands back a prepay calendar response as received, so a pipeline can skip any
 * conversion of it.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.PrePayCalendarResponse

internal object LoadPrePayCalendarIdentity : Function1<PrePayCalendarResponse, PrePayCalendarResponse> {
    override fun invoke(response: PrePayCalendarResponse) = response
}
