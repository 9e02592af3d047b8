/*
 * Event carrying only an error code string, fixed at construction and returned exactly as given,
 * null included.
 */
package com.melroria.framework.login.events;

import com.melroria.framework.common.events.Event;

public class OnCheckUserResponseError extends Event {
  private final String errorCode;

  public OnCheckUserResponseError(String errorCode) {
    this.errorCode = errorCode;
  }

  public String getErrorCode() {
    return errorCode;
  }
}
