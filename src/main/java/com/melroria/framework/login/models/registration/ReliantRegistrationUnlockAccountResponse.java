/*
 * Models the account-unlock reply: account number, user name, error details and an unlock status.
 * Gson fills it from JSON, and it moves through a Parcel. The Parcel constructor reads the four
 * strings and then the status byte, in exactly the order writeToParcel writes them. Any field
 * added to one side must be added at the same position on the other.
 */
package com.melroria.framework.login.models.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.models.BaseResponse;

public class ReliantRegistrationUnlockAccountResponse extends BaseResponse implements Parcelable {

    /**
     * Reads in write order: contractAccNum, userName, errorCode, errorMesg, then the status byte.
     */
    protected ReliantRegistrationUnlockAccountResponse(Parcel in) {
        contractAccNum = in.readString();
        userName = in.readString();
        errorCode = in.readString();
        errorMesg = in.readString();
        accountUnlockStatus = in.readByte() != 0;
    }

    public static final Creator<ReliantRegistrationUnlockAccountResponse> CREATOR = new Creator<ReliantRegistrationUnlockAccountResponse>() {
        @Override
        public ReliantRegistrationUnlockAccountResponse createFromParcel(Parcel in) {
            return new ReliantRegistrationUnlockAccountResponse(in);
        }

        @Override
        public ReliantRegistrationUnlockAccountResponse[] newArray(int size) {
            return new ReliantRegistrationUnlockAccountResponse[size];
        }
    };

    @SerializedName("contract_account_number")
    private String contractAccNum;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_mesg")
    private String errorMesg;
    /**
     * This field has no SerializedName, so Gson maps it by its field name under the active naming
     * policy, not by a snake_case key like its neighbours.
     */
    private boolean accountUnlockStatus;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contractAccNum);
        dest.writeString(userName);
        dest.writeString(errorCode);
        dest.writeString(errorMesg);
        // Stored as 1 or 0; the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (accountUnlockStatus ? 1 : 0));
    }

    public String getContractAccNum() {
        return contractAccNum;
    }

    /**
     * Returns the errorCode read from this class's "error_code" key, not any value held in
     * BaseResponse.
     */
    @Override
    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMesg() {
        return errorMesg;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isAccountUnlockStatus() {
        return accountUnlockStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
