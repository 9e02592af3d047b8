/*
 * Event carrying an activity, a nullable status and a package id that defaults to null.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

data class OnRequestVivintHbeActivityEvent(val baseActivity: BaseActivity, val status: String?, val packageId: String? = null) : Event()
