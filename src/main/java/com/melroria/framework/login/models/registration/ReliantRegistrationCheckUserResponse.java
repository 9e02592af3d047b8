/*
 * Carries a boolean saying whether the queried user exists, alongside the BaseResponse fields.
 */
package com.melroria.framework.login.models.registration;

import com.melroria.framework.common.models.BaseResponse;

public class ReliantRegistrationCheckUserResponse extends BaseResponse {
    boolean userExists;

    public boolean isUserExists() {
        return userExists;
    }
}
