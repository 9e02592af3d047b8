/*
 * Declares a serializable singleton object with no properties to carry.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data object Dashboard
