/*
 * Reports the mismatched-service page to analytics as one erroneous-page event, pairing the code
 * and description it was built with and the account number read when invoked.
 */
package com.melroria.shared.demandresponse.navigation

import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import kotlinx.coroutines.CoroutineScope

internal class ServiceNotMatchedLogEffect(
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
