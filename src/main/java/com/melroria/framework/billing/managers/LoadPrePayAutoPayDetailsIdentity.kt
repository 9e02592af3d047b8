/*
 * Identity step that returns the prepay autopay details it receives unchanged, usable wherever a
 * transform function is required.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.PrePayAutoPayDetails

internal object LoadPrePayAutoPayDetailsIdentity : Function1<PrePayAutoPayDetails, PrePayAutoPayDetails> {
    override fun invoke(prepayDetails: PrePayAutoPayDetails) = prepayDetails
}
