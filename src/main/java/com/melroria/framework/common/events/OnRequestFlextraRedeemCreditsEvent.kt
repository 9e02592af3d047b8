/*
 * An Event whose single property is the BaseActivity supplied when it is built.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.base.BaseActivity

class OnRequestFlextraRedeemCreditsEvent(val baseActivity: BaseActivity): Event()
