package com.melroria.framework.common.events;

/**
 * Event dispatched for launching the IntroActivity in demo mode
 *
 */
public class OnRequestIntroDemo extends Event {
}
