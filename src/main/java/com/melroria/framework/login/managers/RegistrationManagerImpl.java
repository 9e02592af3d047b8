/*
 * Wraps the registration service's validate, check-username, create-user, unlock, forgot-username
 * and forgot-password calls. Each one shows and hides a progress indicator on the event bus and
 * turns the service's app error code into a success or a failure. The validate and forgot methods
 * answer through a Completion listener, while checkUserName, createUser and unlockAccount post
 * response or error events on the bus. Every method except the two validate calls first looks in
 * the cache under a key built from its inputs and, on a hit, answers from it without calling the
 * service. Only responses whose code is NO_ERROR are stored, and failures without a service code
 * are reported as the generic error code.
 */
package com.melroria.framework.login.managers;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.events.ActivityProgressEvent;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.SharedCache;
import com.melroria.framework.common.services.BaseServiceImpl;
import com.melroria.framework.login.events.OnCheckUserResponse;
import com.melroria.framework.login.events.OnCheckUserResponseError;
import com.melroria.framework.login.events.OnCreateUserResponse;
import com.melroria.framework.login.events.OnCreateUserResponseError;
import com.melroria.framework.login.events.OnUnlockAccountResponse;
import com.melroria.framework.login.events.OnUnlockAccountResponseError;
import com.melroria.framework.login.models.registration.ReliantForgotUsername;
import com.melroria.framework.login.models.registration.ReliantRegistrationCheckUserResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationCreateUserResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationForgotPassword;
import com.melroria.framework.login.models.registration.ReliantRegistrationUnlockAccountResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserUnlockData;
import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;
import com.melroria.framework.login.services.ReliantRegistrationService;

import javax.inject.Inject;

/**
 * handleApiException, used in every catch block, comes from a supertype, which also receives the
 * user session.
 */
public class RegistrationManagerImpl extends BaseServiceImpl implements RegistrationManager {

    /**
     * Cache key prefixes that keep each operation's entries apart; the call's inputs are appended
     * after an underscore.
     */
    private static final String REGISTRATION_KEY_CHECK = "registrationKey_check";
    private static final String REGISTRATION_KEY_CREATE = "registrationKey_create";
    private static final String REGISTRATION_KEY_FORGOT_USERNAME = "registrationKey_username_forgot";
    private static final String REGISTRATION_KEY_FORGOT_PASSWORD = "registrationKey_password_forgot";
    private static final String REGISTRATION_KEY_UNLOCK = "registrationKey_unlock";
    /**
     * Reported to listeners and error events when inputs are missing, a call throws or the service
     * call errors, in place of a service code.
     */
    private static final String GENERIC_ERROR_CD = "genericErrorCd";

    /**
     * Set once at construction. The event bus carries the progress indicator for all methods and
     * the results for the three event-based ones.
     */
    private final ReliantRegistrationService reliantRegistrationService;
    private final EventBus eventBus;
    private final SharedCache cache;

    @Inject
    public RegistrationManagerImpl(final ReliantRegistrationService reliantRegistrationService,
                                   final EventBus eventBus,
                                   final SharedCache cache,
                                   final UserSession userSession) {
        // The session goes only to the supertype; this class keeps no field for it.
        super(userSession);
        this.reliantRegistrationService = reliantRegistrationService;
        this.eventBus = eventBus;
        this.cache = cache;
    }

