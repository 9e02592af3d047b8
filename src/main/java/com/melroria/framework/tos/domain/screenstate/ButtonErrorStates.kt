/*
 * Represents an error-state button as one of three kinds, each carrying its label text and click
 * action; data-class equality compares the onClick lambda by reference.
 */
package com.melroria.framework.tos.domain.screenstate

sealed class ButtonErrorStates(
 open val text: String,
 open val onClick: () -> Unit
    ) {
    data class Primary(
        override val text: String,
        override val onClick: () -> Unit
    ) : ButtonErrorStates(text, onClick)

    data class Secondary(
        override val text: String,
        override val onClick: () -> Unit
    ) : ButtonErrorStates(text, onClick)

    data class  Tertiary(
        override val text: String,
        override val onClick: () -> Unit
    ) : ButtonErrorStates(text,onClick)

  }
