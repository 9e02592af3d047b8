package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.utils.LoadingStatus
import com.melroria.shared.demandresponse.models.AccountInfo

/**
 * Defaults give a fresh state: Initial loading, no content or record, an empty error code rather
 * than null, and blank account values.
 */
data class UiState(
    val loadingStatus: LoadingStatus = LoadingStatus.Initial,
    val dodData: DodAemContentDataResponse? = null,
    val errorCode: String? = "",
    // Only the first three values are given; the rest keep AccountInfo's defaults
    val accountInfo: AccountInfo = AccountInfo("", "", ""),
    val record: ProfileAccountRecord? = null
)
