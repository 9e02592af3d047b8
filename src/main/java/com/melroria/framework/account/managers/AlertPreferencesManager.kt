package com.melroria.framework.account.managers

import com.melroria.framework.account.model.ContactInfoResponse
import com.melroria.framework.account.model.SmsOptinEligibilityResponse
import com.melroria.framework.account.model.UpdatePrefsResponse
import com.melroria.framework.account.model.UpdateSmsOptinEligibilityResponse
import com.melroria.framework.account.model.UserConversionDetails
import com.melroria.framework.common.AuthCaptureAPIValues
import com.melroria.framework.common.Completion
import com.melroria.framework.common.api.models.response.SubmitAuthAsPdfResponse
import com.melroria.framework.common.models.BaseResponse
import com.melroria.framework.common.models.UpdateUserNamePasswordResponse

/**
 * Interface for managing user account alert preferences
 */
interface AlertPreferencesManager {

    /**
     * Gets if the email address is being used as login or not
     */
    val isEmailUsedAsLogin: Boolean

    /**
     * Gets if the Use Email as Login option should be disabled or not
     */
    val isEmailUsedAsLoginDisabled: Boolean

    /**
     * Fetches the alert preferences
     *
     * @param completion Callback to be notified of the result
     */
    fun fetchAlertPreferences(completion: Completion<Map<String, Any>?>)

    /**
     * Updates the user alert preferences
     *
     * @param request Map with key/value pairs representing the preferences 
     * @param completion Callback to be notified of the result
     */
    fun updateAlertPreferences(request: Map<String, Any>, completion: Completion<UpdatePrefsResponse>)

    /**
     * Updates the password
     *
     * @param newPassword  The new password
     * @param useEmailAsLoginId Whether to use email as login id or not
     * @param oldPassword The old password
     */
    fun updatePassword(newPassword: String?, useEmailAsLoginId: String?, oldPassword: String?,
                       completion: Completion<UpdateUserNamePasswordResponse>)

    /**
     * Updates the user id
     *
     * @param newEmailAddress  The new email address to use as user id
     */
    fun updateUserId(newEmailAddress: String?, completion: Completion<UpdateUserNamePasswordResponse>)

    /**
     * Updates the email or phone
     *
     * @param email             Email address
     * @param contactNumber     Phone number
     * @param phoneType         Phone type
     * @param emailChanged      Whether the email has changed
     * @param useEmailAsLoginId Whether to use email as login id or not
     */
    fun updateEmailPhone(email: String?, contactNumber: String?, phoneType: String?,
                         emailChanged: String?, useEmailAsLoginId: String?, completion: Completion<BaseResponse>)

    /**
     * Removes phone number
     *
     * @param phoneNumber Phone number to remove
     * @param phoneType Phone type
     * @param removePhone Remove phone flag
     */
    fun removePhoneNumber(phoneNumber : String, phoneType : String, removePhone : Boolean, completion: Completion<ContactInfoResponse>)

    /**
     * Fetches the USER_CONVERSION process response
     */
    fun fetchUserConversionProcess(completion: Completion<UserConversionDetails>)

    /**
     * Fetches the SmsOptinEligibility details
     */
    fun fetchSmsOptinEligibility(oldNumber: String, newNumber: String,
                                 completion: Completion<SmsOptinEligibilityResponse>)

    /**
     * Updates the SmsOptinStatus
     */
    fun updateSmsOptinStatus(mobileNumber: String, optIn: Boolean,
                             completion: Completion<UpdateSmsOptinEligibilityResponse>)

    /**
     * Sends a captured authorization as a PDF string, tagged with where it was captured, and
     * reports the response through the completion.
     */
    fun submitAuthAsPdf(authPdf: String, captureFrom: AuthCaptureAPIValues, completion: Completion<SubmitAuthAsPdfResponse>)
}