    /**
     * Needs both account number and check digit. If either fails the emptiness check, the listener
     * fails at once with the generic code, no indicator is shown and the service is not called. No
     * cache is used, so every valid call reaches the service.
     */
    @Override
    public void validateUserWithCA(String contractAcctNum, String checkDigit, String token, Completion<ReliantRegistrationValidateUserResponse> listener) {
        if ((EdenUtils.isEmpty(contractAcctNum)) || (EdenUtils.isEmpty(checkDigit))) {
            listener.onFailure(GENERIC_ERROR_CD);
        } else {
            // An exception thrown while building or subscribing hides the indicator and is handed
            // to handleApiException. The listener then receives the generic code.
            try {
                // Shown before subscribing, so the success, error and exception paths below each
                // hide it.
                eventBus.post(ActivityProgressEvent.show());
                DataHelper.subscribe(reliantRegistrationService.validateUserWithCA(contractAcctNum, checkDigit, token), result -> {
                    // Hidden first, so the indicator is gone before the listener runs on either
                    // outcome.
                    eventBus.post(ActivityProgressEvent.hide());
                    // Only the exact string NO_ERROR counts as success. Any other code, including
                    // null, is passed to onFailure unchanged: a response with code X makes the
                    // listener see X rather than the generic code.
                    if (!"NO_ERROR".equals(result.getAppErrorCode())) {
                        listener.onFailure(result.getAppErrorCode());
                        return;
                    }
                    listener.onSuccess(result);
                }, error -> {
                    eventBus.post(ActivityProgressEvent.hide());
                    // The error goes to handleApiException before the generic code is reported.
                    handleApiException(error);
                    listener.onFailure(GENERIC_ERROR_CD);
                });
            } catch (Exception e) {
                eventBus.post(ActivityProgressEvent.hide());
                handleApiException(e);
                listener.onFailure(GENERIC_ERROR_CD);
            }
        }
    }

    /**
     * Same flow as validateUserWithCA, but requires house number, last name and date of birth; an
     * empty one of the three fails at once with the generic code.
     */
    @Override
    public void validateUserWithoutCA(String premHouseNum, String premLastName, String premDob, String token, Completion<ReliantRegistrationValidateUserResponse> listener) {
        if ((EdenUtils.isEmpty(premHouseNum)) || (EdenUtils.isEmpty(premLastName)) || (EdenUtils.isEmpty(premDob))) {
            listener.onFailure(GENERIC_ERROR_CD);
        } else {
            try {
                eventBus.post(ActivityProgressEvent.show());
                DataHelper.subscribe(reliantRegistrationService.validateUserWithoutCA(premHouseNum, premLastName, premDob, token), result -> {
                    eventBus.post(ActivityProgressEvent.hide());
                    if (!"NO_ERROR".equals(result.getAppErrorCode())) {
                        listener.onFailure(result.getAppErrorCode());
                        return;
                    }
                    listener.onSuccess(result);
                }, error -> {
                    eventBus.post(ActivityProgressEvent.hide());
                    listener.onFailure(GENERIC_ERROR_CD);
                });
            } catch (Exception e) {
                eventBus.post(ActivityProgressEvent.hide());
                handleApiException(e);
                listener.onFailure(GENERIC_ERROR_CD);
            }
        }
    }

    /**
     * Results go to the bus as OnCheckUserResponse or OnCheckUserResponseError, not to a callback,
     * so callers must be subscribed before calling.
     */
    @Override
    public void checkUserName(String userName, String userUniqueId, boolean isEmailAsLoginId, String dataToken, ReliantRegistrationValidateUserResponse previousResponse) {
        // For example, userName alice and userUniqueId 42 give registrationKey_check_alice_42; a
        // null argument is formatted as the text null.
        String cacheKey = String.format("%s_%s_%s", REGISTRATION_KEY_CHECK, userName, userUniqueId);
        try {
            eventBus.post(ActivityProgressEvent.show());
            // The lookup sits inside the try, so a throwing cache still hides the indicator and
            // posts the generic error event.
            final ReliantRegistrationCheckUserResponse cachedResponse = cache.getItem(ReliantRegistrationCheckUserResponse.class, cacheKey);
            if (cachedResponse != null) {
                // On a hit the response event is posted before the indicator is hidden, the
                // reverse of the order on the service path.
                eventBus.post(new OnCheckUserResponse(cachedResponse));
                eventBus.post(ActivityProgressEvent.hide());
                return;
            }
            DataHelper.subscribe(reliantRegistrationService.checkUserName(userName, userUniqueId), response -> {
                eventBus.post(ActivityProgressEvent.hide());
                if (!"NO_ERROR".equals(response.getAppErrorCode())) {
                    eventBus.post(new OnCheckUserResponseError(response.getAppErrorCode()));
                    return;
                }
                // Only successful responses are cached, so a failed check goes back to the service
                // on the next call with the same key.
                cache.put(cacheKey, response);
                eventBus.post(new OnCheckUserResponse(response));
            }, error -> {
                eventBus.post(ActivityProgressEvent.hide());
                eventBus.post(new OnCheckUserResponseError(GENERIC_ERROR_CD));
            });
        } catch (Exception e) {
            eventBus.post(ActivityProgressEvent.hide());
            handleApiException(e);
            eventBus.post(new OnCheckUserResponseError(GENERIC_ERROR_CD));
        }
    }

