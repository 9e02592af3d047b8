/*
 * Holds one process-wide Context; set must run before get, or lateinit throws
 * UninitializedPropertyAccessException.
 */
package com.melroria.shared.demandresponse.utils

import android.content.Context

class ContextUtils {
  companion object {
    private lateinit var mContext: Context

    fun set(context: Context) {
      mContext = context
    }

    fun get() = mContext
  }
}
