/*
 * Declares one suspending pre-check call; TosServiceImpl returns an all-false status on any
 * exception.
 */
package com.melroria.framework.tos.domain.service

interface TosService {
    suspend fun getTosPreCheckStatus(): TosPreCheckStatus
}
