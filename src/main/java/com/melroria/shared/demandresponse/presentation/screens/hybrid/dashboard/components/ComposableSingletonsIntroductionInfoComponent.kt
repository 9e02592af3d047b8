/*
 * Holds two composable lambdas, created once as fields, that each render IntroductionInfoComponent
 * with a fixed AccountInfo built from sample strings and Enrollment.NOT_ENROLLED. They differ only
 * in a fifth AccountInfo argument, which the second one adds. Each skips its body when the low two
 * bits of $changed equal 2 and the composer is skipping. Otherwise it wraps the call in trace
 * events while tracing is on.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment

@Suppress("ClassName", "UNCHECKED_CAST")
object `ComposableSingletons$IntroductionInfoComponentKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1342553078,
        false,
        { `$composer`: Composer, `$changed`: Int ->
            if (`$changed` and 0x3 != 0x2 || !`$composer`.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1342553078,
                        `$changed`,
                        -1,
                        "com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components.ComposableSingletons\$IntroductionInfoComponentKt.lambda-1.<anonymous> (IntroductionInfoComponent.kt:119)"
                    )
                }
                // The four-argument AccountInfo leaves the fifth constructor parameter at its
                // default, since the second lambda shows that parameter exists.
                IntroductionInfoComponent(AccountInfo("1234567", "123 Main Street, Houston TX", "77002", Enrollment.NOT_ENROLLED), `$composer`, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached only for an unchanged, skippable pass, so the earlier rendering of the
                // component is kept.
                `$composer`.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -518006524,
        false,
        { `$composer`: Composer, `$changed`: Int ->
            if (`$changed` and 0x3 != 0x2 || !`$composer`.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -518006524,
                        `$changed`,
                        -1,
                        "com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components.ComposableSingletons\$IntroductionInfoComponentKt.lambda-2.<anonymous> (IntroductionInfoComponent.kt:134)"
                    )
                }
                // Uses the same values as the first lambda plus the string "RE" as a fifth
                // argument, so the component is rendered with that field set.
                IntroductionInfoComponent(AccountInfo("1234567", "123 Main Street, Houston TX", "77002", Enrollment.NOT_ENROLLED, "RE"), `$composer`, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
