/*
 * Implements the account operations by calling AccountApi inside requireAccountRecord, which hands
 * each call the account record whose bpId and contractAccountId go into the request. Each chain
 * sends transport failures through handleProtocolError and checks the body with handleApiError. It
 * then applies its own success rule, so a subscriber receives either usable data or an error.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.api.AccountApi
import com.melroria.framework.account.model.RemoveAccountRequest
import com.melroria.framework.account.model.RemoveAccountResponse
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.exceptions.ServiceException
import com.melroria.framework.common.models.ListUserNamesResponse
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl

import io.reactivex.Single

import javax.inject.Inject

class AccountServiceImpl @Inject constructor(
    private val accountApi: AccountApi,
    userSession: UserSession,
    private val commonSharedPreferences: CommonSharedPreferences
) : BaseServiceImpl(userSession), AccountService {

    override fun listUserNames(): Single<List<ListUserNamesResponse.User>> {

        userSession.getProfileAccountRecordSingle()
        return requireAccountRecord { accountRecord ->

            val userInfo = commonSharedPreferences.userInfo
            val userUniqueId = userInfo?.userUniqueId ?: ""

            // The three literal codes are sent as they stand; the user id comes from stored
            // preferences and the two account numbers from the record.
            accountApi.listUserNames(
                userUniqueId,
                "RE",
                "0121",
                "RE",
                accountRecord.bpId,
                accountRecord.contractAccountId
            ).onErrorResumeNext { handleProtocolError(it) }
                .map { response ->
                    handleApiError(response)
                    // An empty user list becomes a ServiceException, so subscribers never receive
                    // an empty result: zero users fails the Single, while one or more users are
                    // passed through.
                    if (response.users.isEmpty()) throw ServiceException()
                    response.users
                }
        }
    }

    override fun removeAccount(
        cognitoAccountId: String,
        contractAccountNumber: String?,
        contractId: String?,
        emailAddress: String?,
        epNetId: String?
    ): Single<RemoveAccountResponse> {

        // The request is built eagerly from the arguments when removeAccount is called, before
        // anything subscribes.
        val removeAccountRequest = RemoveAccountRequest().apply {
            this.cognitoAccountId = cognitoAccountId
            this.contractAccountNumber = contractAccountNumber
            this.contractId = contractId
            this.emailAddress = emailAddress
            this.epNetId = epNetId
        }

        val removeAccountRequestSingle = Single.just(removeAccountRequest)

        return requireAccountRecord { accountRecord ->

            removeAccountRequestSingle.flatMap {
                accountApi.removeAccount(
                    accountRecord.bpId,
                    accountRecord.contractAccountId,
                    it
                ).onErrorResumeNext { handleProtocolError(it) }
                    .map { response ->

                        handleApiError(response)

                        // Only an explicit true counts as success; both a missing flag and false
                        // fail the Single with ServiceException.
                        if (response.deleteAccountSuccess == null || response.deleteAccountSuccess == false) throw ServiceException()

                        response
                    }

            }

        }

    }
}
