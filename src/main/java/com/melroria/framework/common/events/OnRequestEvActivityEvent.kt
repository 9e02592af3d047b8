/*
 * An Event holding just the BaseActivity passed at construction, with no other fields.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestEvActivityEvent(val baseActivity: BaseActivity) : Event()
