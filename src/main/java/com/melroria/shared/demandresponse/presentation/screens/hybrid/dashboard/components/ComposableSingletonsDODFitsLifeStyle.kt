/*
 * Holds one composable lambda, created once as a field of this object, that renders
 * DODFitsLifeStyle with a remembered callback that ignores its Int argument. Each run either
 * skips, or makes that call wrapped in optional trace events, with the remembered slot kept in its
 * own replace group.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ClassName", "UNCHECKED_CAST")
object `ComposableSingletons$DODFitsLifeStyleKt` {
    /**
     * The Int is the key the runtime uses to identify this lambda, and false marks it as
     * untracked. The body runs unless the low two bits of $changed equal 2 and the composer
     * reports skipping. For example, $changed = 2 while skipping goes straight to skipToGroupEnd.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        915460926,
        false,
        { `$composer`: Composer, `$changed`: Int ->
            if (`$changed` and 0x3 != 0x2 || !`$composer`.skipping) {
                // Trace events are emitted only while a trace is being recorded, and each start is
                // paired with the traceEventEnd below.
                if (isTraceInProgress()) {
                    traceEventStart(
                        915460926,
                        `$changed`,
                        -1,
                        "com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components.ComposableSingletons\$DODFitsLifeStyleKt.lambda-1.<anonymous> (DODFitsLifeStyle.kt:131)"
                    )
                }
                // The no-op callback is remembered so the same instance is reused on recomposition
                `$composer`.startReplaceGroup(1059527239)
                var callback = `$composer`.rememberedValue()
                // Composer.Empty marks a slot that has never been written, so the lambda is built
                // and stored only on the first pass.
                if (callback == Composer.Empty) {
                    callback = { _: Int -> }
                    `$composer`.updateRememberedValue(callback)
                }
                `$composer`.endReplaceGroup()
                DODFitsLifeStyle(callback as Function1<Int, Unit>, `$composer`, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached only when nothing changed and skipping is allowed, so the output from
                // the earlier composition is kept as is.
                `$composer`.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
