package com.melroria.framework.common.events;

/**
 * Event telling everything that the accounts have been loaded
 *
 */
public class OnAccountsRefreshed extends Event {
}
