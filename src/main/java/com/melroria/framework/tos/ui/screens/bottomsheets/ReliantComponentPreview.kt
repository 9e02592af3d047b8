package com.melroria.framework.tos.ui.screens.bottomsheets

import androidx.compose.ui.tooling.preview.Preview

/** Preview group of the bottom sheets. */
@Preview(showBackground = true)
annotation class ReliantComponentPreview
