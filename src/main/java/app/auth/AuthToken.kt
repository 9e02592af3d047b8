/*
 * Mutable holder for the authorization token and the tracking sub id, shared by reference with the
 * header interceptor; equals and hashCode compare both fields.
 */
package app.auth

class AuthToken {

  var token: String? = null // common-authorization
  @JvmField
  var subId: String? = null // fusionId claim

  // Keeps the previous value when no new one is given
  fun setSubId(subId: String?) {
    subId ?: return
    this.subId = subId
  }

  override fun toString(): String {
    return "Token(token=$token, subId=$subId)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthToken) return false

    if (token != other.token) return false
    if (subId != other.subId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = token?.hashCode() ?: 0
    result = 31 * result + (subId?.hashCode() ?: 0)
    return result
  }

}
