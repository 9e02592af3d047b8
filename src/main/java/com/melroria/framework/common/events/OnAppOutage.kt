/*
 * Event asking an activity to show an outage, with flags and an optional message.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnAppOutage(val baseActivity: BaseActivity, val isUnknownOutage: Boolean = false, val isCloseable: Boolean = true, val outageMessage: String? = null) : Event()
