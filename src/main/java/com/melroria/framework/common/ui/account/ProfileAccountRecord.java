/*
 * Holds one customer account, electricity, gas or both, as a mutable record for the UI: its
 * identifiers, contact details, plan data, autopay flags and service status. Records are built
 * with no arguments and filled through setters, or made by the builder that the annotated
 * constructor generates; toBuilder feeds the fields back into that builder for copying. Derived
 * getters resolve values when read: the contract account id depends on the gas and electricity
 * flags, the display name falls back to the person's name, the address is parsed from two lines,
 * and status codes become inactive and new checks.
 */
package com.melroria.framework.common.ui.account;

import com.melroria.framework.common.models.Address;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok writes a getter and setter for each field, but skips any name that is already written by
 * hand below. So getContractAccountId, getContractAccountName, getUsername and isPredictable12
 * return the hand-written results, not the raw fields.
 */
@Getter
@Setter
public class ProfileAccountRecord {

    /**
     * Zero is the default and marks an unpopulated record; isEmpty tests for it, so a real account
     * needs a non-zero id.
     */
    public int id;
    public String appContractAccountKey;
    public String firstName;
    public String lastName;
    public String accountNumber;
    public String accountAddressLine1;
    public String accountAddressLine2;
    public String rewardId;
    public String providerId;
    public String gasProviderId;
    public String phoneNumber;
    public String epnetId;
    public String gasEpnetId;
    /**
     * Electricity-side id; getContractAccountId returns it unless the record is gas-only.
     */
    public String contractAccountId;
    public String gasContractAccountId;
    /**
     * Raw stored name, which may be null; its getter returns the display name instead, with
     * fallbacks.
     */
    public String contractAccountName;
    public String contractId;
    public String gasContractId;
    public String bpId;
    public String esId;
    public String checkDigit;
    public boolean prePay;
    public boolean autoPay;
    public boolean autoPayByBank;
    public String autoPayPaymentExpiryDate;
    public String currentInvoiceId;
    public String tdspCode;
    public String gasTdspCode;
    public String emailAddress;
    public boolean isPredictable12;
    /**
     * Filled from the builder argument called planName, not electricityPlanName.
     */
    public String electricityPlanName;
    public String planStartDate;
    public String planEndDate;
    public String username;
    public String userAccountId;
    /**
     * Compared case-insensitively by isInactive against "I" and by isNew against "P"; any other
     * value, or null, makes both false.
     */
    public String serviceStatus;
    public String northeastId;
    public String gasNortheastId;
    /**
     * Together with electricityAccount, this decides which contract account id the getter returns.
     */
    public boolean gasAccount;
    public boolean electricityAccount;
    public String referralId;
    public String gasUnitOfMeasure;
    public String gasAccountNumber;
    public String gasUtilitySlug;
    public String utilitySlug;
    public boolean isTouPlan;
    public boolean isEvPlan;
    public String billingAddress;
    public String offerCode;
    public boolean isTrulyFreeNightsPlan;
    /**
     * Boxed, so it stays null until set, unlike the primitive fields.
     */
    public Double averagePrice;
    /**
     * This field and those down to isEligibleForCredits are not constructor parameters. They are
     * set only through setters, and a toBuilder copy leaves them at null or false.
     */
    public String electricityPlanSku;
    public String electricityPlanPrice;
    public String electricityPlanType;
    public String electricityPlanPricingTerm;
    public String gasPlanName;
    public String gasPlanSku;
    public String gasPlanPrice;
    public String gasPlanType;
    public String gasPlanPricingTerm;
    /**
     * Its hand-written setter takes a Boolean and unboxes it, so passing null throws
     * NullPointerException.
     */
    public boolean isEligibleForCredits;
    /**
     * Not in the builder, toBuilder or toString output; each new or copied record starts
     * unselected.
     */
    private boolean isSelectedAccount = false;




    /**
     * Leaves every reference field null, every boolean false and id at 0, so isEmpty reports true
     * until id is set.
     */
    public ProfileAccountRecord() {

    }

