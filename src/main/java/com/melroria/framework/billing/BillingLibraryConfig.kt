/*
 * Lets the host supply a builder block that fills account services rows.
 */
package com.melroria.framework.billing

import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder

interface BillingLibraryConfig {
    val accountServicesRows: (RowItemAdapterBuilder.() -> Unit)
}