    /**
     * Unpacks the registration data into the service's thirteen arguments. A null data object
     * throws inside the try and ends as hide, handleApiException and the generic error event.
     */
    @Override
    public void createUser(ReliantRegistrationUserRegistrationData reliantUserRegistrationData, int dummyForOverload) {
        try {
            String signInName = reliantUserRegistrationData.getUsername();
            String password = reliantUserRegistrationData.getPasswd();
            String email = reliantUserRegistrationData.getEmail();
            String userUniqueId = reliantUserRegistrationData.getUserUniqueId();
            String mktPrefs = reliantUserRegistrationData.getMktPrefs();
            String emailFlag = reliantUserRegistrationData.getEmailFlag();
            String contractAcctNum = reliantUserRegistrationData.getContractAccount();
            String checkDigit = reliantUserRegistrationData.getCheckDigit();
            String identificationCode = reliantUserRegistrationData.getIdentificationcode();
            String identificationValue = reliantUserRegistrationData.getIdentificationvalue();
            String isEmailAsLoginId = reliantUserRegistrationData.getUseEmailAsLoginId();
            String firstname = reliantUserRegistrationData.getFirstName();
            String lastname = reliantUserRegistrationData.getLastName();
            // The key uses only account number and check digit: 123 and 4 give
            // registrationKey_create_123_4. A later call with the same pair gets the cached
            // response whatever username, password or names it carries.
            final String cacheKey = String.format("%s_%s_%s", REGISTRATION_KEY_CREATE, contractAcctNum, checkDigit);
            eventBus.post(ActivityProgressEvent.show());
            final ReliantRegistrationCreateUserResponse cachedResponse = cache.getItem(ReliantRegistrationCreateUserResponse.class, cacheKey);
            if (cachedResponse != null) {
                eventBus.post(new OnCreateUserResponse(cachedResponse));
                eventBus.post(ActivityProgressEvent.hide());
                return;
            }
            DataHelper.subscribe(reliantRegistrationService.createUser(
                    signInName, password, email, userUniqueId, mktPrefs, emailFlag, contractAcctNum, checkDigit,
                    identificationCode, identificationValue, isEmailAsLoginId, firstname, lastname), response -> {
                eventBus.post(ActivityProgressEvent.hide());
                if (!"NO_ERROR".equals(response.getAppErrorCode())) {
                    eventBus.post(new OnCreateUserResponseError(response.getAppErrorCode()));
                    return;
                }
                // Stored before the success event is posted, so a handler that calls createUser
                // again with the same pair is answered from the cache.
                cache.put(cacheKey, response);
                eventBus.post(new OnCreateUserResponse(response));
            }, error -> {
                eventBus.post(ActivityProgressEvent.hide());
                eventBus.post(new OnCreateUserResponseError(GENERIC_ERROR_CD));
            });
        } catch (Exception e) {
            eventBus.post(ActivityProgressEvent.hide());
            handleApiException(e);
            eventBus.post(new OnCreateUserResponseError(GENERIC_ERROR_CD));
        }
    }

