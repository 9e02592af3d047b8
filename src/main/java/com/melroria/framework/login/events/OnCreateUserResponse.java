/*
 * Event wrapping one create-user registration response; the final field is assigned once in the
 * constructor, and the getter returns that same reference to whoever handles the event.
 */
package com.melroria.framework.login.events;

import com.melroria.framework.common.events.Event;
import com.melroria.framework.login.models.registration.ReliantRegistrationCreateUserResponse;

public class OnCreateUserResponse extends Event {
  private final ReliantRegistrationCreateUserResponse createUserResponse;

  public OnCreateUserResponse(ReliantRegistrationCreateUserResponse createUserResponse) {
    this.createUserResponse = createUserResponse;
  }

  public ReliantRegistrationCreateUserResponse getCreateUserResponse() {
    return createUserResponse;
  }
}
