/*
 * Charge commands, each carrying its own name as its string id.
 */
package features.ev.models

enum class ChargeAction(val id: String) {
  START("START"),
  STOP("STOP"),
}
