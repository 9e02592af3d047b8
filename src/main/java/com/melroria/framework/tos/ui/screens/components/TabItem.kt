/*
 * Pairs a tab's Int title with the composable that draws its content.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.runtime.Composable

data class TabItem(val title: Int, val content: @Composable () -> Unit)
