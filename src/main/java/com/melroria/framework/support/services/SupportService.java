/*
 * Declares the support operations as RxJava Singles: reading TDSP details from the content
 * package, sending a feedback form with its scores and follow-up fields, and checking an account
 * number against a username.
 */
package com.melroria.framework.support.services;

import com.melroria.framework.common.events.FeedbackTriggerType;
import com.melroria.framework.common.models.ContentPackage;

import io.reactivex.Single;

import java.util.List;

public interface SupportService {

    Single<List<ContentPackage.TdspDetail>> fetchTdspData();
    /**
     * Looks up one detail by provider id instead of returning the filtered set.
     */
    Single<ContentPackage.TdspDetail> fetchTdspData(String providerId);
    /**
     * Completes with whether the feedback was accepted; the trigger type picks the label sent with
     * the form.
     */
    Single<Boolean> submitFeedbackToWheelock(int rating,
                                             int nps,
                                             String primaryDriverOfScore,
                                             Boolean isAccomplish,
                                             String userFeedback,
                                             Boolean isFollowUp,
                                             String appftpLogsLink,
                                             String appLogsLink,
                                             String appftpUserName,
                                             FeedbackTriggerType triggerType,
                                             String performanceId,
                                             String deviceDetails);
    Single<Boolean> validateCa(String caNumber, String username);

}
