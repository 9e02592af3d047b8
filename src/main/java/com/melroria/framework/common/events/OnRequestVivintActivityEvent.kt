/*
 * A data class event with one BaseActivity, which drives its generated equals, hashCode and
 * toString.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

data class OnRequestVivintActivityEvent(val baseActivity: BaseActivity): Event()
