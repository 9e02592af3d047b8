/*
 * Declares registration and account-recovery operations as RxJava Singles, each emitting one
 * response model or an error. Every input is a String, so the interface sets no format, range or
 * null rule for any value.
 */
package com.melroria.framework.login.services;

import com.melroria.framework.login.models.registration.ReliantForgotUsername;
import com.melroria.framework.login.models.registration.ReliantRegistrationCheckUserResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationCreateUserResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationForgotPassword;
import com.melroria.framework.login.models.registration.ReliantRegistrationUnlockAccountResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;

import io.reactivex.Single;

public interface ReliantRegistrationService {
    /**
     * The two validate methods return the same response type and both take an entry point. One
     * identifies the user by contract account number and check digit, the other by street number,
     * last name and date of birth.
     */
    Single<ReliantRegistrationValidateUserResponse> validateUserWithCA(final String contractAcctNumber, final String checkDigit,
                                                                       final String entryPoint);

    Single<ReliantRegistrationValidateUserResponse> validateUserWithoutCA(final String streetNumber, final String lastName,
                                                                          final String dob, final String entryPoint);

    /**
     * Takes both a user ID and an email, so one call can cover either candidate login name.
     */
    Single<ReliantRegistrationCheckUserResponse> checkUserName(final String userId, final String email);

    /**
     * All thirteen arguments are Strings, including the flags emailFlag and useEmailAsLoginId.
     * Their order is the only thing that tells values apart, so swapping two of them still
     * compiles.
     */
    Single<ReliantRegistrationCreateUserResponse> createUser(final String username, final String password, final String email, final String useruniqueid, final String mktPrefs, final String emailFlag, final String contractAccount, final String checkDigit, final String identificationcode, final String identificationvalue, final String useEmailAsLoginId, final String firstName, final String lastName);

    /**
     * Reuses the contract account number and check digit pair seen in validateUserWithCA, together
     * with an ID pair and a password.
     */
    Single<ReliantRegistrationUnlockAccountResponse> unlockAccount(final String userId, final String contractAcctNumber, final String checkDigit, final String idnum, final String idval, final String password);

    Single<ReliantForgotUsername> forgotUsername(final String email);

    Single<ReliantRegistrationForgotPassword> forgotPassword(final String userID);
}
