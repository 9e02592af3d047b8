/*
 * Carries out SupportService against the content package held by CommonLibraryUtil and the remote
 * SupportApi. TDSP reads wrap a lookup in DataHelper.toSingle. Feedback submission maps the
 * trigger enum to a label, picks the account source by login state, then posts the form with the
 * app version and fixed fields added. The account check turns an app error in the response into a
 * failed Single.
 */
package com.melroria.framework.support.services;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.events.FeedbackTriggerType;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.StreamSupportMigration;
import com.melroria.framework.common.managers.VersionManager;
import com.melroria.framework.common.models.ContentPackage;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.services.BaseServiceImpl;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.support.api.SupportApi;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class SupportServiceImpl extends BaseServiceImpl implements SupportService {


    private final CommonLibraryUtil util;
    private final SupportApi supportApi;
    private final VersionManager versionManager;
    private final CommonLibraryConfig localConfig;


    @Inject
    public SupportServiceImpl(UserSession userSession,
                              CommonLibraryUtil util,
                              SupportApi supportApi,
                              VersionManager versionManager,
                              CommonLibraryConfig localConfig) {
        super(userSession);
        this.util = util;
        this.supportApi = supportApi;
        this.versionManager = versionManager;
        this.localConfig = localConfig;
    }


    @Override
    public Single<List<ContentPackage.TdspDetail>> fetchTdspData() {
        // Takes the values of the content package's detail map and passes them to
        // filterAndDistinct with a test that the id starts with "D00".
        return DataHelper.toSingle(() -> StreamSupportMigration.filterAndDistinct(util.getContentPackage().getTdspDetails().values(), o -> o.getId().startsWith("D00")));
    }


    @Override
    public Single<ContentPackage.TdspDetail> fetchTdspData(String providerId) {
        // The provider id goes straight to the content package's lookup, with no filtering here.
        return DataHelper.toSingle(() -> util.getContentPackage().getTdspDetails(providerId));
    }


    @Override
    public Single<Boolean> submitFeedbackToWheelock(int rating, int npsScore, String primaryDriverOfScore, Boolean isAccomplish, String feedback, Boolean isFollowUp, String email, String phone, String accountNumber, FeedbackTriggerType triggerType, String performanceId, String deviceDetails) {

        // set trigger type
        String trigger = "manual";
        // Any trigger other than FRUSTRATION or AUTO keeps the label "manual". A null triggerType
        // throws NullPointerException at this switch, before any request is made.
        switch(triggerType) {
            case FRUSTRATION:
                trigger = "frustration";
                break;
            case AUTO:
                trigger = "auto";
                break;
        }
        // The lambdas below can capture only effectively final locals, and trigger is reassigned
        // above.
        final String tigger = trigger;

        // Logged-in users go through requireAccountRecord, whose callback supplies the account
        // record. Guests submit with a null record, so the caller's own accountNumber is sent.
        if(getUserSession().isLoggedIn()) {
            return requireAccountRecord(account -> submitFeedback(account, rating, npsScore, primaryDriverOfScore, isAccomplish, feedback, isFollowUp, email, phone, accountNumber, tigger, performanceId, deviceDetails));
        } else {
            return submitFeedback(null, rating, npsScore, primaryDriverOfScore, isAccomplish, feedback, isFollowUp, email, phone, accountNumber, tigger, performanceId, deviceDetails);
        }

    }

    private Single<Boolean> submitFeedback(ProfileAccountRecord profileAccount, int rating, int npsScore, String primaryDrivers, Boolean isAccomplish, String feedback, Boolean isFollowUp, String email, String phone, String accountNumber, String tigger, String performanceId, String deviceDetails) {
        // A non-null profile record replaces the caller's accountNumber with its contract account
        // id.
        accountNumber = profileAccount == null ? accountNumber : profileAccount.getContractAccountId();
        // Tri-state mapping: null stays null, true becomes "yes", false becomes "no".
        String accomplish = isAccomplish == null ? null :  isAccomplish ? "yes" : "no";
        // Arguments go to the API in a fixed order that includes constant values passed as-is.
        // Errors are routed to handleProtocolError before the map. Success is true only when the
        // body is exactly "1", so a null body, "0" or " 1" all give false.
        return supportApi
                .submitFeedbackToWheelock(
                        // submission servlet
                        localConfig.getWheelockSubmitUrl(),
                        rating,
                        npsScore,
                        primaryDrivers,
                        accomplish,
                        feedback,
                        isFollowUp,
                        // follow details
                        email,
                        phone,
                        tigger,
                        accountNumber,
                        // Always send "mobile"
                        "mobile",
                        // Always concat "Android | App Version: v" + version from Version Manager
                        "Android | App Version: v" + versionManager.getAppVersionNumber(),
                        "0121",
                        "RE",
                        performanceId,
                        deviceDetails
                ).onErrorResumeNext(this::handleProtocolError)
                .map(response -> "1".equals(response.body()));
    }

    @Override
    public Single<Boolean> validateCa(String accountNumber, String userName) {
        return supportApi.validateReliantCa(accountNumber, userName, "UNLOCKACCOUNT").flatMap(res -> {
            // This Single never emits false. A clean response gives true, and an app error fails
            // it with a RuntimeException whose message is the response's error code.
            if(!res.hasAppError()) {
                return Single.just(true);
            } else {
                return Single.error(new RuntimeException(res.errorCode()));
            }
        });
    }


}
