package com.melroria.framework.common.events;

/**
 * Event dispatched for launching the LoginActivity class.
 *
 */
public class OnRequestLoginEvent extends Event {
}
