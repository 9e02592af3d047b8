package com.melroria.framework.common.events

import android.os.Bundle
import com.melroria.framework.common.ui.menu.Tab

/**
 * Notifies listeners a tab selection has occurred.
 */
class OnSelectTab @JvmOverloads constructor(val tabClass: Class<out Tab>, val args: Bundle? = null) : Event()
