/*
 * Supplies a layoutType string that picks the binding to inflate, and builds holders from that
 * binding.
 */
package com.melroria.framework.common.ui.rows

import android.view.View
import androidx.viewbinding.ViewBinding

interface RowItemView {
    val layoutType: String
    fun createViewHolder(view: View, binding: ViewBinding): RowItemAdapter.ViewHolder
}
