// Stand-in for the session-replay SDK's modifier naming (com.solraren.android.compose.analytics.scroller.ClassNameResolver,
// DefaultClassNameResolver): a modifier's simple class name.
package com.solraren.android.compose.analytics.scroller

import androidx.compose.ui.Modifier

fun interface ClassNameResolver {
    operator fun invoke(modifier: Modifier): String
}

class DefaultClassNameResolver : ClassNameResolver {
    override fun invoke(modifier: Modifier): String = modifier.javaClass.simpleName
}
