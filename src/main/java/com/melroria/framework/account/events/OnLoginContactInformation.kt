/*
 * An Event that carries a BaseActivity reference to its receivers.
 */
package com.melroria.framework.account.events

import com.melroria.framework.common.events.Event
import com.melroria.framework.common.ui.base.BaseActivity

class OnLoginContactInformation(val baseActivity: BaseActivity): Event()
