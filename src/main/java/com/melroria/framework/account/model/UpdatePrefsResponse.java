/*
 * Wraps a preferences-update reply whose success flag arrives as a string and is read as a boolean
 * through DataHelper.isTruthy.
 */
package com.melroria.framework.account.model;

import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.models.BaseResponse;

import java.util.Objects;

public class UpdatePrefsResponse extends BaseResponse {

    /**
     * There is no getter for the raw value, so isSuccess() is the only read path; equals and
     * hashCode compare the raw string rather than its interpreted value.
     */
    private String isSuccess;

    public UpdatePrefsResponse() {
    }

    public boolean isSuccess() {
        return DataHelper.isTruthy(isSuccess);
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public String toString() {
        return "UpdatePrefsResponse{" +
                "isSuccess='" + isSuccess + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdatePrefsResponse that = (UpdatePrefsResponse) o;
        return Objects.equals(isSuccess, that.isSuccess);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isSuccess);
    }
}
