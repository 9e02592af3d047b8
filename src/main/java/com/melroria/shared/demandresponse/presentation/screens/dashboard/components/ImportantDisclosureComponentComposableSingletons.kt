/*
 * Holds one composable lambda that draws ImportantDisclosureComponent with an empty
 * onDisclosureClick, so tapping the disclosure does nothing.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.runtime.Composable

/**
 * Preview content for [ImportantDisclosureComponent].
 */
internal object ImportantDisclosureComponentComposableSingletons {
    internal val importantDisclosureComponentPreview: @Composable () -> Unit = {
        ImportantDisclosureComponent(onDisclosureClick = {})
    }
}
