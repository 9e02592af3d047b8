/*
 * Serializable data object destination with no arguments, so nothing beyond its type is
 * serialized.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable data object LearnMore
