/*
 * Event carrying the activity involved when Nest authorization is removed.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

data class NestDeauthEvent(val activity: BaseActivity) : Event()
