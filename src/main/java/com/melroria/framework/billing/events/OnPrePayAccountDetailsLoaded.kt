/*
 * Event carrying the pre-pay bill page UI model once loaded.
 */
package com.melroria.framework.billing.events

import com.melroria.framework.billing.ui.tab.BillPrePayPageUiModel
import com.melroria.framework.common.events.Event

class  OnPrePayAccountDetailsLoaded(
    val details: BillPrePayPageUiModel): Event()
