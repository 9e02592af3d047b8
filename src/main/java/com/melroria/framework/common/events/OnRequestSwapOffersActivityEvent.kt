/*
 * An Event with a BaseActivity plus offerCode and campaignCode, both of them required non-null
 * strings.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestSwapOffersActivityEvent(val baseActivity: BaseActivity, val offerCode: String, val campaignCode: String) : Event()
