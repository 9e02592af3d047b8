package features.ev.models

import kotlin.text.Regex

data class DateVal(val dateString: String) {
  // Input date string format needs to be MM-dd-yyyy
  init {
    // matches() needs the whole string to fit, so "01-02-2024x" fails, but "13-45-2024" passes
    // because only digits are checked.
    if (!dateString.matches(yearFormat)) {
      throw IllegalStateException(
        "Input must be in MM-dd-yyyy format!"
      )
    }
  }

  companion object {
    private val yearFormat = Regex("\\d\\d-\\d\\d-\\d\\d\\d\\d")
  }
}
