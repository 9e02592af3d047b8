/*
 * Sends one erroneous-page analytics event with the code and description given at construction and
 * the account number read from the account info, suspending until the logger call returns.
 */
package com.melroria.shared.demandresponse.navigation

import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import kotlinx.coroutines.CoroutineScope

internal class SecondErrorLogEffect(
    private val logger: AnalyticsLogger,
    private val errorCode: String,
    private val errorDescription: String,
    private val accountInfo: AccountInfo,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        logger.trackVivintEnrollErroneousPage(
            errorCode = errorCode,
            errorDescription = errorDescription,
            caNumber = accountInfo.accountNumber,
        )
    }
}
