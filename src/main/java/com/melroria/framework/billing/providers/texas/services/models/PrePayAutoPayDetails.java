/*
 * Builds a typed snapshot of a prepaid account's auto-pay settings from the API response. Flags go
 * through DataHelper.isTruthy, amounts through NumberUtils.safeParseDouble, and all four dates
 * through API_DATE_FORMATTER. The setters let from fill a blank object field by field. equals,
 * hashCode and toString each cover all ten fields, so two snapshots are equal only when every
 * field matches.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import com.melroria.framework.billing.providers.texas.api.models.PrePayAutoPayDetailsResponse;
import com.melroria.framework.billing.providers.texas.services.TexasBillingServiceImpl;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.NumberUtils;

import java.time.LocalDate;
import java.util.Objects;

public class PrePayAutoPayDetails {
    /**
     * Primitive flags default to false when never set, while the boxed amounts and the dates stay
     * null.
     */
    private boolean autoPaySetup;
    private boolean disconnected;
    private String prePayDocumentId;
    /**
     * This is a boxed Double so it can hold null. equals compares it with Double.equals, where NaN
     * equals NaN and 0.0 differs from -0.0.
     */
    private Double reloadAmount;
    private LocalDate serviceStartDate;
    private LocalDate serviceEndDate;
    private String statusCode;
    private Double thresholdAmount;
    private LocalDate tollTagStartDate;
    private LocalDate tollTagEndDate;

    /**
     * Copies the response field by field into a fresh object, so the response must be non-null. No
     * field depends on another, so the order of the setter calls does not matter. The prepay
     * document id and status code pass through as raw strings.
     */
    public static PrePayAutoPayDetails from(PrePayAutoPayDetailsResponse response){
        PrePayAutoPayDetails details = new PrePayAutoPayDetails();
        details.setAutoPaySetup(DataHelper.isTruthy(response.getAutoPaySetup()));
        details.setDisconnected(DataHelper.isTruthy(response.getDisconnectedFlag()));
        details.setPrePayDocumentId(response.getPrepayDocId());
        details.setReloadAmount(NumberUtils.safeParseDouble(response.getReloadAmount()));
        // Uses API_DATE_FORMATTER, not the V1 formatter that PaymentHistory uses for its dates.
        details.setServiceStartDate(DateHelper.formattedStringToLocalDate(response.getServiceStartDate(), TexasBillingServiceImpl.API_DATE_FORMATTER));
        details.setServiceEndDate(DateHelper.formattedStringToLocalDate(response.getServiceEndDate(), TexasBillingServiceImpl.API_DATE_FORMATTER));
        details.setStatusCode(response.getStatusCode());
        details.setThresholdAmount(NumberUtils.safeParseDouble(response.getThresholdAmount()));
        details.setTollTagStartDate(DateHelper.formattedStringToLocalDate(response.getTollTagStartDate(), TexasBillingServiceImpl.API_DATE_FORMATTER));
        details.setTollTagEndDate(DateHelper.formattedStringToLocalDate(response.getTollTagEndDate(), TexasBillingServiceImpl.API_DATE_FORMATTER));
        return details;
    }

    public boolean isAutoPaySetup() {
        return autoPaySetup;
    }

    public boolean isDisconnected() {
        return disconnected;
    }

    public String getPrePayDocumentId() {
        return prePayDocumentId;
    }

    public Double getReloadAmount() {
        return reloadAmount;
    }

    public LocalDate getServiceStartDate() {
        return serviceStartDate;
    }

    public LocalDate getServiceEndDate() {
        return serviceEndDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public Double getThresholdAmount() {
        return thresholdAmount;
    }

    public LocalDate getTollTagStartDate() {
        return tollTagStartDate;
    }

    public LocalDate getTollTagEndDate() {
        return tollTagEndDate;
    }

    public void setAutoPaySetup(boolean autoPaySetup) {
        this.autoPaySetup = autoPaySetup;
    }

    public void setDisconnected(boolean disconnected) {
        this.disconnected = disconnected;
    }

    public void setPrePayDocumentId(String prePayDocumentId) {
        this.prePayDocumentId = prePayDocumentId;
    }

    public void setReloadAmount(Double reloadAmount) {
        this.reloadAmount = reloadAmount;
    }

    public void setServiceStartDate(LocalDate serviceStartDate) {
        this.serviceStartDate = serviceStartDate;
    }

    public void setServiceEndDate(LocalDate serviceEndDate) {
        this.serviceEndDate = serviceEndDate;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setThresholdAmount(Double thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public void setTollTagStartDate(LocalDate tollTagStartDate) {
        this.tollTagStartDate = tollTagStartDate;
    }

    public void setTollTagEndDate(LocalDate tollTagEndDate) {
        this.tollTagEndDate = tollTagEndDate;
    }

    /**
     * The two string fields are quoted, and amounts and dates print through their own toString, so
     * a null prints as null.
     */
    @Override
    public String toString() {
        return "PrePayAutoPayDetails{" +
                "autoPaySetup=" + autoPaySetup +
                ", disconnected=" + disconnected +
                ", prePayDocumentId='" + prePayDocumentId + '\'' +
                ", reloadAmount=" + reloadAmount +
                ", serviceStartDate=" + serviceStartDate +
                ", serviceEndDate=" + serviceEndDate +
                ", statusCode='" + statusCode + '\'' +
                ", thresholdAmount=" + thresholdAmount +
                ", tollTagStartDate=" + tollTagStartDate +
                ", tollTagEndDate=" + tollTagEndDate +
                '}';
    }

    /**
     * Comparing getClass rather than using instanceof stops subclasses from comparing equal to
     * this class, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PrePayAutoPayDetails that = (PrePayAutoPayDetails) o;
        return autoPaySetup == that.autoPaySetup && disconnected == that.disconnected && Objects.equals(prePayDocumentId, that.prePayDocumentId) && Objects.equals(reloadAmount, that.reloadAmount) && Objects.equals(serviceStartDate, that.serviceStartDate) && Objects.equals(serviceEndDate, that.serviceEndDate) && Objects.equals(statusCode, that.statusCode) && Objects.equals(thresholdAmount, that.thresholdAmount) && Objects.equals(tollTagStartDate, that.tollTagStartDate) && Objects.equals(tollTagEndDate, that.tollTagEndDate);
    }

    /**
     * Hashes the same ten fields that equals compares, so equal objects always share a hash code.
     * Changing a field after the object is used as a hash set element or map key changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(autoPaySetup, disconnected, prePayDocumentId, reloadAmount, serviceStartDate, serviceEndDate, statusCode, thresholdAmount, tollTagStartDate, tollTagEndDate);
    }
}
