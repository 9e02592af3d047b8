/*
 * An Event carrying one BaseActivity with no further parameters.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestOtherPlansActivityEvent(val baseActivity: BaseActivity) : Event()
