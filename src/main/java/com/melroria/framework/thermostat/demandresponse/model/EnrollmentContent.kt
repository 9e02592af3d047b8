/*
 * Groups optional enrollment content from shared hybrid-model types with a plain string URL.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.LinkingInstructions
import com.melroria.shared.demandresponse.hybridmodel.PlainText
import com.melroria.shared.demandresponse.hybridmodel.ReviewDetails
import com.melroria.shared.demandresponse.hybridmodel.SuccessMessage

/**
 * Every property is nullable with no default, so each must be passed and any may be null.
 */
data class EnrollmentContent(
  val linkingInstructions: LinkingInstructions?,
  val successMessage: SuccessMessage?,
  val reviewDetails: ReviewDetails?,
  val privacyStatements: PlainText?,
  val url: String?
)
