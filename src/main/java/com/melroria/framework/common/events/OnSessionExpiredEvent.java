package com.melroria.framework.common.events;

/**
 * Event fired to signal expiration of the user login session.
 *
 */
public class OnSessionExpiredEvent extends Event {

}
