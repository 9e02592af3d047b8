/*
 * Base for events that carry the Context raising them and the Activity class to open. Subclasses
 * set both once through the protected constructor, and receivers read them back.
 */
package com.melroria.framework.common.events;

import android.app.Activity;
import android.content.Context;

public abstract class ActivityEvent extends Event {
    private final Context eventContext;
    private final Class<? extends Activity> eventClass;

    protected ActivityEvent(final Context eventContext, final Class<? extends Activity> eventClass) {
        this.eventContext = eventContext;
        this.eventClass = eventClass;
    }

    public Context getEventContext() {
        return eventContext;
    }

    public Class<? extends Activity> getEventClass() {
        return eventClass;
    }
}
