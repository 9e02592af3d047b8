/*
 * Declares account operations returning RxJava Singles: listing the account's user names, and
 * removing an account by a required cognito id with optional extra identifiers.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.model.RemoveAccountResponse
import com.melroria.framework.common.models.ListUserNamesResponse

import io.reactivex.Single

interface AccountService {

    fun listUserNames(): Single<List<ListUserNamesResponse.User>>
    fun removeAccount(
        cognitoAccountId: String,
        contractAccountNumber: String?,
        contractId: String?,
        emailAddress: String?,
        epNetId: String?
    ): Single<RemoveAccountResponse>
}
