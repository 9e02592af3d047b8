package com.melroria.framework.billing.managers

/**
 * Passes the prepay details through unchanged, so the pipeline needs no mapping step.
 */
internal object LoadPrePayAutoPayDetailsIdentity : Function1<EnrollPrepayResponse, EnrollPrepayResponse> {
    override fun invoke(prepayDetails: EnrollPrepayResponse) = prepayDetails
}
