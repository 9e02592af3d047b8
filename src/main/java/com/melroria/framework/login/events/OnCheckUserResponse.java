/*
 * Event holding one check-user registration response, set once in the constructor and returned
 * unchanged by its getter, so every handler reading it sees the same object.
 */
package com.melroria.framework.login.events;

import com.melroria.framework.common.events.Event;
import com.melroria.framework.login.models.registration.ReliantRegistrationCheckUserResponse;

public class OnCheckUserResponse extends Event {
  private final ReliantRegistrationCheckUserResponse checkUserResponse;

  public OnCheckUserResponse(ReliantRegistrationCheckUserResponse checkUserResponse) {
    this.checkUserResponse = checkUserResponse;
  }

  public ReliantRegistrationCheckUserResponse getCheckUserResponse() {
    return checkUserResponse;
  }
}
