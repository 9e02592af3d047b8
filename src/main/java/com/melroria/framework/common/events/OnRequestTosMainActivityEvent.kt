/*
 * An Event carrying only the BaseActivity it was constructed with.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestTosMainActivityEvent(val baseActivity: BaseActivity): Event()
