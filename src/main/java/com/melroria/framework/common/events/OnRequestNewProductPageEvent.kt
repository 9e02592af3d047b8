/*
 * Holds a BaseActivity, a required offerCode and a flag that defaults to false; Kotlin callers who
 * leave out the flag must pass offerCode by name.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestNewProductPageEvent(val baseActivity: BaseActivity, val entryFromViewAllPlansCta: Boolean = false, val offerCode: String): Event()
