/*
 * Mutable holder of a week identifier, an access token and an Enphase user id, with Gson key names
 * set on the last two.
 */
package com.melroria.framework.solar.api.models;

import com.google.gson.annotations.SerializedName;

public class SolarWeeklyRequest {

    private String yearWeek;

    /**
     * Gson reads and writes this under the snake_case key aws_access_token, which differs from the
     * Java name.
     */
    @SerializedName("aws_access_token")
    private String awsAccessToken;

    @SerializedName("enphase_user_id")
    private String enphaseUserId;

    public String getYearWeek() {
        return yearWeek;
    }

    public String getAwsAccessToken() {
        return awsAccessToken;
    }

    public String getEnphaseUserId() {
        return enphaseUserId;
    }

    public void setYearWeek(String yearWeek) {
        this.yearWeek = yearWeek;
    }

    public void setAwsAccessToken(String awsAccessToken) {
        this.awsAccessToken = awsAccessToken;
    }

    public void setEnphaseUserId(String enphaseUserId) {
        this.enphaseUserId = enphaseUserId;
    }
}
