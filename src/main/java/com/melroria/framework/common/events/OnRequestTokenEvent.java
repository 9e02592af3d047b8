package com.melroria.framework.common.events;

/**
 * Event dispatched when requesting session token
 *
 */
@Deprecated
public class OnRequestTokenEvent extends Event {
	
}
