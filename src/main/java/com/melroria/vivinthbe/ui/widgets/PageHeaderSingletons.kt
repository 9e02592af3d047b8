/*
 * Wraps the back and close icon objects once with composableLambdaInstance and keeps them as
 * stored values. Header code can then reuse the same lambdas, typed as (Composer, Int) -> Unit by
 * the unchecked casts.
 */
package com.melroria.vivinthbe.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PageHeaderSingletons {
    @Suppress("UNCHECKED_CAST")
    internal val backLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1010103683,
            false,
            PageHeaderBackIcon,
        ) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val closeLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1099311764,
            false,
            PageHeaderCloseIcon,
        ) as Function2<Composer, Int, Unit>
}
