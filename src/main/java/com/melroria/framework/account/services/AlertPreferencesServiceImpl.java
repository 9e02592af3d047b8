/*
 * Implements AlertPreferencesService by taking the signed-in account's identifiers from the
 * account record that requireAccountRecord hands to each lambda and sending them, together with
 * the caller's arguments, to AlertPreferencesApi. Each operation follows one chain: it builds the
 * API call inside the account-record lambda, routes failures through handleProtocolError, then
 * passes the body through handleResponse. fetchAlertPreferences is the exception and uses the
 * local handleDefaultSuccess check instead. fetchAlertPreferences also runs
 * fetchUserConversionProcess before it reads preferences. updateAlertPreferences draws notice
 * texts from the cached remote config, and updateUserId reads the user id from shared preferences.
 */
package com.melroria.framework.account.services;

import android.telephony.PhoneNumberUtils;

import com.melroria.framework.account.api.AlertPreferencesApi;
import com.melroria.framework.account.model.ContactInfoResponse;
import com.melroria.framework.account.model.SmsOptinEligibilityResponse;
import com.melroria.framework.account.model.UpdatePrefsResponse;
import com.melroria.framework.account.model.UpdateSmsOptinEligibilityResponse;
import com.melroria.framework.account.model.UserConversionDetails;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.config.RemoteAppConfig;
import com.melroria.framework.common.exceptions.ServiceException;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.BaseResponse;
import com.melroria.framework.common.models.UpdatePasswordRequest;
import com.melroria.framework.common.models.UpdateUserNamePasswordResponse;
import com.melroria.framework.common.models.UpdateUserRequest;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.services.BaseServiceImpl;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Response;

public class AlertPreferencesServiceImpl extends BaseServiceImpl implements AlertPreferencesService {
    /**
     * Sends every remote request; each method passes identifiers in the argument order that the
     * API methods declare.
     */
    private final AlertPreferencesApi api;
    private final EventBus eventBus;
    /**
     * Read by getUserId to find the user id that updateUserId sends.
     */
    private final CommonSharedPreferences sharedPreferences;
    /**
     * Source of the cached remote config whose notice texts updateAlertPreferences sends.
     */
    private RemoteAppConfigRepository remoteAppConfigRepository;

    @Inject
    AlertPreferencesServiceImpl(UserSession userSession,
                                AlertPreferencesApi api,
                                EventBus eventBus,
                                CommonSharedPreferences sharedPreferences,
                                RemoteAppConfigRepository remoteAppConfigRepository) {
        super(userSession);
        this.api = api;
        this.eventBus = eventBus;
        this.sharedPreferences = sharedPreferences;
        this.remoteAppConfigRepository = remoteAppConfigRepository;
    }

