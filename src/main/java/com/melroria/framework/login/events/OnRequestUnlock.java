/*
 * Event with no fields; its class is its only information.
 */
package com.melroria.framework.login.events;

import com.melroria.framework.common.events.Event;

public class OnRequestUnlock extends Event {
}
