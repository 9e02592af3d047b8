package com.melroria.framework.common.ui.compose.modal

import java.time.Duration

/**
 * Data class representing the model for a timer.
 *
 * @property timeDuration The duration of the timer.
 * @property remainingTime The remaining time on the timer.
 * @property status The current status of the timer.
 * @property toggle The state of the toggle button.
 */
data class TimerModel(
    val timeDuration: Duration = Duration.ofMinutes(30),
    val remainingTime: Long = timeDuration.toMillis(),
    val status: Status = Status.STARTED,
    val toggle: ButtonState = ButtonState.ENABLED,
)