    /**
     * The builder annotation generates builder() and ProfileAccountRecordBuilder, with one method
     * per parameter named after the parameter. The plan name is therefore set with planName(...).
     */
    @Builder
    public ProfileAccountRecord(int id, String appContractAccountKey, String firstName, String lastName,
            String accountNumber, String accountAddressLine1, String accountAddressLine2, String rewardId,
            String providerId, String gasProviderId, String phoneNumber, String epnetId, String gasEpnetId,
            String contractAccountId, String gasContractAccountId, String contractAccountName, String contractId,
            String gasContractId, String bpId, String esId, String checkDigit, boolean prePay, boolean autoPay,
            boolean autoPayByBank, String autoPayPaymentExpiryDate, String currentInvoiceId, String tdspCode,
            String gasTdspCode, String emailAddress, boolean isPredictable12, String planName,
            String planStartDate, String planEndDate, String username, String userAccountId, String serviceStatus,
            String northeastId, String gasNortheastId, boolean gasAccount, boolean electricityAccount,
            String referralId, String gasUnitOfMeasure, String gasAccountNumber, String gasUtilitySlug,
            String utilitySlug, boolean isTouPlan, boolean isEvPlan, String billingAddress, String offerCode,
            boolean isTrulyFreeNightsPlan) {
        this.id = id;
        this.appContractAccountKey = appContractAccountKey;
        this.firstName = firstName;
        this.lastName = lastName;
        this.accountNumber = accountNumber;
        this.accountAddressLine1 = accountAddressLine1;
        this.accountAddressLine2 = accountAddressLine2;
        this.rewardId = rewardId;
        this.providerId = providerId;
        this.gasProviderId = gasProviderId;
        this.phoneNumber = phoneNumber;
        this.epnetId = epnetId;
        this.gasEpnetId = gasEpnetId;
        this.contractAccountId = contractAccountId;
        this.gasContractAccountId = gasContractAccountId;
        this.contractAccountName = contractAccountName;
        this.contractId = contractId;
        this.gasContractId = gasContractId;
        this.bpId = bpId;
        this.esId = esId;
        this.checkDigit = checkDigit;
        this.prePay = prePay;
        this.autoPay = autoPay;
        this.autoPayByBank = autoPayByBank;
        this.autoPayPaymentExpiryDate = autoPayPaymentExpiryDate;
        this.currentInvoiceId = currentInvoiceId;
        this.tdspCode = tdspCode;
        this.gasTdspCode = gasTdspCode;
        this.emailAddress = emailAddress;
        this.isPredictable12 = isPredictable12;
        // The one parameter whose name differs from its field; toBuilder maps it back the same
        // way.
        this.electricityPlanName = planName;
        this.planStartDate = planStartDate;
        this.planEndDate = planEndDate;
        this.username = username;
        this.userAccountId = userAccountId;
        this.serviceStatus = serviceStatus;
        this.northeastId = northeastId;
        this.gasNortheastId = gasNortheastId;
        this.gasAccount = gasAccount;
        this.electricityAccount = electricityAccount;
        this.referralId = referralId;
        this.gasUnitOfMeasure = gasUnitOfMeasure;
        this.gasAccountNumber = gasAccountNumber;
        this.gasUtilitySlug = gasUtilitySlug;
        this.utilitySlug = utilitySlug;
        this.isTouPlan = isTouPlan;
        this.isEvPlan = isEvPlan;
        this.billingAddress = billingAddress;
        this.offerCode = offerCode;
        this.isTrulyFreeNightsPlan = isTrulyFreeNightsPlan;
    }

    public boolean isEmpty(){

        // Example: a record from the no-arg constructor, or a builder run with no id call, has id
        // 0 and returns true.
        return this.id == 0;
    }

    public String getContractAccountId() {
        // Example: gasAccount true and electricityAccount false gives gasContractAccountId. Both
        // true, or both false, gives contractAccountId. toString reports this resolved value,
        // while toBuilder copies both raw fields.
        return this.isGasAccount() && !this.isElectricityAccount() ? this.gasContractAccountId : this.contractAccountId;
    }

    public String getContractAccountName() {
            // Overrides the Lombok getter, so callers get a non-null display name even when the
            // field is null.
            return getAccountDisplayName();
    }

    /**
     * getAccountDisplayName
     * this method returns the account's display name. it looks up contractAccountName, and fails over to
     * the first and last name if contractAccountName is null.
     * @return String the name of the account.
     */
    public String getAccountDisplayName(){
        // A non-null contractAccountName wins even if it is an empty string. Example: name null,
        // firstName "Ann", lastName "Lee" gives "Ann Lee". With lastName also null it gives "Ann",
        // and with all three null it gives "".
        if(this.contractAccountName != null) {
            return this.contractAccountName;
        } else if (getFirstName() != null && getLastName() != null) {
            return this.getFirstName() + " " + this.getLastName();
        } else if (getFirstName() != null) {
            return getFirstName();
        } else if (getLastName() != null) {
            return getLastName();
        } else
            return "";

    }

