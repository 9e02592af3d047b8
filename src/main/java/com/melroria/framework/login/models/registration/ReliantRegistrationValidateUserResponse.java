/*
 * Models the validate-user reply: account, identity-check flags, name and email. Gson fills it
 * from JSON, and it moves through a Parcel. The flags are kept as strings, so callers must
 * interpret their text. Fourteen strings are parceled in a fixed order, followed by the date of
 * birth as an "MM/dd/yyyy" string that is rebuilt into a Calendar on read. The error-code
 * accessors override BaseResponse and work on this class's own fields.
 */
package com.melroria.framework.login.models.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvivik.common.util.EdenUtils;
import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.models.BaseResponse;

import java.util.Calendar;
import java.util.Date;

public class ReliantRegistrationValidateUserResponse extends BaseResponse implements Parcelable {

    /**
     * Calls the BaseResponse constructor, so Gson and callers start from an empty reply with every
     * field here null.
     */
    public ReliantRegistrationValidateUserResponse() {
        super();
    }

    /**
     * Field order here must mirror writeToParcel exactly. The fifteenth string is the formatted
     * date of birth.
     */
    protected ReliantRegistrationValidateUserResponse(Parcel in) {
        validateFlag = in.readString();
        identificationCode = in.readString();
        contractAcctNum = in.readString();
        checkDigit = in.readString();
        userName = in.readString();
        contractAcctName = in.readString();
        ssnFlag = in.readString();
        dlFlag = in.readString();
        taxIdFlag = in.readString();
        errorCode = in.readString();
        isTxDl = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        emailId = in.readString();
        String dateOfBirthString = in.readString();
        // An empty string is what writeToParcel sends for a null Calendar, so the null comes back
        // here.
        if (!EdenUtils.isEmpty(dateOfBirthString)) {
            Date date = DateHelper.formattedStringToDate(dateOfBirthString, "MM/dd/yyyy");

            // If the text cannot be parsed into a Date, the Calendar is left null rather than set
            // from a missing value.
            if(date == null) {
                dateOfBirthCalendar = null;
            } else {
                // Starts from the current time in the default zone and then sets the parsed
                // instant, so only the date part carried by "MM/dd/yyyy" is restored.
                dateOfBirthCalendar = (Calendar.getInstance());
                dateOfBirthCalendar.setTimeInMillis(date.getTime());
            }
        } else {
            dateOfBirthCalendar = null;
        }
    }

    public static final Creator<ReliantRegistrationValidateUserResponse> CREATOR = new Creator<ReliantRegistrationValidateUserResponse>() {
        @Override
        public ReliantRegistrationValidateUserResponse createFromParcel(Parcel in) {
            return new ReliantRegistrationValidateUserResponse(in);
        }

        @Override
        public ReliantRegistrationValidateUserResponse[] newArray(int size) {
            return new ReliantRegistrationValidateUserResponse[size];
        }
    };

    /**
     * Without SerializedName this field and emailId are matched by field name under the Gson
     * naming policy in use.
     */
    private String validateFlag;
    @SerializedName("identificationcode")
    private String identificationCode;
    @SerializedName("contract_account_number")
    private String contractAcctNum;
    @SerializedName("ca_check_digit")
    private String checkDigit;
    @SerializedName("userName")
    private String userName;
    @SerializedName("contract_account_name")
    private String contractAcctName;
    @SerializedName("ssn_flag")
    private String ssnFlag;
    @SerializedName("driver_license_flag")
    private String dlFlag;
    @SerializedName("tax_id_flag")
    private String taxIdFlag;
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("is_texas_state_dl")
    private String isTxDl;
    /**
     * Gson matches keys literally, so this binds only to a JSON key spelled exactly
     * "BaseResponse.systemErrorCode", dot included, not to a nested object.
     */
    @SerializedName("BaseResponse.systemErrorCode")
    private String systemErrorCode;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    private String emailId;
    private Calendar dateOfBirthCalendar;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(validateFlag);
        dest.writeString(identificationCode);
        dest.writeString(contractAcctNum);
        dest.writeString(checkDigit);
        dest.writeString(userName);
        dest.writeString(contractAcctName);
        dest.writeString(ssnFlag);
        dest.writeString(dlFlag);
        dest.writeString(taxIdFlag);
        dest.writeString(errorCode);
        dest.writeString(isTxDl);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(emailId);
        // A Calendar at 1 February 2000 is written as "02/01/2000". A null Calendar is written as
        // "", which the reader turns back into null.
        if (dateOfBirthCalendar != null) {
            dest.writeString(DateHelper.formattedDateToString(dateOfBirthCalendar.getTime(), "MM/dd/yyyy"));
        } else {
            dest.writeString("");
        }
    }

    public String getValidateFlag() {
        return validateFlag;
    }

    public String getIdentificationCode() {
        return identificationCode;
    }

    public String getContractAcctNum() {
        return contractAcctNum;
    }

    public String getCheckDigit() {
        return checkDigit;
    }

    public String getUserName() {
        return userName;
    }

    public String getContractAcctName() {
        return contractAcctName;
    }

    public String getSsnFlag() {
        return ssnFlag;
    }

    public String getDlFlag() {
        return dlFlag;
    }

    public String getTaxIdFlag() {
        return taxIdFlag;
    }

    /**
     * Returns the "error_code" value stored in this class, overriding the BaseResponse getter.
     */
    @Override
    public String getErrorCode() {
        return errorCode;
    }

    public String getIsTxDl() {
        return isTxDl;
    }

    /**
     * Returns this class's systemErrorCode field, which Gson fills from the literal key above.
     */
    @Override
    public String getSystemErrorCode() {
        return systemErrorCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public Calendar getDateOfBirthCalendar() {
        return dateOfBirthCalendar;
    }

    public void setValidateFlag(String validateFlag) {
        this.validateFlag = validateFlag;
    }

    public void setIdentificationCode(String identificationCode) {
        this.identificationCode = identificationCode;
    }

    public void setContractAcctNum(String contractAcctNum) {
        this.contractAcctNum = contractAcctNum;
    }

    public void setCheckDigit(String checkDigit) {
        this.checkDigit = checkDigit;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setContractAcctName(String contractAcctName) {
        this.contractAcctName = contractAcctName;
    }

    public void setSsnFlag(String ssnFlag) {
        this.ssnFlag = ssnFlag;
    }

    public void setDlFlag(String dlFlag) {
        this.dlFlag = dlFlag;
    }

    public void setTaxIdFlag(String taxIdFlag) {
        this.taxIdFlag = taxIdFlag;
    }

    /**
     * Writes only this class's errorCode field, the one getErrorCode returns.
     */
    @Override
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setIsTxDl(String isTxDl) {
        this.isTxDl = isTxDl;
    }

    /**
     * Writes this class's systemErrorCode field, keeping the overridden getter and setter paired.
     */
    @Override
    public void setSystemErrorCode(String systemErrorCode) {
        this.systemErrorCode = systemErrorCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * Replaces the Calendar that writeToParcel formats. Passing null makes it write an empty
     * string.
     */
    public void setDateOfBirthCalendar(Calendar dateOfBirthCalendar) {
        this.dateOfBirthCalendar = dateOfBirthCalendar;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
