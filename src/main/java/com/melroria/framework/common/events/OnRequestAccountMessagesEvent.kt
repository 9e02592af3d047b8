/*
 * An Event subclass whose only payload is the BaseActivity it was created with.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestAccountMessagesEvent(val baseActivity: BaseActivity): Event()
