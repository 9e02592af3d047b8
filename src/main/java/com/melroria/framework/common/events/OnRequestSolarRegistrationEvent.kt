/*
 * An Event holding just a BaseActivity reference supplied by the caller.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestSolarRegistrationEvent(val baseActivity: BaseActivity): Event()
