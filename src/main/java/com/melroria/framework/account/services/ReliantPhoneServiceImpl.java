/*
 * Reads a customer's phone numbers and email address through AlertPreferencesApi, using the
 * account record that requireAccountRecord hands to each lambda. Both methods make the same
 * fetchPhoneInfoSingle request, send transport errors through handleProtocolError, and check the
 * body with handleApiError before picking out fields.
 */
package com.melroria.framework.account.services;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.account.api.AlertPreferencesApi;
import com.melroria.framework.account.model.ContactInfoResponse;
import com.melroria.framework.account.model.PhoneResponse;
import com.melroria.framework.common.exceptions.ServiceException;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.services.BaseServiceImpl;

import io.reactivex.Single;

import javax.inject.Inject;

public class ReliantPhoneServiceImpl extends BaseServiceImpl implements PhoneService {

    private final AlertPreferencesApi alertPreferencesApi;

    @Inject
    ReliantPhoneServiceImpl(UserSession userSession,
                            AlertPreferencesApi alertPreferencesApi) {
        super(userSession);
        this.alertPreferencesApi = alertPreferencesApi;
    }

    @Override
    public Single<PhoneResponse> getPhoneNumber() {
        // The business partner and contract account IDs are each passed twice, followed by the
        // user account ID. onErrorResumeNext sits before map, so only request failures reach
        // handleProtocolError, while errors thrown inside map go straight to the subscriber.
        return requireAccountRecord(profileAccountRecord -> alertPreferencesApi.fetchPhoneInfoSingle(
                    profileAccountRecord.getBpId(),
                    profileAccountRecord.getContractAccountId(),
                    profileAccountRecord.getBpId(),
                    profileAccountRecord.getContractAccountId(),
                    profileAccountRecord.getUserAccountId())
                .onErrorResumeNext(e -> handleProtocolError(e))
                .map(phoneResponseResponse -> {
                    // Checked before any field is read, so anything handleApiError throws ends the
                    // Single with that error instead of a PhoneResponse.
                    handleApiError(phoneResponseResponse);
                    final PhoneResponse phoneResponse = new PhoneResponse();
                    // Home phone maps to phoneNumber and mobile phone to cellPhoneNumber, and both
                    // are copied without checks.
                    phoneResponse.setPhoneNumber(phoneResponseResponse.getHomePhone());
                    phoneResponse.setCellPhoneNumber(phoneResponseResponse.getMobilePhone());
                    return phoneResponse;
                }));
    }

    @Override
    public Single<String> getEmail() {
        return requireAccountRecord(profileAccountRecord -> alertPreferencesApi.fetchPhoneInfoSingle(profileAccountRecord.getBpId(),
                profileAccountRecord.getContractAccountId(),
                profileAccountRecord.getBpId(),
                profileAccountRecord.getContractAccountId(),
                profileAccountRecord.getUserAccountId())
                .onErrorResumeNext(e -> handleProtocolError(e))
                .map(response -> {
                    handleApiError(response);
                    final ContactInfoResponse.Email email = response.getEmail();
                    // A missing email object, or an address that EdenUtils.isEmpty reports as
                    // empty, ends the Single with a ServiceException, so subscribers never receive
                    // an empty address.
                    if (email == null || EdenUtils.isEmpty(email.getAddress()))
                        throw new ServiceException();
                    return email.getAddress();
                }));
    }
}
