/*
 * Models one-off navigation requests sent from logic to the UI.
 */
package com.melroria.shared.demandresponse.core.util

sealed class UiEvent {

    data class Navigate(val route: String) : UiEvent()
    data object NavigateUp : UiEvent()
}
