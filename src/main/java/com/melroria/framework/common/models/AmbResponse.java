/*
 * Models a response filled by Gson from JSON, keeping amounts and flags as raw strings. The
 * getters turn amounts into numbers through NumberUtils and flags into Booleans through
 * DataHelper.isTruthy. The nested AmbDetails list is also offered as a lazily built list of
 * copies. Only the first six string fields cross a Parcel.
 */
package com.melroria.framework.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.NumberUtils;
import com.melroria.framework.common.helpers.StreamSupportMigration;

import java.util.List;

public class AmbResponse extends BaseResponse implements Parcelable {
    @SerializedName("ambAmount")
    private String ambAmount;
    @SerializedName("deferredAmount")
    private String deferredAmount;
    @SerializedName("eligibilityFlag")
    private String eligibilityFlag;
    @SerializedName("enrollmentStatus")
    private String enrollmentStatus;
    @SerializedName("ineligiblePastDueFlag")
    private String ineligiblePastDueFlag;
    @SerializedName("signupSubmitDate")
    private String signupSubmitDate;
    @SerializedName("ambDetails")
    private List<AmbDetails> ambDetails;
    /**
     * Has no SerializedName and is not written to the Parcel. It caches the copies built by
     * getAmbDetailItems.
     */
    private List<AmbDetails> ambDetailItems;
    @SerializedName("programStatus")
    private AmbProgramStatus ambProgramStatus;
    @SerializedName("ambBillAmount")
    private String ambBillAmount;

    /**
     * Reads only the six strings that writeToParcel writes, in the same order. An instance rebuilt
     * from a Parcel has ambDetails, ambDetailItems, ambProgramStatus and ambBillAmount left null,
     * so getAmbBillAmount returns 0 and the list getters return null.
     */
    protected AmbResponse(Parcel in) {
        ambAmount = in.readString();
        deferredAmount = in.readString();
        eligibilityFlag = in.readString();
        enrollmentStatus = in.readString();
        ineligiblePastDueFlag = in.readString();
        signupSubmitDate = in.readString();
    }

    public static final Creator<AmbResponse> CREATOR = new Creator<AmbResponse>() {
        @Override
        public AmbResponse createFromParcel(Parcel in) {
            return new AmbResponse(in);
        }

        @Override
        public AmbResponse[] newArray(int size) {
            return new AmbResponse[size];
        }
    };

    /**
     * Null or empty text gives 0.0 without calling NumberUtils. Other text is left to
     * safeParseDouble.
     */
    public Double getAmbAmount() {
        return (null == ambAmount || ambAmount.isEmpty()) ?
                0d : NumberUtils.safeParseDouble(ambAmount);
    }

    public Double getDeferredAmount() {
        return (null == deferredAmount || deferredAmount.isEmpty()) ?
                0d : NumberUtils.safeParseDouble(deferredAmount);
    }

    public Boolean getEligibilityFlag() {
        return DataHelper.isTruthy(eligibilityFlag);
    }

    public Boolean getEnrollmentStatus() {
        return DataHelper.isTruthy(enrollmentStatus);
    }

    public Boolean getIneligiblePastDueFlag() {
        return DataHelper.isTruthy(ineligiblePastDueFlag);
    }

    public String getSignupSubmitDate() {
        return signupSubmitDate;
    }

    public List<AmbDetails> getAmbDetailItems() {
        // Builds the copies on the first call and caches them, so later calls return the same
        // list. If the response had no ambDetails, this returns null. Because each entry is a new
        // AmbDetails object, changing one does not alter the objects in the getAMBDetails list.
        if(null == ambDetailItems && null != ambDetails) {
            // copy each details entry through a JSON round trip
            ambDetailItems = StreamSupportMigration.map(ambDetails, item ->
                    (AmbDetails) new Gson().fromJson(new Gson().toJsonTree(item), AmbDetails.class));
        }

        return ambDetailItems;
    }

    public List<AmbDetails> getAMBDetails() {
        return ambDetails;
    }

    public AmbProgramStatus getAmbProgramStatus() {
        return ambProgramStatus;
    }

    /**
     * Returns a primitive double, unlike the other amount getters, which return a boxed Double.
     */
    public double getAmbBillAmount() {
        return (null == ambBillAmount || ambBillAmount.isEmpty()) ?
                0d : NumberUtils.safeParseDouble(ambBillAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ambAmount);
        dest.writeString(deferredAmount);
        dest.writeString(eligibilityFlag);
        dest.writeString(enrollmentStatus);
        dest.writeString(ineligiblePastDueFlag);
        dest.writeString(signupSubmitDate);
    }
}
