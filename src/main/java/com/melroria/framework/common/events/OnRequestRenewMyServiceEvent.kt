/*
 * An Event carrying a BaseActivity, with no body beyond the constructor property.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestRenewMyServiceEvent(val baseActivity: BaseActivity) : Event()
