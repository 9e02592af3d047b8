/*
 * Declares five mutable string settings that implementations must store.
 */
package com.melroria.vivinthbe.preference

interface VivHbePreferences {
    var status: String
    var availableWindow: String
    var installationDate: String
    var installationTime: String
    var packageId: String
}
