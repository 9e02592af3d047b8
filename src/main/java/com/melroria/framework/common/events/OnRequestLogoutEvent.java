/*
 * Carries the BaseActivity from which the user requested logout, so a receiver can act on that
 * screen.
 */
package com.melroria.framework.common.events;

import com.melroria.framework.common.ui.base.BaseActivity;

/**
 * Signal from a user-initiated logout event.
 *
 */
public class OnRequestLogoutEvent extends LifecycleEvent {
    private final BaseActivity baseActivity;

   public OnRequestLogoutEvent(final BaseActivity baseActivity) {
      this.baseActivity = baseActivity;
   }

   public BaseActivity getBaseActivity() {
      return baseActivity;
   }

}
