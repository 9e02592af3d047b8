/*
 * Declares mutable login preferences for fingerprint, saved login, check count and first name.
 */
package com.melroria.framework.login

interface LoginSharedPreferences {
    var enableFingerPrint: Boolean
    var saveLoginChecked: Boolean
    var fingerprintCheckCount: Int
    var firstName: String

}
