/*
 * Provides two composable lambdas that draw RewardsInformationComponent from fixed AccountInfo
 * samples. The samples share their first three fields and differ only in enrollment and company.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.runtime.Composable

import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment

/**
 * Preview content for [RewardsInformationComponent] in the not-enrolled and pending states.
 */
internal object RewardsInformationComponentComposableSingletons {
    /**
     * AccountInfo is built positionally here, and company is omitted, so its default value
     * applies.
     */
    internal val notEnrolledPreview: @Composable () -> Unit = {
        RewardsInformationComponent(accountInfo = AccountInfo("1234567", "123 Main Street, Houston TX", "77002", Enrollment.NOT_ENROLLED))
    }
    /**
     * Uses the same sample account with Enrollment.PENDING and the named company argument set.
     */
    internal val pendingPreview: @Composable () -> Unit = {
        RewardsInformationComponent(accountInfo = AccountInfo("1234567", "123 Main Street, Houston TX", "77002", Enrollment.PENDING, company = "RE"))
    }
}
