/*
 * Serializable charge reply; fields absent from input take the defaults, whose "-1" errorCode
 * makes hasError true.
 */
package features.ev.models

import kotlinx.serialization.Serializable

@Serializable
data class EvChargeResponse(
  val status: String = "",
  override val errorCode: String = EV_DEFAULT_ERROR_CODE,
  override val errorMessage: String = EV_DEFAULT_ERROR_MESSAGE,
) : EvResponseModel
