/*
 * An Event holding one read-only BaseActivity property and nothing else.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestLoyaltyEvent(val baseActivity: BaseActivity): Event()
