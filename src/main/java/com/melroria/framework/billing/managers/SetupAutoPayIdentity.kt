/*
 * Identity step that returns autopay confirmation details unchanged, filling a transform slot
 * without conversion.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.AutoPayConfirmationDetails

internal object SetupAutoPayIdentity : Function1<AutoPayConfirmationDetails, AutoPayConfirmationDetails> {
    override fun invoke(response: AutoPayConfirmationDetails) = response
}
