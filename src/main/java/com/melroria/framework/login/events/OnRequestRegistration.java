/*
 * Event carrying the BaseActivity passed to its constructor, so a handler receives that activity
 * reference directly instead of looking one up.
 */
package com.melroria.framework.login.events;

import com.melroria.framework.common.events.Event;
import com.melroria.framework.common.ui.base.BaseActivity;

public class OnRequestRegistration extends Event {
  private final BaseActivity baseActivity;

  public OnRequestRegistration(BaseActivity baseActivity) {
    this.baseActivity = baseActivity;
  }

  public BaseActivity getBaseActivity() {
    return baseActivity;
  }
}
