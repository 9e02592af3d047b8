/*
 * A stateless function object that returns its argument unchanged, null included.
 */
package com.melroria.framework.billing.managers

object BillWizardIdentity : (Any?) -> Any? {
    override fun invoke(value: Any?) = value
}
