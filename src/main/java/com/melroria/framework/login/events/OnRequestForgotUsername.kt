/*
 * Event with no payload that signals a request for forgotten-username help.
 */
package com.melroria.framework.login.events

import com.melroria.framework.common.events.Event

class OnRequestForgotUsername : Event()
