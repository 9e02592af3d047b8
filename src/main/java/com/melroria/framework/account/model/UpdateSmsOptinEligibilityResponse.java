package com.melroria.framework.account.model;

import com.melroria.framework.common.models.BaseResponse;

/**
 * Answer to an SMS opt-in or opt-out request; success or an app error is carried by BaseResponse.
 */
public class UpdateSmsOptinEligibilityResponse extends BaseResponse {

    public UpdateSmsOptinEligibilityResponse() {
    }
}
