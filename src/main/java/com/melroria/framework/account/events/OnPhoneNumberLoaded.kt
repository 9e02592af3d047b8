/*
 * An Event carrying a phone number and a cell phone number; either may be null.
 */
package com.melroria.framework.account.events

import com.melroria.framework.common.events.Event

class OnPhoneNumberLoaded(val phoneNumber: String?, val cellPhoneNumber: String?): Event()
