/*
 * Supplies the single-text row layout used by every bill tab row list, which builds each row's
 * view holder as a SingleTextRowItemViewHolder from the given view and binding.
 */
package com.melroria.framework.billing.ui.tab

import android.view.View

import androidx.viewbinding.ViewBinding

import com.melroria.framework.common.ui.rows.RowItemAdapter
import com.melroria.framework.common.ui.rows.RowItemView
import com.melroria.framework.common.ui.rows.impl.SingleTextRowItemViewHolder

object BillTabRowItemViewHolder : RowItemView {

    override val layoutType: String = "Single Text row"

    override fun createViewHolder(view: View, binding: ViewBinding): RowItemAdapter.ViewHolder {
        return SingleTextRowItemViewHolder(view, binding)
    }
}
