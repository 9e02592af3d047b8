/*
 * An Event with a single immutable BaseActivity property and no members of its own.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestReferralActivityEvent(val baseActivity: BaseActivity): Event()
