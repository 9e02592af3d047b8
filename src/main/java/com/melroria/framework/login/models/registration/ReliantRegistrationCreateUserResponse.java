/*
 * Adds no fields, so a create-user reply carries only the BaseResponse state.
 */
package com.melroria.framework.login.models.registration;

import com.melroria.framework.common.models.BaseResponse;

public class ReliantRegistrationCreateUserResponse extends BaseResponse {

}
