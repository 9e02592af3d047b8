/*
 * Holds the three string fields of an activation-phone reply on top of the BaseResponse state,
 * with getters, setters and value-based equality.
 */
package com.melroria.framework.account.model;

import com.melroria.framework.common.models.BaseResponse;

import java.util.Objects;

/**
 * {
 * "deliveryStatus": "string",
 * "secureCode": "string",
 * "uniqueKey":"string"
 * }
 */
public class ActivationPhoneResponse extends BaseResponse {

    /**
     * All three fields stay null until set, and no getter converts or checks them, so callers
     * receive the raw strings.
     */
    private String deliveryStatus;
    private String secureCode;
    private String uniqueKey;

    public ActivationPhoneResponse() {
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getSecureCode() {
        return secureCode;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setSecureCode(String secureCode) {
        this.secureCode = secureCode;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    @Override
    public String toString() {
        // Prints each field's raw value, including secureCode; a null field appears as 'null'
        // inside the quotes.
        return "ActivationPhoneResponse{" +
                "deliveryStatus='" + deliveryStatus + '\'' +
                ", secureCode='" + secureCode + '\'' +
                ", uniqueKey='" + uniqueKey + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ActivationPhoneResponse that = (ActivationPhoneResponse) o;
        // Equality and hashCode use only these three fields, so responses with equal values but
        // different BaseResponse state compare equal; getClass() keeps subclass instances from
        // ever equalling this class.
        return Objects.equals(deliveryStatus, that.deliveryStatus) &&
                Objects.equals(secureCode, that.secureCode) &&
                Objects.equals(uniqueKey, that.uniqueKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deliveryStatus, secureCode, uniqueKey);
    }
}
