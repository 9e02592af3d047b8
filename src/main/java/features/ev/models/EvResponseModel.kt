package features.ev.models

interface EvResponseModel {
  val errorCode: String
  val errorMessage: String

  fun hasError() = !isValid()
  /**
   * A response is valid only when errorCode is blank, so the default "-1" counts as an error.
   */
  fun isValid() = errorCode.isNullOrBlank()
}
