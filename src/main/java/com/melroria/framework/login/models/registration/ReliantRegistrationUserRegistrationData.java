/*
 * Holds the details a user enters while registering, filled through the no-arg constructor and
 * setters and handed between components as a Parcelable. It has no Gson annotations. Date of birth
 * is kept twice: as a free string in dateOfBirth, and as a Calendar in dateOfBirthCalendar. The
 * Calendar crosses the Parcel as an "MM/dd/yyyy" string written last, after the fifteen plain
 * strings. The setters do not keep the two date forms in step.
 */
package com.melroria.framework.login.models.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.helpers.DateHelper;

import java.util.Calendar;
import java.util.Date;

public class ReliantRegistrationUserRegistrationData implements Parcelable {

    /**
     * The fifteen readString calls must keep the field order of writeToParcel. A mismatch would
     * shift every later value into the wrong field without any error.
     */
    public ReliantRegistrationUserRegistrationData(Parcel in) {
        username = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        streetNumber = in.readString();
        dateOfBirth = in.readString();
        passwd = in.readString();
        email = in.readString();
        contractAccount = in.readString();
        checkDigit = in.readString();
        identificationcode = in.readString();
        identificationvalue = in.readString();
        userUniqueId = in.readString();
        mktPrefs = in.readString();
        emailFlag = in.readString();
        useEmailAsLoginId = in.readString();
        // This sixteenth string is the formatted calendar date. writeToParcel sends an empty
        // string when the Calendar was null.
        String dateOfBirthString = in.readString();
        // An empty string restores a null Calendar, so null survives a round trip.
        if (!EdenUtils.isEmpty(dateOfBirthString)) {
            Date date = DateHelper.formattedStringToDate(dateOfBirthString, "MM/dd/yyyy");
            // Calendar.getInstance starts at the current time in the default time zone, and the
            // next line overwrites it with the parsed instant. Only day, month and year survive a
            // round trip: a Calendar at 7 July 1985 14:30 is written as "07/07/1985", and the time
            // of day comes back as whatever the parsed Date carries.
            dateOfBirthCalendar = (Calendar.getInstance());
            dateOfBirthCalendar.setTimeInMillis(date.getTime());
        } else {
            dateOfBirthCalendar = null;
        }
    }

    public static final Creator<ReliantRegistrationUserRegistrationData> CREATOR = new Creator<ReliantRegistrationUserRegistrationData>() {
        @Override
        public ReliantRegistrationUserRegistrationData createFromParcel(Parcel in) {
            return new ReliantRegistrationUserRegistrationData(in);
        }

        @Override
        public ReliantRegistrationUserRegistrationData[] newArray(int size) {
            return new ReliantRegistrationUserRegistrationData[size];
        }
    };

    private String username;
    private String firstName;
    private String lastName;
    private String streetNumber;
    /**
     * This string is parceled as-is and is independent of dateOfBirthCalendar.
     */
    private String dateOfBirth;
    private String passwd;
    private String email;
    private String contractAccount;
    private String checkDigit;
    private String identificationcode;
    private String identificationvalue;
    private String userUniqueId;
    private String mktPrefs;
    private String emailFlag;
    private String useEmailAsLoginId;
    /**
     * This field is not written directly. It travels as a formatted date string at the end of the
     * parcel.
     */
    private Calendar dateOfBirthCalendar;

    /**
     * Leaves every field null, including the Calendar, which writeToParcel then sends as an empty
     * string.
     */
    public ReliantRegistrationUserRegistrationData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(streetNumber);
        dest.writeString(dateOfBirth);
        dest.writeString(passwd);
        dest.writeString(email);
        dest.writeString(contractAccount);
        dest.writeString(checkDigit);
        dest.writeString(identificationcode);
        dest.writeString(identificationvalue);
        dest.writeString(userUniqueId);
        dest.writeString(mktPrefs);
        dest.writeString(emailFlag);
        dest.writeString(useEmailAsLoginId);
        // The format string must match the pattern the constructor parses, or the date cannot be
        // read back.
        if (dateOfBirthCalendar != null) {
            dest.writeString(DateHelper.formattedDateToString(dateOfBirthCalendar.getTime(), "MM/dd/yyyy"));
        } else {
            dest.writeString("");
        }
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getEmail() {
        return email;
    }

    public String getContractAccount() {
        return contractAccount;
    }

    public String getCheckDigit() {
        return checkDigit;
    }

    public String getIdentificationcode() {
        return identificationcode;
    }

    public String getIdentificationvalue() {
        return identificationvalue;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public String getMktPrefs() {
        return mktPrefs;
    }

    public String getEmailFlag() {
        return emailFlag;
    }

    public String getUseEmailAsLoginId() {
        return useEmailAsLoginId;
    }

    public Calendar getDateOfBirthCalendar() {
        return dateOfBirthCalendar;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    /**
     * Changes only the string form; getDateOfBirthCalendar is unaffected.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setContractAccount(String contractAccount) {
        this.contractAccount = contractAccount;
    }

    public void setCheckDigit(String checkDigit) {
        this.checkDigit = checkDigit;
    }

    public void setIdentificationcode(String identificationcode) {
        this.identificationcode = identificationcode;
    }

    public void setIdentificationvalue(String identificationvalue) {
        this.identificationvalue = identificationvalue;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    public void setMktPrefs(String mktPrefs) {
        this.mktPrefs = mktPrefs;
    }

    public void setEmailFlag(String emailFlag) {
        this.emailFlag = emailFlag;
    }

    public void setUseEmailAsLoginId(String useEmailAsLoginId) {
        this.useEmailAsLoginId = useEmailAsLoginId;
    }

    /**
     * Does not update the dateOfBirth string; callers set both forms if they need both.
     */
    public void setDateOfBirthCalendar(Calendar dateOfBirthCalendar) {
        this.dateOfBirthCalendar = dateOfBirthCalendar;
    }
}
