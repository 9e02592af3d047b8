/*
 * A data class event around one BaseActivity, which its generated copy and toString also use.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

data class OnRequestNestRegistration(val baseActivity: BaseActivity): Event()
