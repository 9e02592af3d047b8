package com.melroria.framework.common.helpers

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melroria.framework.common.Completion
import com.melroria.framework.common.R
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.exceptions.ExceptionTracker
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.models.BaseResponse
import com.melroria.framework.common.services.BaseServiceImpl
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.sequences.sequence

/**
 * Behaves like [String.isNullOrBlank], but for [android.text.Editable]
 */
fun Editable?.toStringOrNull(): String? = if (this?.isNotBlank() == true) this.toString() else null

/**
 * Return a completion where onSuccess resumes, and calls onFailure calls resumeWithException
 */
fun <T> CancellableContinuation<T>.fromCompletion(): Completion<T> = object : Completion<T> {
    // Resumes the suspended caller; a second onSuccess or onFailure on the same continuation
    // throws IllegalStateException.
    override fun onSuccess(completed: T) = resume(completed)

    // The failure code becomes the exception message, so callers only get the string back via the
    // message.
    override fun onFailure(errorCode: String?) = resumeWithException(Exception(errorCode))
}

/**
 * Suspends until a LiveData has data it. To be used when a non null assertion is needed before doing a value check
 */
suspend fun <T> MutableLiveData<T>.awaitFirst(owner: LifecycleOwner): T =
    withContext(Dispatchers.Main) {
        // Observing must happen on the main thread, hence the Main dispatcher around this
        // registration.
        suspendCancellableCoroutine<T> { cont ->
            observe(owner, SingleShotCoroutineObserver(this@awaitFirst, cont))
        }
    }

/**
 * Convenience for determining where an exception occurred without polluting the logic
 */
suspend fun <T> trying(cb: suspend CoroutineScope.() -> T) =
    tryingWithError(cb).getLeftValue()

/**
 * Convenience for determining where an exception occurred without polluting the logic, and adds the exception to the pop up view
 */
suspend fun <T> tryingAndTrackException(ignorePopUp: Boolean = false, cb: suspend CoroutineScope.() -> T) =
    try {
        // coroutineScope makes child coroutines started by cb fail this call, so their exceptions
        // reach the catch blocks below.
        val response = coroutineScope { cb() }
        response.asLeft().getLeftValue()
    } catch (e: CancellationException) {
        // Unlike tryingWithError, cancellation is swallowed here and returns null, so callers
        // cannot tell a cancelled call from a failed one.
        null
    } catch (e: Exception) {
        safeTrackException(e)
        ExceptionTracker.addErrorCode(e.errorCode(), ignorePopUp)
        null
    }

/**
 * Ensures tracking the exception doesn't crash itself
 */
private fun safeTrackException(e: Exception) {
    try {
        // Tracking runs inside catch blocks; letting it throw would replace the original exception
        // and escape the helper.
        AppLogger.trackException(e)
    } catch (ee: Exception) {
        // nothing
    }
}

/**
 * A different type of helper for catching scope cancellations over regular exceptions
 */
suspend fun <T> tryingWithError(cb: suspend CoroutineScope.() -> T): Either<T, Exception> =
    try {
        // Cancellation is rethrown so a cancelled scope stays cancelled instead of being reported
        // as an Either.Right error and tracked.
        coroutineScope { cb() }.asLeft()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        safeTrackException(e)
        e.asRight()
    }

/**
 * Perform any service call synchronously on the IO thread and handle any errors safely.
 */
suspend fun <T> BaseServiceImpl.makeApiCall(cb: suspend CoroutineScope.() -> T) =
    withContext(Dispatchers.IO) {
        // handleResponse is only applied to BaseResponse results; other types pass through
        // unchanged.
        when (val either = tryingWithError(cb)) {
            is Either.Left -> {
                val result = either.value
                if (result is BaseResponse) handleResponse(result) else result
            }
            is Either.Right -> handleApiException(either.error)
        }
    }

/**
 * Isolates the callback calls to not throw and track the exception
 */
