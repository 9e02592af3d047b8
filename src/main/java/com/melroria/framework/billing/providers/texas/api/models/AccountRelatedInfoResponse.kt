/*
 * Response model with optional postpay and prepay account details; either or both may stay null.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

class AccountRelatedInfoResponse : BaseResponse() {
    var postpay: PostPayAccountRelatedInfo? = null
    var prepay: PrePayAccountRelatedInfo? = null
}
