/*
 * Screen content model whose title, images and enrollment sections are decoded together from one
 * serialized payload.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * Only vpp2SignupIncentiveEnabled has a default, so under default decoding settings it alone may
 * be missing from the input.
 */
@Serializable
data class CommonTagContent(
    val screenTitle: String,
    val background: Image,
    val impact: Impact,
    val incentiveIcon: Image,
    val actionsTitle: ActionsTitle?,
    val enrollmentInformation: EnrollmentInformation,
    val vpp1: Vpp1,
    val vpp2: Vpp2,
    val diy: Diy?,
    /** Feature flag - *not required* */
    val vpp2SignupIncentiveEnabled: String? = null,
)
