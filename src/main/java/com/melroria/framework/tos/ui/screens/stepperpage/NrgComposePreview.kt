package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.ui.tooling.preview.Preview

/** Preview group of the stepper pages. */
@Preview(showBackground = true, showSystemUi = true)
annotation class NrgComposePreview
