/*
 * Immutable value object grouping a screen title string with shared hybrid-model pieces (images,
 * impact, enrollment details, Vpp1, Vpp2 and Diy); as a data class it gets structural equals,
 * hashCode, copy and componentN functions.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.ActionsTitle
import com.melroria.shared.demandresponse.hybridmodel.Diy
import com.melroria.shared.demandresponse.hybridmodel.EnrollmentInformation
import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.Impact
import com.melroria.shared.demandresponse.hybridmodel.Vpp1
import com.melroria.shared.demandresponse.hybridmodel.Vpp2

/**
 * Only actionsTitle, diy and vpp2SignupIncentiveEnabled may be null, and only the last has a
 * default, so callers can omit it; it is typed as a String.
 */
data class CommonTagContent (

    val screenTitle: String,

    val background: Image,

    val impact: Impact,

    val incentiveIcon: Image,

    val actionsTitle: ActionsTitle?,

    val enrollmentInformation: EnrollmentInformation,

    val vpp1: Vpp1,

    val vpp2: Vpp2,

    val diy: Diy?,

    val vpp2SignupIncentiveEnabled: String? = null
)
