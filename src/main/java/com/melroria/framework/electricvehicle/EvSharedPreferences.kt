/*
 * Holds the smart car token that EvNavigationManager writes on each token refresh.
 */
package com.melroria.framework.electricvehicle

interface EvSharedPreferences {
    var smartCarToken: String?
}
