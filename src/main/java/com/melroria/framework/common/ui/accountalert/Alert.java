/*
 * Carries one account alert as a Gson-mapped value with an id, a message code, a parameter map and
 * a hidden flag, and gives it value equality and hashing over all four fields.
 */
package com.melroria.framework.common.ui.accountalert;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;

public class Alert {

    @SerializedName("alertId")
    private String alertId = "";

    @SerializedName("alertMessageCode")
    private String alertMessageCode = "";

    /**
     * Null unless the JSON or a caller supplies it; the map is stored by reference, so changing it
     * afterwards changes what equals and hashCode report.
     */
    @SerializedName("alertParams")
    private Map<String, Object> alertParams;

    /**
     * Has no SerializedName annotation, so Gson reads and writes it under its own field name.
     */
    private boolean hidden = false;


    /**
     * Gson can build instances through this constructor, so the field initializers still apply to
     * any key the JSON omits.
     */
    public Alert() {
    }

    public Alert(String alertId, String alertMessageCode, Map<String, Object> alertParams, boolean hidden) {
        this.alertId = alertId;
        this.alertMessageCode = alertMessageCode;
        this.alertParams = alertParams;
        this.hidden = hidden;
    }

    public String getAlertId() {
        return alertId;
    }

    public String getAlertMessageCode() {
        return alertMessageCode;
    }

    public Map<String, Object> getAlertParams() {
        return alertParams;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public void setAlertMessageCode(String alertMessageCode) {
        this.alertMessageCode = alertMessageCode;
    }

    public void setAlertParams(Map<String, Object> alertParams) {
        this.alertParams = alertParams;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        return "Alert{" +
                "alertId='" + alertId + '\'' +
                ", alertMessageCode='" + alertMessageCode + '\'' +
                ", alertParams=" + alertParams +
                ", hidden=" + hidden +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes instead of using instanceof means a subclass instance never equals a
        // plain Alert, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        Alert alert = (Alert) o;
        return hidden == alert.hidden &&
                Objects.equals(alertId, alert.alertId) &&
                Objects.equals(alertMessageCode, alert.alertMessageCode) &&
                Objects.equals(alertParams, alert.alertParams);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal alerts hash alike; Objects.hash
        // accepts null entries.
        return Objects.hash(alertId, alertMessageCode, alertParams, hidden);
    }
}
