/*
 * Models the reply to a forgot-username request as a JSON-mapped BaseResponse that can also be
 * passed through an Android Parcel. A Parcel is read back through CREATOR into the protected
 * constructor, which must read the same fields in the same order that writeToParcel writes them:
 * the flag byte first, then the userId array.
 */
package com.melroria.framework.login.models.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.models.BaseResponse;

public class ReliantForgotUsername extends BaseResponse implements Parcelable {

    protected ReliantForgotUsername(Parcel in) {
        // A boolean crosses the Parcel as one byte, so any nonzero byte reads back as true.
        flag = in.readByte() != 0;
        userId = in.createStringArray();
    }

    public static final Creator<ReliantForgotUsername> CREATOR = new Creator<ReliantForgotUsername>() {
        @Override
        public ReliantForgotUsername createFromParcel(Parcel in) {
            return new ReliantForgotUsername(in);
        }

        @Override
        public ReliantForgotUsername[] newArray(int size) {
            return new ReliantForgotUsername[size];
        }
    };

   @SerializedName("flag")
    private boolean flag;
    /**
     * This field has no SerializedName, so its JSON key comes from the Gson field naming policy in
     * use.
     */
    private String[] userId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (flag ? 1 : 0));
        dest.writeStringArray(userId);
    }

    public boolean isFlag() {
        return flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
