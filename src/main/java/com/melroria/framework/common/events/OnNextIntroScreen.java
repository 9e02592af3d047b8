package com.melroria.framework.common.events;

/**
 * Go to next IntroActivity screen
 *
 */
public class OnNextIntroScreen extends Event {
}