fun <T> isolateCallback(cb: (T) -> Unit) = { model: T ->
    try {
        // Only Exception is caught, so Errors still propagate to the caller.
        cb(model)
    } catch (e: Exception) {
        safeTrackException(e)
    }
}

fun <T> T.asLeft() = Either.Left(this)

fun <U> U.asRight() = Either.Right(this)

fun <L, R> Either<L, R>.getLeftValue() = (this as? Either.Left<L>)?.value

fun <L, R> Either<L, R>.getRightValue() = (this as? Either.Right<R>)?.error

/**
 * Set the time to 00:00:00:00 or 12:00:00:00
 */
fun LocalDateTime?.atStartOfDay() = this?.toLocalDate()?.atStartOfDay()

/**
 * Set the time to 00:00:00:00 or 12:00:00:00
 */
fun LocalDateTime.atStartOfDayNonNull() = this.toLocalDate().atStartOfDay()

/**
 * This lets us complete two both-or-none async calls where either both work or both fail, and allows
 * for exception safety
 */
suspend fun <T, U> safeAwaitAllAsync(asyncBlock1: suspend () -> T, asyncBlock2: suspend () -> U): Pair<T?, U?> = trying {
    // Both blocks run concurrently as children of the trying scope; if either throws, the scope
    // cancels the other and the whole call yields null to null, never one result alone.
    val deferred1 = async { asyncBlock1() }
    val deferred2 = async { asyncBlock2() }

    deferred1.await() to deferred2.await()
} ?: null to null

/**
 * Used from common code to open up a new activity
 */
inline fun <reified T : BaseActivity> Context.startActivityEvent(args: Map<String, Any?>? = null) = StartActivityEvent(
    this,
    T::class.java,
    args
)

/**
 * Used from common code to open up a new activity
 */
inline fun <reified T : BaseActivity> Context.startActivityEvent(args: Bundle) = StartActivityEvent(
    this,
    T::class.java,
    args,
)

/**
 * Returns a lazily evaluated progression of this date to another date with a step of one day.
 *
 * @param includeStart Whether or not the start of the range should be included. Defaults to true.
 * @param includeEnd Whether or not the end of the range should be included. Defaults to true.
 */
fun LocalDate.progressionTo(
    end: LocalDate,
    includeStart: Boolean = true,
    includeEnd: Boolean = true,
) = sequence {
    var current = this@progressionTo
    while (!current.isAfter(end)) {
        // Start is compared before end, so when start equals end the single day is governed by
        // includeStart only; a start after end yields nothing.
        if (current == this@progressionTo) { // start is first element
            if (includeStart) yield(current)
        } else if (current == end) { // end is last element
            if (includeEnd) yield(current)
        } else {
            yield(current)
        }

        // Days are walked one at a time, so the sequence is lazy and a range of N days costs N
        // steps; 2024-01-01 to 2024-01-03 with both flags false yields only 2024-01-02.
        current = current.plusDays(1)
    }
}


fun TextView.replaceTextIfNeeded(text: String?) {
    // Skipping an equal assignment avoids resetting the view's text, which would move the cursor
    // and re-fire text watchers.
    if (this.text?.toString() != text) {
        this.text = text
    }
}

/**
 * Whenever we're using the navigation component and we don't know are back stack depth, this
 * allows for popping that stack or trying to finish the enclosed activity.
 */
fun Fragment.popBackStackOrFinishActivity() {
    // popBackStack returns false when nothing is left to pop, and only then is the enclosing
    // activity finished.
    if (!findNavController().popBackStack()) {
        activity?.finish()
    }
}

/**
 * Makes a receiver throwable throw
 */
fun Throwable.makeItThrow(): Nothing = throw this

/**
 * Retrieves boolean value from firebase's remote config
 */
fun FirebaseRemoteConfig.getBoolean(key: String, defaultValue: Boolean = false): Boolean = getString(key).takeIf { it != "" }?.toBoolean() ?: defaultValue

/**
 * Retrieves formatted string value from firebase's remote config
 */
