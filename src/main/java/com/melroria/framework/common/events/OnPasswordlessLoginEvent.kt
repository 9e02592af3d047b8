/*
 * Event carrying the activity that starts a passwordless login flow.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnPasswordlessLoginEvent(val baseActivity: BaseActivity) : Event()
