/*
 * Event carrying one error code string, stored in a final field and handed back unchanged.
 */
package com.melroria.framework.login.events;

import com.melroria.framework.common.events.Event;

public class OnCreateUserResponseError extends Event {
  private final String errorCode;

  public OnCreateUserResponseError(String errorCode) {
    this.errorCode = errorCode;
  }

  public String getErrorCode() {
    return errorCode;
  }
}
