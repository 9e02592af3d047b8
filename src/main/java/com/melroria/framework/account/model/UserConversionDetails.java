package com.melroria.framework.account.model;

import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.models.BaseResponse;

import java.util.Map;
import java.util.Objects;

/**
 * The details arrive as a free-form map under the "userConversionDetails" key, so flags may be
 * strings, booleans or absent.
 */
public class UserConversionDetails extends BaseResponse {

    @SerializedName("userConversionDetails")
    private Map<String, Object> userConversionDetails;

    public UserConversionDetails() {
    }

    /**
     * Check if the email is used as a login handle.
     * @return true if the map is not null and the key "isEmailUsedAsLogin" is set to "true" (truthy), otherwise false.
     */
    public boolean isEmailUsedAsLogin(){
        if(this.userConversionDetails == null){
            return false;
        }

        // String.valueOf turns a missing key into "null" and a Boolean true into "true", so both
        // stored types go through the same isTruthy check.
        String emailLogin = String.valueOf(this.userConversionDetails.get("isEmailUsedAsLogin"));
        return true == DataHelper.isTruthy(emailLogin);
    }

    /**
     * Check if the email login is disabled.
     * @return true if the map is not null and the key "isEmailUsedAsLoginDisabled" is set to "true" (truthy), otherwise false.
     */
    public boolean isEmailUsedAsLoginDisabled(){
        if(this.userConversionDetails == null){
            return false;
        }

        // Same conversion as above; an absent key gives the text "null", never a Java null.
        String emailLogin = String.valueOf(this.userConversionDetails.get("isEmailUsedAsLoginDisabled"));
        return true == DataHelper.isTruthy(emailLogin);
    }


    /**
     * Returns the map held by this object, so changes made by the caller show up in the flag
     * checks.
     */
    public Map<String, Object> getUserConversionDetails() {
        return userConversionDetails;
    }

    public void setUserConversionDetails(Map<String, Object> userConversionDetails) {
        this.userConversionDetails = userConversionDetails;
    }

    @Override
    public String toString() {
        return "UserConversionDetails{" +
                "userConversionDetails=" + userConversionDetails +
                '}';
    }

    /**
     * Equality depends on map contents only; an empty map and a null map are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserConversionDetails that = (UserConversionDetails) o;
        return Objects.equals(userConversionDetails, that.userConversionDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userConversionDetails);
    }
}
