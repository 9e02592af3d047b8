/*
 * Fieldless serializable singleton whose data-object toString prints just its name.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data object Participant
