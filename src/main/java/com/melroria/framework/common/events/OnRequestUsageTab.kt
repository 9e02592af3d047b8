/*
 * An Event that holds a single BaseActivity passed in at construction time.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestUsageTab(val baseActivity: BaseActivity): Event()
