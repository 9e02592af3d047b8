/*
 * An Event with a BaseActivity and an isShowBackArrow flag that defaults to false; @JvmOverloads
 * also gives Java callers a one-argument constructor.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestSupportEvent @JvmOverloads constructor(val baseActivity: BaseActivity, val isShowBackArrow: Boolean = false) : Event()
