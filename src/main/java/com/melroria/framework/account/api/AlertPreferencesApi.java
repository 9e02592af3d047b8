/*
 * Retrofit interface for contact preferences, phone and email details, SMS opt-in and user
 * credentials, where every method is a POST returning an RxJava Single with one response or an
 * error. Each path carries a business partner number and a contract account number, substituted
 * into the URL. Eight of the ten methods are form-encoded, so each @Field argument becomes a
 * name=value pair in the request body. updatePassword and updateUser instead send a request object
 * as the body, and updatePrefs also adds a caller-built map of extra form fields.
 */
package com.melroria.framework.account.api;

import com.melroria.framework.account.model.ContactInfoResponse;
import com.melroria.framework.account.model.SmsOptinEligibilityResponse;
import com.melroria.framework.account.model.UpdatePrefsResponse;
import com.melroria.framework.account.model.UpdateSmsOptinEligibilityResponse;
import com.melroria.framework.account.model.UserConversionDetails;
import com.melroria.framework.common.models.BaseResponse;
import com.melroria.framework.common.models.UpdatePasswordRequest;
import com.melroria.framework.common.models.UpdateUserNamePasswordResponse;
import com.melroria.framework.common.models.UpdateUserRequest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AlertPreferencesApi {

    /**
     * The account pair goes in the path and again as the bp and ca form fields. Retrofit leaves
     * any null field argument out of the form body.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/contactprefs/getphoneinformation")
    Single<ContactInfoResponse> fetchPhoneInfoSingle(
            @Path("businessPartnerNumber") String businessPartnerNumber,
            @Path("contractAccountNumber") String contractAccountNumber,
            @Field("bp") String bp,
            @Field("ca") String ca,
            @Field("useruniqueid") String uuid
    );

    /**
     * Sends the previous cell phone and the new mobile number as two separate form fields
     * alongside bp and ca.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/contactprefs/smsOptInOptOutEligible")
    Single<SmsOptinEligibilityResponse> fetchSmsOptinEligibility(
            @Path("businessPartnerNumber") String businessPartnerNumber,
            @Path("contractAccountNumber") String contractAccountNumber,
            @Field("bp") String bp,
            @Field("ca") String ca,
            @Field("prevCellPhone") String prevCellPhone,
            @Field("mobileNumber") String mobileNumber
    );

    /**
     * Alone among these methods, it also declares the form content type with a UTF-8 charset in an
     * explicit header.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/profile/userConversionProcess")
    Single<UserConversionDetails> fetchUserConversionProcess(
            @Path("businessPartnerNumber") String businessPartnerNumber,
            @Path("contractAccountNumber") String contractAccountNumber,
            @Field("userUniqueId") String userUniqueId,
            @Field("userId") String userId,
            @Field("businessPartner") String businessPartner,
            @Field("contractAccount") String contractAccount
    );

    /**
     * The reply is not bound to a model class but left as a map of names to untyped values, so
     * callers must check and cast each entry they read.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/contactprefs/readprefs")
    Single<Map<String, Object>> readPrefs(
            @Path("businessPartnerNumber") String businessPartnerNumber,
            @Path("contractAccountNumber") String contractAccountNumber,
            @Field("bp") String bp,
            @Field("useruniqueid") String uuid,
            @Field("userId") String userId,
            @Field("ca") String ca,
            @Field("co") String co
    );

    /**
     * All nine form values are strings, including the emailremoved and phoneremoved flags, so
     * their exact text is chosen by the caller and sent unchanged.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/contactprefs/removeexistingphone")
    Single<ContactInfoResponse> removePhoneNumber(
            @Path("businessPartnerNumber") String businessPartnerNumber,
            @Path("contractAccountNumber") String contractAccountNumber,
            @Field("bp") String bp,
            @Field("ca") String ca,
            @Field("useruniqueid") String uuid,
            @Field("userloginid") String userloginid,
            @Field("contactnumber") String contactNumber,
            @Field("email") String email,
            @Field("emailremoved") String emailRemoved,
            @Field("phoneremoved") String phoneRemoved,
            @Field("phoneType") String phoneType
    );

    /**
     * Not form-encoded: the Retrofit converter writes the UpdatePasswordRequest as the whole
     * request body. The reply type is the same one updateUser returns.
     */
    @POST("/api/v1/melrozo-service/{businessPartnerNumber}/{contractAccountNumber}/user/password")
    Single<UpdateUserNamePasswordResponse> updatePassword(
            @Path("businessPartnerNumber") String businessPartnerNumber,
            @Path("contractAccountNumber") String contractAccountNumber,
            @Body UpdatePasswordRequest request
    );

    /**
     * Email and phone are updated in one call. emailchanged and useEmailAsLoginId are sent as
     * strings, not booleans, and the reply is only the common BaseResponse.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/contactprefs/updatephoneinformation")
    Single<BaseResponse> updatePhoneEmail(
            @Path("businessPartnerNumber") String businessPartnerNumber,
            @Path("contractAccountNumber") String contractAccountNumber,
            @Field("bp") String bp,
            @Field("useruniqueid") String uuid,
            @Field("userloginid") String userLoginId,
            @Field("ca") String ca,
            @Field("email") String email,
            @Field("contactnumber") String contactNumber,
            @Field("phoneType") String phoneType,
            @Field("emailchanged") String emailChanged,
            @Field("useEmailAsLoginId") String useEmailAsLoginId
    );

    /**
     * The fixed fields are followed by each entry of options as an extra form field, with its
     * value sent as its toString text. Retrofit rejects the call if the map, or any key or value
     * in it, is null.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/contactprefs/updateprefs")
    Single<UpdatePrefsResponse> updatePrefs(
            @Path("businessPartnerNumber") String businessPartnerNumber,
            @Path("contractAccountNumber") String contractAccountNumber,
            @Field("bp") String bp,
            @Field("useruniqueid") String useruniqueid,
            @Field("userId") String userId,
            @Field("ca") String ca,
            @Field("co") String co,
            @Field("emailId") String emailId,
            @Field("contractAccountName") String contractAccountName,
            @Field("checkDigit") String checkDigit,
            @Field("disconnectionNoticeText") String disconnectionNoticeText,
            @Field("contractExpiryNoticeText") String contractExpiryNoticeText,
            @FieldMap Map<String, Object> options
    );

    /**
     * optInFlag is a plain string, so the caller decides which text stands for opting in or out.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/contactprefs/smsOptInOptOut")
    Single<UpdateSmsOptinEligibilityResponse> updateSmsOptinStatus(
            @Path("businessPartnerNumber") String businessPartnerNumber,
            @Path("contractAccountNumber") String contractAccountNumber,
            @Field("bp") String bp,
            @Field("ca") String ca,
            @Field("mobileNumber") String mobileNumber,
            @Field("optInFlag") String optInFlag
    );

    /**
     * Takes three path values, with userId placed after the account pair, and sends the
     * UpdateUserRequest as a body rather than form fields.
     */
    @POST("/api/v1/melrozo-service/{businessPartnerNumber}/{contractAccountNumber}/user/{userId}")
    Single<UpdateUserNamePasswordResponse> updateUser(
            @Path("businessPartnerNumber") String businessPartnerNumber,
            @Path("contractAccountNumber") String contractAccountNumber,
            @Path("userId") String userId,
            @Body UpdateUserRequest request
    );

}
