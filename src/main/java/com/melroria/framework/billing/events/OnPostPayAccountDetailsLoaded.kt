/*
 * Event carrying the post-pay bill page UI model once loaded.
 */
package com.melroria.framework.billing.events

import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.common.events.Event

class  OnPostPayAccountDetailsLoaded(
    val uiModel: BillPostPayPageUiModel): Event()
