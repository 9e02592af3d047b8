package com.melroria.framework.common.events;

/**
 * Event fired to signal login re-validation. This case, login property is invalid. Cache must be clean.
 *
 */
public class OnClearCache extends LifecycleEvent {
}
