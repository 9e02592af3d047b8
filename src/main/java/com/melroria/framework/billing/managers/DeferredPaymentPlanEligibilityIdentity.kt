/*
 * A stateless function object that returns its argument unchanged, null included.
 */
package com.melroria.framework.billing.managers

object DeferredPaymentPlanEligibilityIdentity : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return value
    }
}
