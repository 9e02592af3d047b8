/*
 * Mutable holder of a year, an access token and an Enphase user id, with Gson key names set on the
 * last two.
 */
package com.melroria.framework.solar.api.models;

import com.google.gson.annotations.SerializedName;

public class SolarYearlyRequest {

    private String year;

    /**
     * Gson maps this to the snake_case key aws_access_token rather than the Java field name.
     */
    @SerializedName("aws_access_token")
    private String awsAccessToken;

    @SerializedName("enphase_user_id")
    private String enphaseUserId;

    public String getYear() {
        return year;
    }

    public String getAwsAccessToken() {
        return awsAccessToken;
    }

    public String getEnphaseUserId() {
        return enphaseUserId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setAwsAccessToken(String awsAccessToken) {
        this.awsAccessToken = awsAccessToken;
    }

    public void setEnphaseUserId(String enphaseUserId) {
        this.enphaseUserId = enphaseUserId;
    }
}
