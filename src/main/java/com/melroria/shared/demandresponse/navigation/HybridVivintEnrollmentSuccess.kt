/*
 * Serializable data object destination with no arguments; its single instance carries no state.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data object HybridVivintEnrollmentSuccess
