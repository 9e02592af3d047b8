/*
 * An Event with a BaseActivity and an optional faqId that is null when the caller omits it.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestFaqsEvent(val baseActivity: BaseActivity, val faqId: String? = null) : Event()
