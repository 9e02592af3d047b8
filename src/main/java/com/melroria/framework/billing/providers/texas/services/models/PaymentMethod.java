/*
 * Holds one payment method, bank account or credit card, as plain properties plus derived checks
 * on type, auto-pay source and card expiry. Expiry is computed on demand from the month and year
 * strings: getExpirationDate parses them as MM/yy. getExpirationDateStr, isCreditCardExpired and
 * isCreditCardAboutToExpire each build on that result, and the last two compare it with the
 * current clock. Nothing is cached, so results can change between calls as time passes.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import com.melroria.framework.common.helpers.DateHelper;

import java.util.Date;

public class PaymentMethod {
    private String uuid;
    private boolean saveMethod;
    private boolean newBankAccount;
    private boolean newCreditCard;
    private boolean defaultPayment;
    private String infoSource;
    private String accountNickName;
    private String bankAccountLastThree;
    private String bankAccountNumberToken;
    private String bankAccountRoutingNumber;
    private String cardName;
    private String cardType;
    private String creditCardFirstTwo;
    private String creditCardLastFour;
    private String creditCardToken;
    private String cvv;
    private String expirationMonth;
    private String expirationYear;
    private String nameOfAccount;
    private String nickName;
    private String paymentAccountId;
    private String paymentType;
    private String verifyCard;
    private String zipCode;

    /**
     * Starting infoSource and paymentType as empty strings lets isAutoPay, isBankAccount and
     * isCreditCard return false on a fresh object instead of failing on null.
     */
    public PaymentMethod(){
        infoSource = "";
        paymentType = "";
    }

    /**
     * Returns null only when both parts are missing; with just one missing, concatenation puts the
     * text "null" in its place before parsing. Month "07" and year "26" give "07/26" for the MM/yy
     * pattern.
     */
    public Date getExpirationDate(){
        if(expirationMonth == null && expirationYear == null){
            return null;
        }

        return DateHelper.formattedStringToDate(expirationMonth + "/" + expirationYear, "MM/yy");
    }

    /**
     * Bank accounts always yield an empty string, even when expiry fields are set, as does a
     * missing expiry. Otherwise the parsed date is written back in the same MM/yy pattern.
     */
    public String getExpirationDateStr(){
        Date expiration = getExpirationDate();

        if(isBankAccount() || expiration == null) {
            return "";
        }

        return DateHelper.formattedDateToString(expiration, "MM/yy");
    }

    /**
     * Auto-pay is recognised only by the exact, case-sensitive source "RECURRING". A null source
     * set through setInfoSource makes this throw.
     */
    public boolean isAutoPay(){
        return infoSource.equals("RECURRING");
    }

    public boolean isBankAccount() {
        return getPaymentType().equals("B");
    }

    public boolean isCreditCard() {
        return getPaymentType().equals("C");
    }

    /**
     * Expired means strictly after the helper's end of the expiration month, so a card stays valid
     * through its whole final month. Missing expiry data counts as not expired, and the payment
     * type is not checked.
     */
    public Boolean isCreditCardExpired() {
        Date expiration = getExpirationDate();

        if(expiration == null){
            return false;
        }

        Date endOfMonth = DateHelper.endOfMonth(expiration);
        return new Date().compareTo(endOfMonth) > 0;
    }

    /**
     * True only while the current time falls within the expiration month, bounds included. Before
     * that month both this and isCreditCardExpired are false, and after it only
     * isCreditCardExpired is true, so the two never hold together.
     */
    public Boolean isCreditCardAboutToExpire(){
        Date expiration = getExpirationDate();

        if(expiration == null){
            return false;
        }

        Date endOfMonth = DateHelper.endOfMonth(expiration);
        Date startOfMonth = DateHelper.startOfMonth(expiration);
        Date today = new Date();

        return today.compareTo(startOfMonth) >= 0 && today.compareTo(endOfMonth) <= 0;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isSaveMethod() {
        return saveMethod;
    }

    public boolean isNewBankAccount() {
        return newBankAccount;
    }

    public boolean isNewCreditCard() {
        return newCreditCard;
    }

    public boolean isDefaultPayment() {
        return defaultPayment;
    }

    public String getAccountNickName() {
        return accountNickName;
    }

    public String getBankAccountLastThree() {
        return bankAccountLastThree;
    }

    public String getBankAccountNumberToken() {
        return bankAccountNumberToken;
    }

    public String getBankAccountRoutingNumber() {
        return bankAccountRoutingNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreditCardFirstTwo() {
        return creditCardFirstTwo;
    }

    public String getCreditCardLastFour() {
        return creditCardLastFour;
    }

    public String getCreditCardToken() {
        return creditCardToken;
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

    public String getInfoSource() {
        return infoSource;
    }

    public String getNameOfAccount() {
        return nameOfAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPaymentAccountId() {
        return paymentAccountId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getVerifyCard() {
        return verifyCard;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setSaveMethod(boolean saveMethod) {
        this.saveMethod = saveMethod;
    }

    public void setNewBankAccount(boolean newBankAccount) {
        this.newBankAccount = newBankAccount;
    }

    public void setNewCreditCard(boolean newCreditCard) {
        this.newCreditCard = newCreditCard;
    }

    public void setAccountNickName(String accountNickName) {
        this.accountNickName = accountNickName;
    }

    public void setBankAccountLastThree(String bankAccountLastThree) {
        this.bankAccountLastThree = bankAccountLastThree;
    }

    public void setBankAccountNumberToken(String bankAccountNumberToken) {
        this.bankAccountNumberToken = bankAccountNumberToken;
    }

    public void setBankAccountRoutingNumber(String bankAccountRoutingNumber) {
        this.bankAccountRoutingNumber = bankAccountRoutingNumber;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreditCardFirstTwo(String creditCardFirstTwo) {
        this.creditCardFirstTwo = creditCardFirstTwo;
    }

    public void setCreditCardLastFour(String creditCardLastFour) {
        this.creditCardLastFour = creditCardLastFour;
    }

    public void setCreditCardToken(String creditCardToken) {
        this.creditCardToken = creditCardToken;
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

    public void setInfoSource(String infoSource) {
        this.infoSource = infoSource;
    }

    public void setNameOfAccount(String nameOfAccount) {
        this.nameOfAccount = nameOfAccount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPaymentAccountId(String paymentAccountId) {
        this.paymentAccountId = paymentAccountId;
    }

    /**
     * isBankAccount and isCreditCard compare this code with "B" and "C", and a null here makes
     * them throw.
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setVerifyCard(String verifyCard) {
        this.verifyCard = verifyCard;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setDefaultPayment(boolean defaultPayment) {
        this.defaultPayment = defaultPayment;
    }
}
