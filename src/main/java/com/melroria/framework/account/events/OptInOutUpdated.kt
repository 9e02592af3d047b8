/*
 * An Event carrying one opt-in flag, which is false when no value is passed.
 */
package com.melroria.framework.account.events

import com.melroria.framework.common.events.Event

class OptInOutUpdated(val  isOptedIn: Boolean = false): Event()
