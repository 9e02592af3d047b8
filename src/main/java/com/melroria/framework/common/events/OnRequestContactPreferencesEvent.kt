/*
 * An Event carrying a single BaseActivity reference and no other request data.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestContactPreferencesEvent(val baseActivity: BaseActivity) : Event()
