package com.melroria.framework.common.managers.pipeline

/**
 * Análogo de nível mais "baixo" do uso da Interface PipelineInput
 * [name] = nome de identificação do step/middleware para debugging
 * [order] = mantido por conveniência como forma de organizar as interceptações que o Pipeline agrupa
 */
abstract class PipelineStage<Output>(
    val name: String = "",
    val order: Int = 0,
) {
    /**
     * @param next é a função que o pipeline fornece para chamar o próximo middleware do pipeline
     */
    suspend abstract operator fun invoke(next: suspend () -> Output): Output
}
