/*
 * Implements ReliantRegistrationService by forwarding each call to the ReliantRegistrationApi
 * given at construction and returning the API's Single unchanged. Only forgotUsername and
 * forgotPassword change their input, trimming it before the call. Every other argument is passed
 * exactly as received, nulls included.
 */
package com.melroria.framework.login.services;

import com.melroria.framework.login.api.ReliantRegistrationApi;
import com.melroria.framework.login.models.registration.ReliantForgotUsername;
import com.melroria.framework.login.models.registration.ReliantRegistrationCheckUserResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationCreateUserResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationForgotPassword;
import com.melroria.framework.login.models.registration.ReliantRegistrationUnlockAccountResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;

import io.reactivex.Single;

public class ReliantRegistrationServiceImpl implements ReliantRegistrationService {

    /**
     * The only state held. The constructor does not check it for null, so a null API fails with a
     * NullPointerException on the first method call instead of at construction.
     */
    private final ReliantRegistrationApi registrationApi;

    public ReliantRegistrationServiceImpl(ReliantRegistrationApi registrationApi) {
        this.registrationApi = registrationApi;
    }

    @Override
    public Single<ReliantRegistrationValidateUserResponse> validateUserWithCA(String contractAcctNumber, String checkDigit, String entryPoint) {
        // The Single is returned without subscribing, and no scheduler, retry or error mapping is
        // added here. Those are left to the API and the caller.
        return registrationApi.validateUserWithCA(contractAcctNumber, checkDigit, entryPoint);
    }

    @Override
    public Single<ReliantRegistrationValidateUserResponse> validateUserWithoutCA(String streetNumber, String lastName, String dob, String entryPoint) {
        return registrationApi.validateUserWithoutCA(streetNumber, lastName, dob, entryPoint);
    }

    @Override
    public Single<ReliantRegistrationCheckUserResponse> checkUserName(String userId, String email) {
        return registrationApi.checkUserName(userId, email);
    }

    @Override
    public Single<ReliantRegistrationCreateUserResponse> createUser(String username, String password, String email, String useruniqueid, String mktPrefs, String emailFlag, String contractAccount, String checkDigit, String identificationcode, String identificationvalue, String useEmailAsLoginId, String firstName, String lastName) {
        // Thirteen String arguments are forwarded positionally; the order must match the API
        // method, because a swap would compile and send values in the wrong slots.
        return registrationApi.createUser(username, password, email, useruniqueid, mktPrefs, emailFlag, contractAccount, checkDigit, identificationcode, identificationvalue, useEmailAsLoginId, firstName, lastName);
    }

    @Override
    public Single<ReliantRegistrationUnlockAccountResponse> unlockAccount(String userId, String contractAcctNumber, String checkDigit, String idnum, String idval, String password) {
        return registrationApi.unlockAccount(userId, contractAcctNumber, checkDigit, idnum, idval, password);
    }

    @Override
    public Single<ReliantForgotUsername> forgotUsername(String email) {
        // trim() removes only leading and trailing whitespace, so "  abc  " is sent as "abc" and
        // internal spaces stay. A blank input becomes an empty string that is still sent. A null
        // email throws a NullPointerException here, before the API is reached.
        return registrationApi.forgotUsername(email.trim());
    }

    @Override
    public Single<ReliantRegistrationForgotPassword> forgotPassword(String userID) {
        // Trimmed the same way as forgotUsername. A null userID therefore fails here with a
        // NullPointerException, while the other methods pass nulls straight to the API.
        return registrationApi.forgotPassword(userID.trim());
    }
}
