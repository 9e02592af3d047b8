/*
 * Process-wide wrapper around the greenrobot EventBus default instance that can switch posting
 * off. getDefault lazily creates a single wrapper, using double-checked locking on a volatile
 * field. After brake and before release, post and postSticky drop events instead of queueing them.
 * Registration, sticky lookups and cancellation pass straight through either way.
 */
package com.melroria.framework.common.helpers;

import com.melroria.framework.common.events.Event;

public class EventBus {
    private boolean locked = false;

    private static volatile EventBus defaultInstance;

    public static EventBus getDefault() {

        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }

        return defaultInstance;

    }

    public void post(Event event) {
        // A post made while locked is lost; release does not deliver it later.
        if (!isLocked()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
    }

    public void postSticky(Event event) {
        if (!isLocked()) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(event);
        }
    }

    /**
     * Locks posting until release is called; repeated calls leave it locked.
     */
    public synchronized void brake() {
        locked = true;
    }

    public synchronized void release() {
        locked = false;
    }

    public boolean isRegistered(Object subscriber){
        return org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber);
    }

    public void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
    }

    public void removeAllStickyEvents() {
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    public <T> T getStickyEvent(Class<T> eventType) {
        return org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(eventType);
    }
    public <T> T removeStickyEvent(Class<T> eventType) {
        return org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(eventType);
    }

    public void cancelEventDelivery(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().cancelEventDelivery(event);
    }

    public boolean isLocked() {
        return locked;
    }
}
