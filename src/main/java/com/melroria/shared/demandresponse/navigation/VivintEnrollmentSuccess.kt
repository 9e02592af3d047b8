/*
 * Declares an argument-free serializable singleton, so every use shares one instance.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data object VivintEnrollmentSuccess
