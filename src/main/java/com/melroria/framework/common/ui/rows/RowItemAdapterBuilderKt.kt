@file:JvmName("RowItemAdapterBuilderKt")

package com.melroria.framework.common.ui.rows

import android.content.Context
import com.melroria.framework.common.ui.account.ProfileAccountRecord

fun rowItemAdapter(
    context: Context,
    record: ProfileAccountRecord?,
    builder: RowItemAdapterBuilder.() -> Unit
): RowItemAdapter {
    // Each call uses a fresh builder, so rows never carry over between adapters.
    return RowItemAdapterBuilder().apply(builder).build(context, record)
}
