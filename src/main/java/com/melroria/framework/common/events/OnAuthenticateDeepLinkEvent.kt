/*
 * Event carrying deep link data and an account number. sID stays mutable after creation.
 */
package com.melroria.framework.common.events

import android.net.Uri

class OnAuthenticateDeepLinkEvent(val deepLinkData: Uri?, val accountNumber: String?, var sID: String?=null) : Event()
