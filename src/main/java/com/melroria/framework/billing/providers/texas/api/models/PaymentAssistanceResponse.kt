/*
 * Combines the deferred plan, extension and flex value objects, a flex status string and six
 * optional eligibility and active flags in one response.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

data class PaymentAssistanceResponse(
  val dppVO: DppVO,
  val peVO: PeVO,
  val flexVO: FlexVO,
  val flexStatus: String,
  val isDppPlanEligible: Boolean? = null,
  val isPaymentExtensionEligible: Boolean? = null,
  val isFlexEligible: Boolean? = null,
  val isFlexActive: Boolean? = null,
  val isDppPlanActive: Boolean? = null,
  val isPaymentExtensionActive: Boolean? = null
) : BaseResponse() {
    /**
     * Reports no error only when the code equals "00" and the message is "Success" in any letter
     * case; otherwise the base class decides.
     */
    override fun apiErrorCode(): String? =
        if (appErrorCode.equals("00") && appErrorMessage.equals("Success", ignoreCase = true)) null else super.apiErrorCode()
}
