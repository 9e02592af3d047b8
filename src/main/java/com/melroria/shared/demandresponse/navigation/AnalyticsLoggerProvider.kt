/*
 * Supplies an AnalyticsLogger on demand by resolving it from the given Koin scope, so it can be
 * used wherever a () -> AnalyticsLogger is expected.
 */
package com.melroria.shared.demandresponse.navigation

import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class AnalyticsLoggerProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AnalyticsLogger {
    /**
     * Each call does a fresh lookup with the same qualifier and parameter factory; whether that
     * yields a shared instance depends on the scope's definition.
     */
    override fun invoke(): AnalyticsLogger {
        return scope.get(
            clazz = AnalyticsLogger::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
