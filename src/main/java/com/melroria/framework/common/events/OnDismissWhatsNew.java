package com.melroria.framework.common.events;

/**
 * Dismiss WhatsNew Bottom Sheet
 *
 */
public class OnDismissWhatsNew extends Event {
}