    /**
     * Written by hand so the boolean field named isPredictable12 keeps a getter with exactly that
     * name.
     */
    public boolean isPredictable12() {

        return isPredictable12;
    }

    public String getUsername() {
        // Null becomes "", so callers need no null check. The field itself stays null, and
        // toBuilder copies that null.
        return this.username != null ? this.username : "";
    }

    /**
     * These setters take the field name plus a set prefix, for example setIsTouPlan.
     */
    public void setIsTouPlan(boolean isTouPlan) { this.isTouPlan = isTouPlan; }

    public void setIsEvPlan(boolean isEvPlan) { this.isEvPlan = isEvPlan; }

    public void setIsTrulyFreeNightsPlan(boolean isTrulyFreeNightsPlan) { this.isTrulyFreeNightsPlan = isTrulyFreeNightsPlan; }


    /**
     * Null status is treated as not inactive rather than causing an error.
     */
    public boolean isInactive() {

        //inactive means the service status is "I"

        return ((this.serviceStatus != null) && (this.serviceStatus.equalsIgnoreCase("I")));
    }

    /**
     * Indicates if an account is new, that is, in "P" status.
     * @return true if the service status is "P"
     */
    public boolean isNew() {

        //new means the service status is "P"

        return ((this.serviceStatus != null) && (this.serviceStatus.equalsIgnoreCase("P")));
    }

    /**
     * a toString operator for pretty printing
     *
     * @return a string
     */
    @Override
    public String toString() {
        // Reads values through getters where they are used, so contractAccountId,
        // contractAccountName and username show resolved values (the display name, "" for a null
        // username), not the raw fields. The fields outside the constructor, averagePrice and the
        // selection and credit flags, are not printed.
        return "ProfileAccountRecord(id=" + this.getId() +
                ", appContractAccountKey=" + this.getAppContractAccountKey() + ",firstName=" + this.getFirstName() +
                ", lastName="+ this.getLastName()+",accountNumber="+ this.getAccountNumber()+
                ",accountAddressLine1="+ this.getAccountAddressLine1() +",accountAddressLine2="+
                this.getAccountAddressLine2() + ", rewardId=" + this.getRewardId() + ",providerId="+ this.getProviderId() +
                ", gasProviderId=" + this.getGasProviderId() +",phoneNumber="+ this.getPhoneNumber() +
                ", epnetId=" + this.getEpnetId() + ",gasEpnetId="+this.getGasEpnetId() + ", contractAccountId=" + this.getContractAccountId() +
                ",gasContractAccountId=" + this.getGasContractAccountId() + ",contractAccountName=" + this.getContractAccountName() + ",contractId=" + this.getContractId() +
                ", gasContractId=" + this.getGasContractId() + ",bpId=" + this.getBpId() + ", esId=" + this.getEsId() +
                ", checkDigit="+ this.getCheckDigit() +",prePay="+ this.isPrePay() +
                ", autoPay="+ this.isAutoPay() + ",autoPayByBank="+ this.isAutoPayByBank() +",autoPayPaymentExpiryDate="+ this.getAutoPayPaymentExpiryDate() +
                ",currentInvoiceId="+ this.getCurrentInvoiceId()  +", tdspCode="+ this.getTdspCode() +",gasTdspCode="+ this.getGasTdspCode() +
                ", emailAddress="+ this.getEmailAddress() + ",isPredictable12="+ this.isPredictable12() + ", planName="+ this.getElectricityPlanName() +",planStartDate="+ this.getPlanStartDate() +
                ", planEndDate="+ this.getPlanEndDate() +",username="+ this.getUsername() +
                ", userAccountId=" + this.getUserAccountId() +",serviceStatus="+ this.getServiceStatus() +
                ", northeastId=" + this.getNortheastId() +",gasNortheastId="+this.getGasNortheastId()+
                ", gasAccount="+this.isGasAccount()+",electricityAccount="+this.isElectricityAccount()+
                ", referralId=" + this.getReferralId()  +",gasUnitOfMeasure="+ this.getGasUnitOfMeasure() +
                ", gasAccountNumber="+ this.getGasAccountNumber() +",gasUtilitySlug="+ this.getGasUtilitySlug() +
                ", utilitySlug="+ this.getUtilitySlug() +",isTouPlan="+ this.isTouPlan()  +
                ", isEvPlan="+ this.isEvPlan +", billingAddress="+ billingAddress  +",offerCode="+ offerCode +
                ", isTrulyFreeNightsPlan="+ isTrulyFreeNightsPlan +")";
    }

