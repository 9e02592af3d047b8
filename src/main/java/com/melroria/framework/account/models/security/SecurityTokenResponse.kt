/*
 * Holds a single token string that Gson reads from the "token" key, alongside whatever
 * BaseResponse carries.
 */
package com.melroria.framework.account.models.security

import com.google.gson.annotations.SerializedName
import com.melroria.framework.common.models.BaseResponse

class SecurityTokenResponse : BaseResponse() {
    @SerializedName(value = "token")
    var token: String? = null
}
