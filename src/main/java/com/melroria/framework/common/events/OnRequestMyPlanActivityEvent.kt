/*
 * An Event carrying just a BaseActivity, passed in through the primary constructor.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestMyPlanActivityEvent(val baseActivity: BaseActivity) : Event()