    public Address getAddress(){
        // Concatenating with "" means no null reaches the parser. A null line arrives as the
        // four-character text "null", and a non-null line passes through unchanged.
        return Address.parseFrom2LineAddress(accountAddressLine1 + "",
                accountAddressLine2 + "");
    }

    public ProfileAccountRecordBuilder toBuilder(){
            // Copies raw fields, not getter results, into a new builder, so calling build() gives
            // a record equal in every constructor field. Callers can override single values first,
            // such as .id(7).build().
            return ProfileAccountRecord.builder()
                    .id(this.id)
                    .appContractAccountKey(this.appContractAccountKey)
                    .firstName(this.firstName)
                    .lastName(this.lastName)
                    .accountNumber(this.accountNumber)
                    .accountAddressLine1(this.accountAddressLine1)
                    .accountAddressLine2(this.accountAddressLine2)
                    .rewardId(this.rewardId)
                    .providerId(this.providerId)
                    .gasProviderId(this.gasProviderId)
                    .phoneNumber(this.phoneNumber)
                    .epnetId(this.epnetId)
                    .gasEpnetId(this.gasEpnetId)
                    .contractAccountId(this.contractAccountId)
                    .gasContractAccountId(this.gasContractAccountId)
                    .contractAccountName(this.contractAccountName)
                    .contractId(this.contractId)
                    .gasContractId(this.gasContractId)
                    .bpId(this.bpId)
                    .esId(this.esId)
                    .checkDigit(this.checkDigit)
                    .prePay(this.prePay)
                    .autoPay(this.autoPay)
                    .autoPayByBank(this.autoPayByBank)
                    .autoPayPaymentExpiryDate(this.autoPayPaymentExpiryDate)
                    .currentInvoiceId(this.currentInvoiceId)
                    .tdspCode(this.tdspCode)
                    .gasTdspCode(this.gasTdspCode)
                    .emailAddress(this.emailAddress)
                    .isPredictable12(this.isPredictable12)
                    .planName(this.electricityPlanName)
                    .planStartDate(this.planStartDate)
                    .planEndDate(this.planEndDate)
                    .username(this.username)
                    .userAccountId(this.userAccountId)
                    .serviceStatus(this.serviceStatus)
                    .northeastId(this.northeastId)
                    .gasNortheastId(this.gasNortheastId)
                    .gasAccount(this.gasAccount)
                    .electricityAccount(this.electricityAccount)
                    .referralId(this.referralId)
                    .gasUnitOfMeasure(this.gasUnitOfMeasure)
                    .gasAccountNumber(this.gasAccountNumber)
                    .gasUtilitySlug(this.gasUtilitySlug)
                    .utilitySlug(this.utilitySlug)
                    .isTouPlan(this.isTouPlan)
                    .isEvPlan(this.isEvPlan)
                    .billingAddress(this.billingAddress)
                    .offerCode(this.offerCode)
                    .isTrulyFreeNightsPlan(this.isTrulyFreeNightsPlan);
        }

    /**
     * Flags that this account is eligible to apply credits to.
     * @param isEligibleForCredits A Boolean indicating eligibility
     */
    public void setIsEligibleForCredits(Boolean isEligibleForCredits) { this.isEligibleForCredits = isEligibleForCredits; }

    /**
     * sets whether this contract account is the one selected by the user.
     * @param isSelectedAccount a boolean with the state of the account
     */
    public void setSelectedAccount(boolean isSelectedAccount) { this.isSelectedAccount = isSelectedAccount; }

    /**
     * gets whether this contract account has been selected by the user.
     * @return a boolean with the state of the account
     */
    public boolean isSelectedAccount() {
        // Returns only the stored flag; no other method reads or changes it.
        return isSelectedAccount;
    }
}
