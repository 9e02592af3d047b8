package com.melroria.framework.tos.domain.service

/**
 * Data class holding the result of the TOS pre-check status API.
 * - [isTosPending]: true when the pre-check reports the "mvoExist" error code, meaning a previous TOS is still pending.
 * - [isPastDueError]: true when the pre-check reports the "pastDueBalanceExist" error code.
 */
data class TosPreCheckStatus(
    val isTosPending: Boolean = false,
    val isPastDueError: Boolean = false
)
