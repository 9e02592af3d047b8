package com.melroria.framework.common.events;

/**
 * Dismiss IntroActivity
 *
 */
public class OnDismissIntro extends Event {
}
