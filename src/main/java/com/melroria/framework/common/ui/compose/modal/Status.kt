package com.melroria.framework.common.ui.compose.modal

/**
 * An enum class. It is used to tell the current status of a timer.
 */
enum class Status {
    /**
     * The timer is set up but no tick has arrived yet.
     */
    STARTED,
    RUNNING,
    FINISHED
}
