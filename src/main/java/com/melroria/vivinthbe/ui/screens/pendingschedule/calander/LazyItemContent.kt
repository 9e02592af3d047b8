package com.melroria.vivinthbe.ui.screens.pendingschedule.calander

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Content of one lazy list item given by its index, in the shape items(count) { index -> } takes.
 */
internal interface LazyItemContent : @Composable (LazyItemScope, Int) -> Unit
