/*
 * Carries two optional phone numbers on top of BaseResponse, both null by default.
 */
package com.melroria.framework.account.model

import com.melroria.framework.common.models.BaseResponse

data class PhoneResponse(
  var phoneNumber: String? = null,
  var cellPhoneNumber: String? = null
): BaseResponse()
