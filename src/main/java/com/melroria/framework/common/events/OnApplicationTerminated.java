package com.melroria.framework.common.events;

import com.melroria.framework.common.ui.base.BaseApplication;

/**
 * Event fired to signal termination of the application.
 *
 */
public class OnApplicationTerminated  extends LifecycleEvent {
   // The <b>BaseApplication</b> instance which fired this event.
   private final BaseApplication application;

   /**
    * Keeps the application that fired the event so receivers can reach it during shutdown.
    */
   public OnApplicationTerminated(BaseApplication application) {
      this.application = application;
   }

   public BaseApplication getApplication() {
      return application;
   }

}
