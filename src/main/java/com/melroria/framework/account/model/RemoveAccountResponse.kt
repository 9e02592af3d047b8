/*
 * Extends BaseResponse with a nullable deletion-success flag that stays null unless assigned.
 */
package com.melroria.framework.account.model

import com.melroria.framework.common.models.BaseResponse

class RemoveAccountResponse: BaseResponse() {
	var deleteAccountSuccess : Boolean? = null
}
