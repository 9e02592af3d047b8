/*
 * Event wrapping one unlock-account registration response, kept in a final field set by the
 * constructor; the getter returns that same reference, which is null if null was passed.
 */
package com.melroria.framework.login.events;

import com.melroria.framework.common.events.Event;
import com.melroria.framework.login.models.registration.ReliantRegistrationUnlockAccountResponse;

public class OnUnlockAccountResponse extends Event {
  private final ReliantRegistrationUnlockAccountResponse unlockAccountResponse;

  public OnUnlockAccountResponse(ReliantRegistrationUnlockAccountResponse unlockAccountResponse) {
    this.unlockAccountResponse = unlockAccountResponse;
  }

  public ReliantRegistrationUnlockAccountResponse getUnlockAccountResponse() {
    return unlockAccountResponse;
  }
}
