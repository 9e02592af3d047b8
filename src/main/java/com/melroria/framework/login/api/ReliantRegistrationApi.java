/*
 * Declares the HTTP endpoints for account registration and recovery as a Retrofit interface. Each
 * method sends a form-encoded POST built from its @Field-annotated parameters and returns an
 * RxJava Single that emits the parsed response body. No method shares state with another. Nothing
 * is sent until a Single is subscribed, and each subscription makes its own request. Every path
 * starts with a slash, so Retrofit resolves it against the host of the configured base URL and
 * drops any path segment the base URL carries.
 */
package com.melroria.framework.login.api;

import com.melroria.framework.login.models.registration.ReliantForgotUsername;
import com.melroria.framework.login.models.registration.ReliantRegistrationCheckUserResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationCreateUserResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationForgotPassword;
import com.melroria.framework.login.models.registration.ReliantRegistrationUnlockAccountResponse;
import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation. A non-2xx reply or a network failure reaches the subscriber
 * as an error instead of a response object.
 */
public interface ReliantRegistrationApi {
    /**
     * Retrofit leaves a null argument out of the form body rather than sending it as an empty
     * value.
     */
    @FormUrlEncoded
    @POST("/appapi/rest/registration/checkUserName")
    Single<ReliantRegistrationCheckUserResponse> checkUserName(@Field("userId") String userId, @Field("email") String email);

    @FormUrlEncoded
    @POST("/appapi/rest/registration/createUser")
    Single<ReliantRegistrationCreateUserResponse> createUser(@Field("username") String userid,
                                                             @Field("password") String password,
                                                             @Field("email") String email,
                                                             @Field("useruniqueid") String userUniqueId,
                                                             @Field("mktPrefs") String mktPrefs,
                                                             @Field("emailFlag") String emailFlag,
                                                             @Field("contractaccount") String contractAccount,
                                                             @Field("checkdigit") String checkDigit,
                                                             @Field("identificationcode") String identificationCode,
                                                             @Field("identificationvalue") String identifcationValue,
                                                             @Field("useEmailAsLoginId") String useEmailAsLoginId,
                                                             @Field("firstName") String userFirstName,
                                                             @Field("lastName") String userLastName);

    @FormUrlEncoded
    @POST("/appapi/rest/authentication/forgotpassword")
    Single<ReliantRegistrationForgotPassword> forgotPassword(@Field("userId") String userId);


    /**
     * The argument is called userId but is sent under the field name strEmailId.
     */
    @FormUrlEncoded
    @POST("/appapi/rest/authentication/forgotusername")
    Single<ReliantForgotUsername> forgotUsername(@Field("strEmailId") String userId);

    /**
     * Field names are case-sensitive and differ from createUser's for the same data:
     * contractAcctNumber and checkDigit here, instead of contractaccount and checkdigit.
     */
    @FormUrlEncoded
    @POST("/appapi/rest/authentication/unlockAccount")
    Single<ReliantRegistrationUnlockAccountResponse> unlockAccount(@Field("userId") String userId,
                                                                   @Field("contractAcctNumber") String contractAcctNumber,
                                                                   @Field("checkDigit") String checkDigit,
                                                                   @Field("idnum") String idNum,
                                                                   @Field("idval") String idVal,
                                                                   @Field("password") String password);

    @FormUrlEncoded
    @POST("/appapi/rest/registration/validateuserwithCA")
    Single<ReliantRegistrationValidateUserResponse> validateUserWithCA(@Field("contractAcctNumber") String contractAcctNumber,
                                                                       @Field("checkDigit") String checkDigit,
                                                                       @Field("entryPoint") String entryPoint);
    /**
     * Shares its response type with validateUserWithCA. The StreetNumber and DOB keys are
     * capitalised on the wire and must stay that way.
     */
    @FormUrlEncoded
    @POST("/appapi/rest/registration/validateuserwithoutCA")
    Single<ReliantRegistrationValidateUserResponse> validateUserWithoutCA(@Field("StreetNumber") String streetNumber,
                                                                          @Field("lastName") String lastName,
                                                                          @Field("DOB") String dob,
                                                                          @Field("entryPoint") String entryPoint);
}
