/*
 * Event subclass with no payload, so receivers can tell it apart only by its type.
 */
package com.melroria.framework.common.events

class OnSwapOffersLoaded() : Event()
