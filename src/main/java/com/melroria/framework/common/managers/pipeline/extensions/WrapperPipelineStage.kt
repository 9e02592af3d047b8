package com.melroria.framework.common.managers.pipeline.extensions

import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.asLeft
import com.melroria.framework.common.helpers.asRight
import com.melroria.framework.common.managers.pipeline.PipelineStage
import kotlinx.coroutines.coroutineScope

/**
 * Stage padrão usado como fluent para abstrair algumas informações que devem ser encapsuladas no pipeline
 * A mais padrão é a integração de error handling na chamada do
 * Método [PipelineInput.launch]
 * All times the application is using this to save you from multiple encapsulations and handle know times
 * like before and after calls
 */
internal open class WrapperPipelineStage<T>(
    name: String,
    order: Int,
    private val before: suspend () -> Unit = {},
    private val after: suspend () -> Unit = {},
) : PipelineStage<T>(name, order) {


    override suspend fun invoke(next: suspend () -> T): T {
        // If before() throws, neither next() nor after() runs.
        before.invoke()

        // The failure is held as a value so that after() runs before it is rethrown. A Throwable
        // that is not an Exception skips after().
        val result = try {
            coroutineScope { next().asLeft() }
        } catch (e: Exception) {
            e.asRight()
        }

        after.invoke()

        // The caller gets the original result, or the original exception rethrown once after() has
        // finished.
        return when (result) {
            is Either.Left -> result.value
            is Either.Right -> throw result.error
        }
    }

}