    public AlertPreferencesApi getApi() {
        return api;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public CommonSharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Returns the stored user's id, or an empty string when no user info is stored or its id is
     * null.
     */
    private String getUserId() {
        return (sharedPreferences.getUserInfo() != null && sharedPreferences.getUserInfo().getUserId() != null)
                ? sharedPreferences.getUserInfo().getUserId()
                : "";
    }

    /**
     * Runs fetchUserConversionProcess first and discards its value, so readPrefs is called only
     * after that request succeeds. Because onErrorResumeNext comes after the flatMap, failures
     * from either request go through handleProtocolError.
     */
    @Override
    public Single<Map<String, Object>> fetchAlertPreferences() {
        return requireAccountRecord(accountRecord -> {

            var account = accountRecord.getUserAccountId();
            var contract = accountRecord.getContractAccountId();
            var bp = accountRecord.getBpId();
            var ctAcc = accountRecord.getContractId();
            var usernameMobile = accountRecord.getUsername();

            // handleDefaultSuccess replaces handleResponse here; it fails only when the body is a
            // BaseResponse that reports an app error.
            return fetchUserConversionProcess()
                    .flatMap(value -> api.readPrefs(bp, contract, bp, account,  usernameMobile, contract, ctAcc))
                    .onErrorResumeNext(this::handleProtocolError)
                    .map(this::handleDefaultSuccess)
                    ;
        });
    }

    /**
     * The notice texts are chosen when this method is called, not when the Single is subscribed,
     * so they reflect the remote config cached at call time.
     */
    @Override
    public Single<UpdatePrefsResponse> updateAlertPreferences(Map<String, Object> request) {

        String dnpNotice = "";
        // Boolean.TRUE.equals treats a missing key, null or any non-Boolean value, such as the
        // string "true", as false, and in that case dnpNotice stays empty.
        if(Boolean.TRUE.equals(request.get("isDNPPrefUpdateRequired"))){

            RemoteAppConfig appConfig = this.remoteAppConfigRepository.getCachedAppRemoteConfig();
            // Example: with isDNPPrefUpdateRequired true and disconnectionNoticeFlag "Y", the
            // paperless log text is sent. Any other flag value, including a missing one, selects
            // the mail-only text.
            dnpNotice = "Y".equals(request.get("disconnectionNoticeFlag")) ? appConfig.getDisconnectionNoticePaperlessLog() :
                    appConfig.getDisconnectionNoticeMailOnlyLog();
        }

        String cenNotice = "";
        if(Boolean.TRUE.equals(request.get("isCENPrefUpdateRequired"))){

            RemoteAppConfig appConfig = this.remoteAppConfigRepository.getCachedAppRemoteConfig();
            // Same rule as the disconnection notice: "Y" in contractExpiryNoticePref picks the
            // paperless text, and anything else picks the mail-only text.
            cenNotice = "Y".equals(request.get("contractExpiryNoticePref")) ? appConfig.getContractExpiryNoticePaperlessLog() :
                    appConfig.getContractExpiryNoticeMailOnlyLog();
        }

        // Effectively final copies, needed because the lambda below cannot capture dnpNotice or
        // cenNotice after they were reassigned.
        String finalDnpNotice = dnpNotice;
        String finalCenNotice = cenNotice;
        return requireAccountRecord(accountRecord -> {

            var account = accountRecord.getUserAccountId();
            var ctAcc = accountRecord.getContractId();
            // Unlike the other methods, contract here comes from the account number rather than
            // the contract account id.
            var contract = accountRecord.getAccountNumber();
            var email = accountRecord.getEmailAddress();
            var checkDigit = accountRecord.getCheckDigit();

            var bp = accountRecord.getBpId();

            var ctAccName = accountRecord.getContractAccountName();

            var usernameEmail = accountRecord.getUsername();

            // The caller's request map is forwarded whole along with the two notice texts, which
            // are empty strings when no update was required.
            return api.updatePrefs(bp, contract, bp, account, usernameEmail, contract, ctAcc, email, ctAccName,
                    checkDigit, finalDnpNotice, finalCenNotice, request)
                    .onErrorResumeNext(this::handleProtocolError)
                    .map(this::handleResponse);
        });
    }

    @Override
    public Single<SmsOptinEligibilityResponse> fetchSmsOptinEligibility(String oldNumber, String newNumber) {
        return requireAccountRecord(accountRecord -> {

            var contract = accountRecord.getContractAccountId();
            var bp = accountRecord.getBpId();

            // stripSeparators drops formatting characters, so "(555) 123-4567" is sent as
            // "5551234567".
            return api.fetchSmsOptinEligibility(bp, contract, bp, contract,
                    PhoneNumberUtils.stripSeparators(oldNumber), PhoneNumberUtils.stripSeparators(newNumber))
                    .onErrorResumeNext(this::handleProtocolError)
                    .map(this::handleResponse);
        });
    }

    @Override
    public Single<UpdateSmsOptinEligibilityResponse> updateSmsOptinStatus(String mobile, boolean checked) {
        return requireAccountRecord(accountRecord -> {

            var contract = accountRecord.getContractAccountId();
            var bp = accountRecord.getBpId();

            // Unlike fetchSmsOptinEligibility, mobile is sent as given, without stripping
            // separators; checked becomes "Y" or "N".
            return api.updateSmsOptinStatus(bp, contract, bp, contract, mobile, checked ? "Y" : "N")
                    .onErrorResumeNext(this::handleProtocolError)
                    .map(this::handleResponse);
        });
    }

    @Override
    public Single<ContactInfoResponse> removePhoneNumber(String phoneNo,
                                                         String phoneType,
                                                         boolean cancelTextMsgs) {
        return requireAccountRecord(accountRecord -> {

            // updatePrefs is fixed at "N" for this request; only cancelTextMsgs varies, and it is
            // sent as "Y" or "N".
            String updatePrefs = "N";
            var account = accountRecord.getUserAccountId();
            var contract = accountRecord.getContractAccountId();

            var bp = accountRecord.getBpId();
            var username = accountRecord.getUsername();
            var oldEmail = accountRecord.getEmailAddress();

            return api.removePhoneNumber(bp, contract, bp, contract,  account, username, phoneNo,  oldEmail,
                    updatePrefs, cancelTextMsgs ? "Y" : "N", phoneType)
                    .onErrorResumeNext(this::handleProtocolError)
                    .map(this::handleResponse);
        });
    }

    @Override
    public Single<BaseResponse> updateEmailPhone(String newEmail, String newPhone, String phoneType, String isEmailChanged, String useEmailAsLoginId) {
        return requireAccountRecord(accountRecord -> {

            var account = accountRecord.getUserAccountId();
            var contract = accountRecord.getContractAccountId();
            var bp = accountRecord.getBpId();
            var username = accountRecord.getUsername();
            return api.updatePhoneEmail(bp, contract, bp, account,  username, contract, newEmail, newPhone, phoneType, isEmailChanged, useEmailAsLoginId)
                    .onErrorResumeNext(this::handleProtocolError)
                    .map(this::handleResponse);
        });
    }

    @Override
    public Single<UpdateUserNamePasswordResponse> updatePassword(String password, String useEmailAsLoginId, String currentPassword) {
        return requireAccountRecord(accountRecord -> {

            // Fixed source and channel codes, the same pair that updateUserId sends.
            String source = "RE";
            String channel = "0121";

            // Arguments go in the order current password, login-id flag, new password, which
            // differs from this method's own parameter order.
            UpdatePasswordRequest request = new UpdatePasswordRequest(currentPassword, useEmailAsLoginId, password, source, channel);
            return api.updatePassword(accountRecord.getBpId(), accountRecord.getContractAccountId(), request)
                    .onErrorResumeNext(this::handleProtocolError)
                    .map(this::handleResponse);
        });
    }

    @Override
    public Single<UpdateUserNamePasswordResponse> updateUserId(String email) {
        return requireAccountRecord(accountRecord -> {
            String source = "RE";
            String channel = "0121";

            // The email appears three times: twice in the nested User and once as the last
            // argument. requireNonNull throws NullPointerException when the contract account id is
            // null, before any request is made.
            final UpdateUserRequest payload =
                    new UpdateUserRequest(
                            accountRecord.getBpId(),
                            true,
                            Objects.requireNonNull(accountRecord.getContractAccountId()),
                            source,
                            channel,
                            new UpdateUserRequest.Data(
                                    new UpdateUserRequest.Data.User(
                                            email, email,
                                            List.of("ES"))),
                            email
                    );

            // The user id comes from shared preferences through getUserId, not from the account
            // record.
            return api.updateUser(accountRecord.getBpId(), accountRecord.getContractAccountId(), this.getUserId(), payload)
                    .onErrorResumeNext(this::handleProtocolError)
                    .map(this::handleResponse);
        });
    }

    /**
     * Also the first step of fetchAlertPreferences, so a change here affects that call too.
     */
    @Override
    public Single<UserConversionDetails> fetchUserConversionProcess() {
        return requireAccountRecord(accountRecord -> {

            var account = accountRecord.getUserAccountId();
            var contract = accountRecord.getContractAccountId();

            var bp = accountRecord.getBpId();
            var username = accountRecord.getUsername();
            return api.fetchUserConversionProcess(bp, contract, account, username, bp, contract)
                    .onErrorResumeNext(this::handleProtocolError)
                    .map(this::handleResponse);
        });
    }

    /**
     * Checks only the body, because no Retrofit Response is available at this point. An error code
     * found in the body is thrown as a ServiceException, with the code passed for both arguments.
     */
    private <T> T handleDefaultSuccess(T response) {
        String error = evaluateResponseForErrors(null, response);
        if (null != error) {
            throw new ServiceException(error, error);
        }
        return response;
    }

    /**
     * Returns "default" when a Response with an error body is given, or the body's own error code
     * when the body is a BaseResponse reporting an app error; otherwise it returns null, meaning
     * no error. A body that is not a BaseResponse never yields an error. A BaseResponse that
     * reports an app error but has a null error code also yields null and so counts as success.
     */
    private <T> String evaluateResponseForErrors(Response<?> response, T body) {

        // check for non-200 response
        if (null != response && null != response.errorBody()) {
            return "default";
        }

        // check for error in body
        if (body instanceof BaseResponse) {
            BaseResponse br = (BaseResponse) body;
            if (br.hasAppError()) {
                return br.getErrorCode();
            }
        }
        return null;
    }

}
