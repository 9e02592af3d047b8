/*
 * Carries an immutable status flag with an error code and message, compared and copied by value.
 */
package com.melroria.framework.usage.data.response

data class HomeProfileSurveyResponse(val status: Boolean, val errorCode: String, val errorMessage : String) {

}
