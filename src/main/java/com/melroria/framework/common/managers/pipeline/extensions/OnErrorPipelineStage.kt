package com.melroria.framework.common.managers.pipeline.extensions

import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.isolateCallback
import com.melroria.framework.common.managers.pipeline.PipelineStage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Análogo de nível mais "baixo" do uso da interface PipelineInput
 * Keyword [name] = nome de identificação do step/middleware para debugging
 */
internal class OnErrorPipelineStage<T>(
    name: String,
    val block: (Exception) -> Unit,
) : PipelineStage<T>(name, -110) {
    // Falhas (exceto cancelamento) são registradas e repassadas ao [block]; o resultado passa a ser null
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(next: suspend () -> T): T {
        return try {
            // coroutineScope makes failures of child coroutines started inside next() surface
            // here, so this catch sees them too.
            coroutineScope { next() }
        } catch (e: Exception) {
            // A cancellation is not logged and does not reach block; it is rethrown.
            if (e is CancellationException) throw e
            if (e !is CancellationException) {
                AppLogger.trackException(e)
                isolateCallback(block).invoke(e)
            }
            null as T
        }
    }
}
