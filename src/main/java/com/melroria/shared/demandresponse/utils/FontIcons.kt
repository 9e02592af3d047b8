/*
 * Holds a global mutable map from string keys to FontIconDefinition; it starts empty.
 */
package com.melroria.shared.demandresponse.utils

import com.melroria.shared.demandresponse.presentation.components.FontIconDefinition

val icons = HashMap<String, FontIconDefinition>()
