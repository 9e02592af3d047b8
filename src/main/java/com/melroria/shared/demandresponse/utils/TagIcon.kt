package com.melroria.shared.demandresponse.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/**
 * The constructor is protected, so instances come only from subclasses such as BlankIcon.
 */
open class TagIcon protected constructor(val icon: @Composable (tag: String) -> Unit,
                                       val height: TextUnit, val width: TextUnit)
