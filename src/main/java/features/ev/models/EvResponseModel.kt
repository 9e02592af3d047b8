/*
 * Shared error contract: a response is valid only when its errorCode is blank.
 */
package features.ev.models

interface EvResponseModel {
  val errorCode: String
  val errorMessage: String

  fun hasError() = !isValid()
  fun isValid() = errorCode.isNullOrBlank()
}

const val EV_DEFAULT_ERROR_CODE = "-1"
const val EV_DEFAULT_ERROR_MESSAGE = "Unknown"
