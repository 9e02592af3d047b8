/*
 * Declares four optional callbacks that each configure a RowItemAdapterBuilder, plus a Boolean
 * flag named showAccountAlerts.
 */
package com.melroria.framework.account

import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder

interface AccountLibraryConfig {
    val profileRows: ((RowItemAdapterBuilder) -> Unit)?
    val accountRows: ((RowItemAdapterBuilder) -> Unit)?
    val updateAccountRows: ((RowItemAdapterBuilder) -> Unit)?
    val myElectricityAndOtherPlansRows: ((RowItemAdapterBuilder) -> Unit)?
    val showAccountAlerts: Boolean
}
