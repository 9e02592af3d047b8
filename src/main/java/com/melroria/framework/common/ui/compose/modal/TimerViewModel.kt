package com.melroria.framework.common.ui.compose.modal

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A view model class that allows you to create Timers that you can start and reset.
 *
 * @param timerModel The initial model for the Timer.
 * @property initialTimerModel The initial model for the Timer.
 * @property viewState A live data object that holds the view state of a timer.
 */
class TimerViewModel(timerModel: TimerModel) : ViewModel() {

    var initialTimerModel: TimerModel = timerModel

    private val _viewState = MutableLiveData<TimerModel>()

    val viewState: LiveData<TimerModel> = _viewState

    var countDown: CountDownTimer? = null

    init {
        _viewState.value = timerModel
        initialTimerModel = timerModel
        // Only a model that is STARTED begins counting at construction; RUNNING or FINISHED models
        // stay idle.
        if (viewState.value?.status == Status.STARTED) {
            viewState.value?.let { startTime(it.timeDuration) }
        }
    }

    /**
     * Starts a Timer for the given duration.
     *
     * @param duration The duration of the Timer.
     */
    fun startTime(duration: Duration) {
        val toMillis = duration.toMillis()

        // The 60000 ms interval means onTick fires about once a minute, so the state changes per
        // minute rather than per second.
        countDown = object : CountDownTimer(toMillis, 60000L) {
            override fun onTick(pMillisUntilFinished: Long) {
                // Minutes are truncated, e.g. 89999 ms left gives a duration of 1 minute while
                // remainingTime keeps 89999.
                _viewState.value = TimerModel(
                    Duration.ofMinutes(TimeUnit.MILLISECONDS.toMinutes(pMillisUntilFinished)),
                    pMillisUntilFinished,
                    Status.RUNNING,
                    ButtonState.ENABLED
                )
            }

            override fun onFinish() {
                // This requires a value to be present; the constructor always sets one in init
                // before any timer runs.
                _viewState.value =
                    _viewState.value!!.copy(Duration.ZERO, status = Status.FINISHED, toggle = ButtonState.DISABLED)
            }
        }.start()
    }

    /**
     * Pauses the current Timer.
     */
    private fun pauseTimer() {
        // The timer is cancelled before the state is written so that a pending tick cannot
        // overwrite it.
        countDown?.cancel()
        _viewState.value =
            _viewState.value!!.copy(status = Status.FINISHED, toggle = ButtonState.ENABLED)
    }

    /**
     * Resets the current Timer.
     */
    fun resetTimer() {
        countDown?.cancel()
        _viewState.value = _viewState.value!!.copy(
            Duration.ofMinutes(0), status = Status.FINISHED, toggle = ButtonState.ENABLED
        )
    }

    /**
     * onCleared() is called, it will cancel any ongoing countdown timer and mark the view state
     * as finished with a zero duration.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops ticks from writing to LiveData after the view model is cleared.
        resetTimer()
    }
}
