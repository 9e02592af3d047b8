/*
 * Declares whether auto login is enabled and which username and password it uses.
 */
package com.melroria.framework.login

interface LoginLibraryConfig {

    val autoLoginFeatureEnabled : Boolean
    val autoUsername :String
    val autoPassword :String

}
