/*
 * Holds one details entry, filled by Gson from the JSON keys in the SerializedName annotations and
 * kept as raw strings. The getters convert on read. Numeric fields become Double, with 0 for null
 * or empty text. The allocation date is parsed from text, and the invoice falls back to an empty
 * string. Parcel support writes and reads all eight strings in one fixed order.
 */
package com.melroria.framework.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.helpers.DateHelper;

import java.util.Date;

public class AmbDetails extends BaseResponse implements Parcelable {
    @SerializedName("billAllocateDate")
    private String billAllocDate;
    @SerializedName("avgBillAmt")
    private String avgBillAmt;
    @SerializedName("bbpBasis")
    private String bbpBasis;
    @SerializedName("amountAdjust")
    private String amtAdjust;
    @SerializedName("amountFinal")
    private String amtFinal;
    @SerializedName("estimationSign")
    private String estSign;
    @SerializedName("invoice")
    private String invoice;
    @SerializedName("responseStatus")
    private String resStatus;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel strings carry no
     * names, so reordering only one side would shift every value into the wrong field.
     */
    protected AmbDetails(Parcel in) {
        billAllocDate = in.readString();
        avgBillAmt = in.readString();
        bbpBasis = in.readString();
        amtAdjust = in.readString();
        amtFinal = in.readString();
        estSign = in.readString();
        invoice = in.readString();
        resStatus = in.readString();
    }

    public static final Creator<AmbDetails> CREATOR = new Creator<AmbDetails>() {
        @Override
        public AmbDetails createFromParcel(Parcel in) {
            return new AmbDetails(in);
        }

        @Override
        public AmbDetails[] newArray(int size) {
            return new AmbDetails[size];
        }
    };

    /**
     * Parses with the pattern yyyy-MM-dd, a four-digit year, two-digit month and two-digit day.
     * getStringBillAllocDate returns the same value unparsed.
     */
    public Date getBillAllocDate() {
        return DateHelper.formattedStringToDate(billAllocDate, "yyyy-MM-dd");
    }

    public String getStringBillAllocDate() {
        return billAllocDate;
    }

    /**
     * Null or empty text gives 0.0. Other text goes to Double.parseDouble, so "12.50" gives 12.5
     * and non-numeric text throws NumberFormatException. The next three getters use the same rule.
     */
    public Double getAvgBillAmt() {
        return (null == avgBillAmt || avgBillAmt.isEmpty()) ?
                0d : Double.parseDouble(avgBillAmt);
    }

    public Double getBbpBasis() {
        return (null == bbpBasis || bbpBasis.isEmpty()) ?
                0d : Double.parseDouble(bbpBasis);
    }

    public Double getAmtAdjust() {
        return (null == amtAdjust || amtAdjust.isEmpty()) ?
                0d : Double.parseDouble(amtAdjust);
    }

    public Double getAmtFinal() {
        return (null == amtFinal || amtFinal.isEmpty()) ?
                0d : Double.parseDouble(amtFinal);
    }

    public String getEstSign() {
        return estSign;
    }

    /**
     * A missing invoice comes back as an empty string rather than null, unlike the estimation sign
     * and status getters.
     */
    public String getInvoice() {
        return null != invoice ? invoice : "";
    }

    public String getResStatus() {
        return resStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billAllocDate);
        dest.writeString(avgBillAmt);
        dest.writeString(bbpBasis);
        dest.writeString(amtAdjust);
        dest.writeString(amtFinal);
        dest.writeString(estSign);
        dest.writeString(invoice);
        dest.writeString(resStatus);
    }
}
