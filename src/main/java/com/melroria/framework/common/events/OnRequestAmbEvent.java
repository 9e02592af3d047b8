package com.melroria.framework.common.events;

/**
 * Event dispatched when requesting AMB
 *
 */
public class OnRequestAmbEvent extends Event {

}
