/*
 * A mutable removal request with five identifiers, each null until the caller sets it.
 */
package com.melroria.framework.account.model

class RemoveAccountRequest {
	var contractId : String? = null
	var contractAccountNumber : String? = null
	var epNetId : String? = null
	var cognitoAccountId : String? = null
	var emailAddress : String? = null
}
