/*
 * Marker base grouping lifecycle events such as application termination, cache clearing and
 * logout.
 */
package com.melroria.framework.common.events;

public abstract class LifecycleEvent extends Event {
}
