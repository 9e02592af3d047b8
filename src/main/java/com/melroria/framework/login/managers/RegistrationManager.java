/*
 * Contract for account registration and recovery calls. Validation and recovery methods deliver
 * results through a Completion callback, while checkUserName, createUser and unlockAccount return
 * void and take no callback, so their outcome is not reported through this interface.
 */
package com.melroria.framework.login.managers;

import com.melroria.framework.common.Completion;
import com.melroria.framework.login.models.registration.ReliantForgotUsername;
import com.melroria.framework.login.models.registration.ReliantRegistrationForgotPassword;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserUnlockData;
import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;

public interface RegistrationManager {
  void validateUserWithCA(String accountNumber, String phone, String zip,
      Completion<ReliantRegistrationValidateUserResponse> callback);

  void validateUserWithoutCA(String accountNumber, String lastName, String phone, String zip,
      Completion<ReliantRegistrationValidateUserResponse> callback);

  /**
   * Takes a ReliantRegistrationValidateUserResponse, so a caller needs one in hand, such as the
   * result a validate method delivers, together with the flag telling which validation path was
   * used.
   */
  void checkUserName(String accountNumber, String lastName, boolean isValidatedWithCA, String zip,
      ReliantRegistrationValidateUserResponse validateUserResponse);

  void createUser(ReliantRegistrationUserRegistrationData data, int userType);

  void unlockAccount(ReliantRegistrationUserUnlockData data, int userType);

  void forgotPassword(String username, Completion<ReliantRegistrationForgotPassword> callback);

  void forgotUserName(String email, Completion<ReliantForgotUsername> callback);
}
