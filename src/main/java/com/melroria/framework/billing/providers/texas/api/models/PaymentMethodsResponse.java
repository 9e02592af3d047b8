/*
 * Lists a customer's stored payment accounts together with a system-availability string and two
 * status flags. The two status strings and each account's default flag are stored raw and turned
 * into booleans on read through DataHelper.isTruthy, so the rule for what counts as true lives in
 * that helper and applies alike to all three. Each PaymentMethod row carries card or bank details,
 * expiry parts, a nickname and identifiers as strings. Gson maps only the account-holder name from
 * a differently named key.
 */
package com.melroria.framework.billing.providers.texas.api.models;

import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.models.BaseResponse;

import java.util.List;

public class PaymentMethodsResponse extends BaseResponse {
    /**
     * Returned unconverted as text, unlike the two status flags below.
     */
    private String systemAvailable;
    /**
     * Null until set. The getter and setter share the list reference directly.
     */
    private List<PaymentMethod> payAccounts;


    /**
     * Stored as the raw string but read back only as a boolean, so no getter returns the original
     * text passed to the setter.
     */
    private String ncaStatus;
    private String nccaStatus;

    /**
     * Passes the stored string, possibly null, to DataHelper.isTruthy; that helper alone decides
     * the result, including for null.
     */
    public boolean getNcaStatus() {
        return DataHelper.isTruthy(ncaStatus);
    }

    public boolean getNccaStatus() {
        return DataHelper.isTruthy(nccaStatus);
    }

    public List<PaymentMethod> getPayAccounts() {
        return payAccounts;
    }

    public void setPayAccounts(List<PaymentMethod> payAccounts) {
        this.payAccounts = payAccounts;
    }

    public void setNcaStatus(String ncaStatus){
        this.ncaStatus= ncaStatus;
    }

    public void setNccaStatus(String nccaStatus) {
        this.nccaStatus = nccaStatus;
    }

    public String getSystemAvailable() {
        return systemAvailable;
    }

    public void setSystemAvailable(String systemAvailable) {
        this.systemAvailable = systemAvailable;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing PaymentMethodsResponse
     * and needs one to be created with new from outside this class.
     */
    public class PaymentMethod {
        private String bankAccountNoToken;
        private String ca;
        private String cardName;
        private String cardType;
        private String creditCardNoToken;
        private String cvv;
        private String expirationMonth;
        private String expirationYear;
        /**
         * Kept as a separate string alongside expirationMonth and expirationYear; nothing here
         * keeps the three consistent with each other.
         */
        private String expiry;
        private String firstTwoDigitsCC;
        private String infoSource;
        private String lastFourDigitsCC;
        private String lastThreeDigitsBankAccount;
        /**
         * Gson fills this from the upper-case key NAME_ON_ACCOUNT; the other fields use their own
         * names as keys under Gson's default naming.
         */
        @SerializedName("NAME_ON_ACCOUNT")
        private String nameOnAccount;
        private String nickName;
        private String paymentAccountID;
        private String paymentType;
        private String routingNo;
        private String storeFlag;
        private String uuid;
        private String verifyCard;
        private String zipCode;
        /**
         * Held as text but exposed as a boolean through getDefaultPayAccountFlag, while
         * setDefaultPayAccountFlag takes the string form.
         */
        private String defaultPayAccountFlag;

        public String getBankAccountNoToken() {
            return bankAccountNoToken;
        }

        public String getCa() {
            return ca;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCreditCardNoToken() {
            return creditCardNoToken;
        }

        public String getCvv() {
            return cvv;
        }

        public String getExpirationMonth() {
            return expirationMonth;
        }

        public String getExpirationYear() {
            return expirationYear;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getFirstTwoDigitsCC() {
            return firstTwoDigitsCC;
        }

        public String getInfoSource() {
            return infoSource;
        }

        public String getLastFourDigitsCC() {
            return lastFourDigitsCC;
        }

        public String getLastThreeDigitsBankAccount() {
            return lastThreeDigitsBankAccount;
        }

        public String getNameOnAccount() {
            return nameOnAccount;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPaymentAccountID() {
            return paymentAccountID;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getRoutingNo() {
            return routingNo;
        }

        public String getStoreFlag() {
            return storeFlag;
        }

        public String getUuid() {
            return uuid;
        }

        public String getVerifyCard() {
            return verifyCard;
        }

        public String getZipCode() {
            return zipCode;
        }

        public boolean getDefaultPayAccountFlag() {
            return DataHelper.isTruthy(defaultPayAccountFlag);
        }

        public void setBankAccountNoToken(String bankAccountNoToken) {
            this.bankAccountNoToken = bankAccountNoToken;
        }

        public void setCa(String ca) {
            this.ca = ca;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCreditCardNoToken(String creditCardNoToken) {
            this.creditCardNoToken = creditCardNoToken;
        }

        public void setCvv(String cvv) {
            this.cvv = cvv;
        }

        public void setExpirationMonth(String expirationMonth) {
            this.expirationMonth = expirationMonth;
        }

        public void setExpirationYear(String expirationYear) {
            this.expirationYear = expirationYear;
        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public void setFirstTwoDigitsCC(String firstTwoDigitsCC) {
            this.firstTwoDigitsCC = firstTwoDigitsCC;
        }

        public void setInfoSource(String infoSource) {
            this.infoSource = infoSource;
        }

        public void setLastFourDigitsCC(String lastFourDigitsCC) {
            this.lastFourDigitsCC = lastFourDigitsCC;
        }

        public void setLastThreeDigitsBankAccount(String lastThreeDigitsBankAccount) {
            this.lastThreeDigitsBankAccount = lastThreeDigitsBankAccount;
        }

        public void setNameOnAccount(String nameOnAccount) {
            this.nameOnAccount = nameOnAccount;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPaymentAccountID(String paymentAccountID) {
            this.paymentAccountID = paymentAccountID;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setRoutingNo(String routingNo) {
            this.routingNo = routingNo;
        }

        public void setStoreFlag(String storeFlag) {
            this.storeFlag = storeFlag;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setVerifyCard(String verifyCard) {
            this.verifyCard = verifyCard;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public void setDefaultPayAccountFlag(String defaultPayAccountFlag) {
            this.defaultPayAccountFlag = defaultPayAccountFlag;
        }
    }
}
