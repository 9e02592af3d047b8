/*
 * An Event that stores the BaseActivity given to its constructor as an immutable property.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestPaperlessBillingEvent(val baseActivity: BaseActivity): Event()
