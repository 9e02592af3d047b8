/*
 * Logs one erroneous-page analytics event for a failed enrollment, taking the error code from the
 * decoded failure route, the description from the caller and the account number from account info.
 */
package com.melroria.shared.demandresponse.navigation

import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import kotlinx.coroutines.CoroutineScope

internal class VivintErrorLogEffect(
    private val logger: AnalyticsLogger,
    private val failure: VivintEnrollmentFailure,
    private val errorDescription: String,
    private val accountInfo: AccountInfo,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        logger.trackVivintEnrollErroneousPage(
            errorCode = failure.errorCode,
            errorDescription = errorDescription,
            caNumber = accountInfo.accountNumber,
        )
    }
}
