/*
 * Models the forgot-password reply, whose success flag arrives as a JSON string rather than a
 * boolean. The raw string crosses a Parcel unchanged, and isFlag turns it into a boolean on each
 * call.
 */
package com.melroria.framework.login.models.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.models.BaseResponse;

public class ReliantRegistrationForgotPassword extends BaseResponse implements Parcelable {

    protected ReliantRegistrationForgotPassword(Parcel in) {
        flag = in.readString();
    }

    public static final Creator<ReliantRegistrationForgotPassword> CREATOR = new Creator<ReliantRegistrationForgotPassword>() {
        @Override
        public ReliantRegistrationForgotPassword createFromParcel(Parcel in) {
            return new ReliantRegistrationForgotPassword(in);
        }

        @Override
        public ReliantRegistrationForgotPassword[] newArray(int size) {
            return new ReliantRegistrationForgotPassword[size];
        }
    };

    /**
     * The value is kept as the raw string so that whatever text the server sends survives
     * parceling exactly.
     */
    @SerializedName("bsuccessFlag")
    private String flag;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flag);
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case. For example "TRUE" gives
     * true, while "1", "yes", an empty string or null all give false.
     */
    public Boolean isFlag() {
        return Boolean.parseBoolean(flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
