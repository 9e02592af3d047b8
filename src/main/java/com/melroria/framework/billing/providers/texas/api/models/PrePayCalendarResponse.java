/*
 * Carries a prepaid usage summary for a date range (amount, average cost and short-term averages)
 * as strings. Gson maps two service keys to clearer field names.
 */
package com.melroria.framework.billing.providers.texas.api.models;

import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.models.BaseResponse;

public class PrePayCalendarResponse extends BaseResponse {
    private String amount;
    private String avgCost;
    private String fromDate;
    private String toDate;
    /**
     * Gson reads this field from miniFourWeekAvg and the next one from miniTwoWeekAvg. The
     * accessors use the Java names, so a field can be renamed without changing the JSON key as
     * long as its annotation stays.
     */
    @SerializedName("miniFourWeekAvg")
    private String fourWeekValue;
    @SerializedName("miniTwoWeekAvg")
    private String twoWeekValue;

    public String getAmount() {
        return amount;
    }

    public String getAvgCost() {
        return avgCost;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getFourWeekValue() {
        return fourWeekValue;
    }

    public String getTwoWeekValue() {
        return twoWeekValue;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvgCost(String avgCost) {
        this.avgCost = avgCost;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setFourWeekValue(String fourWeekValue) {
        this.fourWeekValue = fourWeekValue;
    }

    public void setTwoWeekValue(String twoWeekValue) {
        this.twoWeekValue = twoWeekValue;
    }
}
