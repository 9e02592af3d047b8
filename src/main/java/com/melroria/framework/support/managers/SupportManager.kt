package com.melroria.framework.support.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.events.FeedbackTriggerType
import com.melroria.framework.common.models.ContentPackage

interface SupportManager {

    fun fetchTdspData(completion: Completion<List<ContentPackage.TdspDetail>>)

    /**
     * name may be null.
     */
    fun fetchTdspData(name : String?, completion: Completion<ContentPackage.TdspDetail>)

    /**
     * ca may be null.
     */
    fun validateCa(ca: String?, checkDigit: String, completion: Completion<Boolean>)

    /**
     * The contact, comment, account and performance fields, accomplished and userFollowUp may be
     * null; the ratings, reason, trigger and device details are required.
     */
    fun submitFeedbackToWheellock(appRating: Int,
                                  npsRating: Int,
                                  reasonForVisit: String,
                                  accomplished: Boolean?,
                                  comments: String?,
                                  userFollowUp: Boolean?,
                                  userEmail: String?, userPhone: String?,
                                  userAccountNumber: String?,
                                  triggerSource: FeedbackTriggerType,
                                  performanceId: String?,
                                  deviceDetails: String,
                                  completion: Completion<Boolean>)
}
