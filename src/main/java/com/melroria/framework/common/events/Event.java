package com.melroria.framework.common.events;

/**
 * Implements a base marker class for all Events dispatched in a typical application. Any class extending this
 * class is assumed to be or contain an <b>Event</b> type object.
 */
public abstract class Event {
}
