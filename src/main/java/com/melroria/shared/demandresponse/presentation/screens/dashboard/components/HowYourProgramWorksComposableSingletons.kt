/*
 * Holds one composable lambda that draws HowYourProgramWorks with no arguments, for use as preview
 * content.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.runtime.Composable

/**
 * Preview content for [HowYourProgramWorks].
 */
internal object HowYourProgramWorksComposableSingletons {
    internal val howYourProgramWorksPreview: @Composable () -> Unit = {
        HowYourProgramWorks()
    }
}
