/*
 * An Event carrying a BaseActivity plus a showHelpPopup flag that callers must always supply.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestCustomizeDashboardEvent(val activity : BaseActivity, val showHelpPopup: Boolean) : Event()
