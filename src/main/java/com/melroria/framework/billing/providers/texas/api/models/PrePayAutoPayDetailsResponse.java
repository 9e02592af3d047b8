/*
 * Holds a prepaid account's automatic-reload settings and service dates as strings with plain
 * accessors: threshold, reload amount, setup and disconnect flags, status code, document id and
 * two date ranges. Nothing here parses or checks them, so amounts, flags and dates reach callers
 * in whatever form they were supplied.
 */
package com.melroria.framework.billing.providers.texas.api.models;

import com.melroria.framework.common.models.BaseResponse;

public class PrePayAutoPayDetailsResponse extends BaseResponse {
    /**
     * The threshold and reloadAmount are unparsed strings. Comparing a balance against the
     * threshold requires converting them first.
     */
    private String thresholdAmount;
    /**
     * The setup and disconnected flags stay text with no boolean getter, unlike the
     * DataHelper-based flags in PaymentMethodsResponse, so callers compare the strings themselves.
     */
    private String autoPaySetup;
    private String disconnectedFlag;
    private String prepayDocId;
    private String reloadAmount;
    /**
     * Service and toll-tag dates come in start and end pairs stored independently; no check here
     * ensures a start precedes its end.
     */
    private String serviceEndDate;
    private String serviceStartDate;
    private String statusCode;
    private String tollTagEndDate;
    private String tollTagStartDate;

    public String getAutoPaySetup() {
        return autoPaySetup;
    }

    public String getDisconnectedFlag() {
        return disconnectedFlag;
    }

    public String getPrepayDocId() {
        return prepayDocId;
    }

    public String getReloadAmount() {
        return reloadAmount;
    }

    public String getServiceStartDate() {
        return serviceStartDate;
    }

    public String getServiceEndDate() {
        return serviceEndDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getThresholdAmount() {
        return thresholdAmount;
    }

    public String getTollTagStartDate() {
        return tollTagStartDate;
    }

    public String getTollTagEndDate() {
        return tollTagEndDate;
    }

    public void setAutoPaySetup(String autoPaySetup) {
        this.autoPaySetup = autoPaySetup;
    }

    public void setDisconnectedFlag(String disconnectedFlag) {
        this.disconnectedFlag = disconnectedFlag;
    }

    public void setPrepayDocId(String prepayDocId) {
        this.prepayDocId = prepayDocId;
    }

    public void setReloadAmount(String reloadAmount) {
        this.reloadAmount = reloadAmount;
    }

    public void setServiceStartDate(String serviceStartDate) {
        this.serviceStartDate = serviceStartDate;
    }

    public void setServiceEndDate(String serviceEndDate) {
        this.serviceEndDate = serviceEndDate;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setThresholdAmount(String thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public void setTollTagStartDate(String tollTagStartDate) {
        this.tollTagStartDate = tollTagStartDate;
    }

    public void setTollTagEndDate(String tollTagEndDate) {
        this.tollTagEndDate = tollTagEndDate;
    }
}