    /**
     * Mirrors createUser, with unlock data and unlock events.
     */
    @Override
    public void unlockAccount(ReliantRegistrationUserUnlockData reliantUserUnlockData, int dummyForOverload) {
        try {
            String username = reliantUserUnlockData.getUsername();
            String contractAcctNum = reliantUserUnlockData.getContractAccount();
            String checkDigit = reliantUserUnlockData.getCheckDigit();
            String identificationCode = reliantUserUnlockData.getIdentificationcode();
            String identificationValue = reliantUserUnlockData.getIdentificationvalue();
            String password = reliantUserUnlockData.getPassword();

            // The key is built from username and account number: bob and 123 give
            // registrationKey_unlock_bob_123. Check digit, identification fields and password are
            // not part of it, so a repeat with the same pair answers from the cache.
            final String cacheKey = String.format("%s_%s_%s", REGISTRATION_KEY_UNLOCK, username, contractAcctNum);

            eventBus.post(ActivityProgressEvent.show());
            final ReliantRegistrationUnlockAccountResponse cachedResponse = cache.getItem(ReliantRegistrationUnlockAccountResponse.class, cacheKey);
            if (cachedResponse != null) {
                eventBus.post(new OnUnlockAccountResponse(cachedResponse));
                eventBus.post(ActivityProgressEvent.hide());
                return;
            }

            DataHelper.subscribe(reliantRegistrationService.unlockAccount(
                    username, contractAcctNum, checkDigit, identificationCode, identificationValue, password), response -> {
                eventBus.post(ActivityProgressEvent.hide());
                if (!"NO_ERROR".equals(response.getAppErrorCode())) {
                    eventBus.post(new OnUnlockAccountResponseError(response.getAppErrorCode()));
                    return;
                }
                cache.put(cacheKey, response);
                eventBus.post(new OnUnlockAccountResponse(response));
            }, error -> {
                eventBus.post(ActivityProgressEvent.hide());
                eventBus.post(new OnUnlockAccountResponseError(GENERIC_ERROR_CD));
            });
        } catch (Exception e) {
            eventBus.post(ActivityProgressEvent.hide());
            handleApiException(e);
            eventBus.post(new OnUnlockAccountResponseError(GENERIC_ERROR_CD));
        }
    }

    /**
     * Keyed by email alone, so the email x gives registrationKey_username_forgot_x. A cached
     * result reaches the listener before the indicator is hidden.
     */
    @Override
    public void forgotUserName(String email, Completion<ReliantForgotUsername> listener) {
        String cacheKey = String.format("%s_%s", REGISTRATION_KEY_FORGOT_USERNAME, email);
        try {
            eventBus.post(ActivityProgressEvent.show());
            final ReliantForgotUsername cachedResponse = cache.getItem(ReliantForgotUsername.class, cacheKey);
            if (cachedResponse != null) {
                listener.onSuccess(cachedResponse);
                eventBus.post(ActivityProgressEvent.hide());
                return;
            }
            DataHelper.subscribe(reliantRegistrationService.forgotUsername(email), response -> {
                eventBus.post(ActivityProgressEvent.hide());
                if (!"NO_ERROR".equals(response.getAppErrorCode())) {
                    listener.onFailure(response.getAppErrorCode());
                    return;
                }
                cache.put(cacheKey, response);
                listener.onSuccess(response);
            }, error -> {
                eventBus.post(ActivityProgressEvent.hide());
                listener.onFailure(GENERIC_ERROR_CD);
            });
        } catch (Exception e) {
            eventBus.post(ActivityProgressEvent.hide());
            handleApiException(e);
            listener.onFailure(GENERIC_ERROR_CD);
        }
    }

    /**
     * Same flow as forgotUserName, keyed by userId and answering through the completion; userId u1
     * gives registrationKey_password_forgot_u1.
     */
    @Override
    public void forgotPassword(String userId, Completion<ReliantRegistrationForgotPassword> completion) {
        String cacheKey = String.format("%s_%s", REGISTRATION_KEY_FORGOT_PASSWORD, userId);
        try {
            eventBus.post(ActivityProgressEvent.show());
            final ReliantRegistrationForgotPassword cachedResponse = cache.getItem(ReliantRegistrationForgotPassword.class, cacheKey);
            if (cachedResponse != null) {
                completion.onSuccess(cachedResponse);
                eventBus.post(ActivityProgressEvent.hide());
                return;
            }
            DataHelper.subscribe(reliantRegistrationService.forgotPassword(userId), response -> {
                eventBus.post(ActivityProgressEvent.hide());
                if (!"NO_ERROR".equals(response.getAppErrorCode())) {
                    completion.onFailure(response.getAppErrorCode());
                    return;
                }
                // Stored only after NO_ERROR and before onSuccess, so a completion that calls
                // forgotPassword again for the same user is answered from the cache.
                cache.put(cacheKey, response);
                completion.onSuccess(response);
            }, error -> {
                eventBus.post(ActivityProgressEvent.hide());
                completion.onFailure(GENERIC_ERROR_CD);
            });
        } catch (Exception e) {
            eventBus.post(ActivityProgressEvent.hide());
            handleApiException(e);
            completion.onFailure(GENERIC_ERROR_CD);
        }
    }
}