fun FirebaseRemoteConfig.decodedString(key: String, defaultValue: String = ""): String = runCatching {
    // Any exception from the config read is swallowed and mapped to a non-empty placeholder, so a
    // failed read returns that text, not defaultValue; only an empty result falls back to
    // defaultValue.
    getString(key)
            .replace("&amp;", "&")
            .replace("\\n", "\n")
}.getOrElse { "It will be an empty string, so check for that" }
        .takeIf { it.isNotEmpty() }
        ?: defaultValue

/**
 * An inline method for calling a method and wrapping it around a Loading status.
 */
inline fun <Result> withLoadingStatus(updateState: (LoadingStatus) -> Unit, block: () -> Result): Result {
  updateState(LoadingStatus.Loading)
  // Failed is published and the exception rethrown, so the caller still sees the error; Success is
  // set only after block returns.
  val result = try {
    val blockResult = block()
    updateState(LoadingStatus.Success)
    blockResult
  } catch (e: Exception) {
    updateState(LoadingStatus.Failed)
    throw e
  }

  return result
}

/**
 * Read and write are separate steps, not atomic, so concurrent callers can overwrite each other's
 * update.
 */
inline fun <T> MutableStateFlow<T>.update(block: (T) -> T): T {
  val newState = block(this.value)
  this.value = newState
  return newState
}

/**
 * Returns the first state emitted by a unit testable view model
 */
suspend inline fun <State : Any, Events : Any> BaseScreenDelegate.UnitTestableVm<State, Events>.latestState(): State = states.first()

/**
 * hasEvents is checked first so an empty event stream returns null instead of suspending forever
 * in first().
 */
suspend inline fun <State : Any, Events : Any> BaseScreenDelegate.UnitTestableVm<State, Events>.latestEvent(): Events? = if (!hasEvents()) {
  null
} else {
  events.first()
}

/**
 * Helper appender extensions for resources
 */
fun StringBuilder.append(context: Context, @StringRes stringResId: Int, vararg args: Any) {
  append(context.getString(stringResId, *args))
}

fun StringBuilder.appendLine(context: Context, @StringRes stringResId: Int, vararg args: Any) {
  append(context.getString(stringResId, *args)).append('\n')
}

/**
 * Applies a background color to a view
 */
private fun applyBackground(context: Context, view: TextView, @ColorInt color: Int) {
  // mutate gives this view its own drawable state, so tinting one pill does not recolor others
  // sharing the resource.
  ContextCompat.getDrawable(context, R.drawable.pill_background)?.mutate()?.run {
    if (this is GradientDrawable) {
      setColor(color)
    } else {
      DrawableCompat.setTint(DrawableCompat.wrap(this), color)
    }

    view.background = this
  }
  view.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.marginSmall)
}

/**
 * Applies a pill label for a custom textview and its correspondent pill text
 */
fun TextView.applyPillLabel(context: Context, showLabel: Boolean, pillText: String) {
  // Hidden when the label is off or text is empty; any other unmatched text is shown with the
  // view's existing styling.
  if (!showLabel || pillText.isEmpty()) {
    isVisible = false
    return
  }

  when {
    // Enrolled uses contains, so any text including it matches; the other labels must equal their
    // text exactly, ignoring case.
    pillText.contains("Enrolled", ignoreCase = true) -> {
      setTextColor(ContextCompat.getColor(context, R.color.greenPressed))
      setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.circle_view), null, null, null)
      applyBackground(context, this, ContextCompat.getColor(context, R.color.pastelGreen))
    }
    pillText.equals("Sign up", ignoreCase = true) -> {
      setTextColor(ContextCompat.getColor(context, R.color.cyanUi))
      setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
      applyBackground(context, this, ContextCompat.getColor(context, R.color.cyanPastel))
    }
    pillText.equals("Pending", ignoreCase = true) -> {
      setTextColor(ContextCompat.getColor(context, R.color.gray10))
      setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
      applyBackground(context, this, ContextCompat.getColor(context, R.color.gray2))
    }
    else -> Unit
  }

  isVisible = true
}
