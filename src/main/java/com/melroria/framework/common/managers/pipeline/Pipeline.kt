package com.melroria.framework.common.managers.pipeline

import androidx.lifecycle.lifecycleScope
import com.melroria.framework.common.managers.pipeline.extensions.OnErrorPipelineStage
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A [Pipeline] wraps a kernel in lambdas (i.e. [PipelineStage]) ordered by their `order`. Each stage receives the rest
 * of the pipeline and has the option to short circuit rest of the lambdas from running.
 *
 * [run] and [runWithResult] require the stage with the greatest order to be an [OnErrorPipelineStage].
 */
@Suppress("MemberVisibilityCanBePrivate")
class Pipeline<T> {

    private var kernel: (suspend () -> T)? = null
    private var state = State.READY
    private val stages = mutableListOf<PipelineStage<T>>()

    // ------------------------- BUILDING ------------------------- //

    fun runInBackground(kernel: suspend () -> T): Pipeline<T> {
        val wrapped: suspend () -> T = { withContext(Dispatchers.IO) { kernel() } }
        this.kernel = wrapped
        return this
    }

    fun <U> runInBackground(otherPipeline: Pipeline<U>, transformation: (U) -> T): Pipeline<T> {
        val wrapped: suspend () -> T = {
            // switches to whatever the other pipeline specified to do
            otherPipeline.invoke(transformation)
        }
        this.kernel = wrapped
        return this
    }

    operator fun plus(stage: PipelineStage<T>): Pipeline<T> {
        stages += stage
        return this
    }

    // ------------------------- INVOKING ------------------------- //

    fun invoke(coroutineScope: CoroutineScope): Job {
        checkNotNull(kernel) { "pipeline kernel must be set!" }
        check(state == State.READY) { "pipeline cannot be reused!" }
        // Stages start on the main thread and only the kernel from the first runInBackground moves
        // to IO.
        return coroutineScope.launch { withContext(Dispatchers.Main) { invoke {} } }
    }

    private suspend fun invokeWithResult(): T {
        checkNotNull(kernel) { "pipeline kernel must be set!" }
        check(state == State.READY) { "pipeline cannot be reused!" }
        return withContext(Dispatchers.Main) { invoke { it } }
    }

    @Suppress("KDocMissingDocumentation")
    suspend operator fun <U> invoke(transformation: (T) -> U): U {
        checkNotNull(kernel) { "pipeline kernel must be set!" }
        check(state == State.READY) { "pipeline cannot be reused!" }
        // State moves forward only: READY to IN_PROGRESS to USED. A second call fails the READY
        // check above, even while the first call is still running.
        state = State.IN_PROGRESS
        val result = transformation(getCurried().invoke())
        // When the curried chain throws, this line never runs and state stays IN_PROGRESS, so the
        // pipeline cannot be retried.
        state = State.USED
        return result
    }

    private fun getCurried(): suspend () -> T {
        val curried = kernel!!
        // Stages are sorted ascending by order and folded from the right, so the lowest order
        // becomes the outermost wrapper and the kernel the innermost call. For orders 1, 2, 3 the
        // call runs stage1(stage2(stage3(kernel))), and any stage may skip calling the rest.
        return stages.sortedBy { it.order }.foldRight(curried) { stage, acc ->
            val transformation: suspend () -> T = { stage.invoke(acc::invoke) }
            transformation
        }
    }

    /**
     * Invokes [Pipeline]
     * @param coroutineScope the coroutine scope to run this [Pipeline] using
     * @return the [Job] that was launched if the pipeline was able to run
     */
    fun run(coroutineScope: CoroutineScope): Job {
        // The greatest order wraps the kernel most tightly, so an error stage placed there sees
        // kernel failures before any other stage. An empty stage list fails this check because
        // lastOrNull returns null.
        check(stages.sortedBy { it.order }.lastOrNull() is OnErrorPipelineStage<*>) {
            "Pipelines must have an `onError` callback to run safely!"
        }
        return invoke(coroutineScope)
    }

    fun run(fragment: BaseFragment): Job = run(fragment.lifecycleScope)

    fun run(activity: BaseActivity): Job = run(activity.lifecycleScope)

    /**
     * This scope has no owner, so the launched job is not cancelled with any lifecycle.
     */
    fun run(): Job = run(CoroutineScope(Dispatchers.Main))

    /**
     * Invokes [Pipeline] and returns result
     * @return the result of the stages
     */
    suspend fun runWithResult(): T {
        check(stages.sortedBy { it.order }.lastOrNull() is OnErrorPipelineStage<*>) {
            "Pipelines must have an `onError` callback to run safely!"
        }
        return invokeWithResult()
    }

    private enum class State {
        READY,
        IN_PROGRESS,
        USED
    }
}
