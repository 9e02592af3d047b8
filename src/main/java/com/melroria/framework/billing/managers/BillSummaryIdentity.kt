package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails

/**
 * Returns the given nullable LineItemsOfPayBillDetails unchanged; null stays null.
 */
internal val BillSummaryIdentity = { p: LineItemsOfPayBillDetails? -> p }
