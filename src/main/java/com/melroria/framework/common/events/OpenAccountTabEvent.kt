/*
 * Event carrying an optional Bundle of arguments, which is null when built without one.
 */
package com.melroria.framework.common.events

import android.os.Bundle

class OpenAccountTabEvent(val args: Bundle? = null) : Event()
