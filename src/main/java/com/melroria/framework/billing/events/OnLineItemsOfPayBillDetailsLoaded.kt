/*
 * Event carrying the line items of a pay-bill summary once they have loaded.
 */
package com.melroria.framework.billing.events

import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.common.events.Event

class  OnLineItemsOfPayBillDetailsLoaded(
    val billSummary: LineItemsOfPayBillDetails): Event()
