package com.melroria.shared.demandresponse.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/**
 * The constructor is private, so instances come only from within this class or its nested types.
 */
open class TagIcon private constructor(val icon: @Composable (tag: String) -> Unit,
                                       val height: TextUnit, val width: TextUnit)
