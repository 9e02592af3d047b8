/*
 * An Event carrying email, username and user id; any of them may be null.
 */
package com.melroria.framework.account.events

import com.melroria.framework.common.events.Event

class OnUsernameLoaded(val email: String?,val username: String?, val userId: String?): Event()
