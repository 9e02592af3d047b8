/*
 * Declares the account operations for contact details, password, user id and notification
 * preferences, each returning an RxJava Single that emits one result or an error.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.model.ContactInfoResponse;
import com.melroria.framework.account.model.SmsOptinEligibilityResponse;
import com.melroria.framework.account.model.UpdatePrefsResponse;
import com.melroria.framework.account.model.UpdateSmsOptinEligibilityResponse;
import com.melroria.framework.account.model.UserConversionDetails;
import com.melroria.framework.common.models.BaseResponse;
import com.melroria.framework.common.models.UpdateUserNamePasswordResponse;

import io.reactivex.Single;

import java.util.Map;

public interface AlertPreferencesService {

    /**
     * Preferences come back as an untyped string-keyed map rather than a model class.
     */
    Single<Map<String, Object>> fetchAlertPreferences();

    Single<UpdatePrefsResponse> updateAlertPreferences(Map<String, Object> request);

    Single<SmsOptinEligibilityResponse> fetchSmsOptinEligibility(String oldMobile, String newMobile);

    /**
     * The implementation sends checked as "Y" or "N".
     */
    Single<UpdateSmsOptinEligibilityResponse> updateSmsOptinStatus(String mobile, boolean checked);

    Single<ContactInfoResponse> removePhoneNumber(String phoneNo, String phoneType, boolean cancelTextMsgs);

    /**
     * The implementation passes isEmailChanged and useEmailAsLoginId to the API unchanged, as
     * strings.
     */
    Single<BaseResponse> updateEmailPhone(String newEmail, String newPhone, String phoneType, String isEmailChanged, String useEmailAsLoginId);

    Single<UpdateUserNamePasswordResponse> updatePassword(String password, String useEmailAsLoginId, String currentPassword);

    Single<UpdateUserNamePasswordResponse> updateUserId(String email);

    /**
     * The implementation's fetchAlertPreferences calls this first.
     */
    Single<UserConversionDetails> fetchUserConversionProcess();

}
