/*
 * Event carrying one error code string, fixed at construction and returned exactly as passed in.
 */
package com.melroria.framework.login.events;

import com.melroria.framework.common.events.Event;

public class OnUnlockAccountResponseError extends Event {
  private final String errorCode;

  public OnUnlockAccountResponseError(String errorCode) {
    this.errorCode = errorCode;
  }

  public String getErrorCode() {
    return errorCode;
  }
}
