package com.melroria.shared.demandresponse.model

import features.LoadingStatus
import kotlin.random.Random

/**
 * Default nullable strings start as empty rather than null, so callers see "" until a value is
 * set.
 */
data class EnrollmentUiState(
    val enrollingStatus: LoadingStatus = LoadingStatus.Initial,
    val isVivintEnrolment: Boolean = false,
    val productCode: String? = "",

    val errorCode: String = "",
    val errorMessage: String = "",

    val renewHomeId: String? = "",
    val authCaptureId: String? = "",
    // Random by default so that two states with otherwise equal values are not equal
    val id: Int = Random.nextInt(),
)
