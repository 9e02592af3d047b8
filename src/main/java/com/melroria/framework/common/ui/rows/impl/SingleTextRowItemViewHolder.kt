/*
 * Binds a RowItem into a layout with one text line and a pill label, with no icon, subtitle,
 * action or alert count. The companion registers the "Single Text row" type and builds holders,
 * whose binding must be a SingleTextRowItemBinding. bind stores the row, sets the title (null
 * becomes ""), writes the pill text, passes the show flag and label to applyPillLabel, and
 * replaces the click listener.
 */
package com.melroria.framework.common.ui.rows.impl

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.melroria.framework.common.databinding.SingleTextRowItemBinding
import com.melroria.framework.common.helpers.applyPillLabel
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.setOnClickListener
import com.melroria.framework.common.ui.rows.RowItem
import com.melroria.framework.common.ui.rows.RowItemAdapter
import com.melroria.framework.common.ui.rows.RowItemView
import com.melroria.framework.common.ui.utils.UIUtils
import kotlin.time.Duration.Companion.seconds
import kotlinx.android.extensions.LayoutContainer

class SingleTextRowItemViewHolder(itemView: View, binding: ViewBinding) : RowItemAdapter.ViewHolder(itemView), LayoutContainer {

    /**
     * Read by the click listener at click time, so a recycled holder acts on the row bound last.
     */
    private var rowItem: RowItem? = null
    /**
     * Throws ClassCastException if handed a binding from another layout.
     */
    private val rowBinding: SingleTextRowItemBinding = binding as SingleTextRowItemBinding

    override val containerView: View
        get() = itemView

    companion object : RowItemView {
        private const val LAYOUT_TYPE = "Single Text row"

        override val layoutType: String = LAYOUT_TYPE

        override fun createViewHolder(view: View, binding: ViewBinding): RowItemAdapter.ViewHolder {
            return SingleTextRowItemViewHolder(view, binding)
        }
    }

    override fun bind(rowItem: RowItem, context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?) {
        this.rowItem = rowItem
        this.setTitle(rowItem.getTitle(context, trellisContext, record) ?: "")
        val showPillLabel = rowItem.showPillLabel(trellisContext, record)
        val label = rowItem.getPillLabel(context, trellisContext, record) ?: ""
        this.setPillLLabel(label)
        // Runs after the label text is written, and receives the show flag and label together.
        rowBinding.tvNewLabel.applyPillLabel(context, showPillLabel, label)
        // Set on every bind; the listener resolves the activity from itemView's context when
        // clicked.
        itemView.setOnClickListener(1.seconds) {
            this.rowItem?.let {
                it.handleClick(UIUtils.getActivity(itemView.context))
            }
        }
    }

    private fun setTitle(title: String) {
        rowBinding.tvLine.text = title
    }

    private fun setPillLLabel(label: String) {
        rowBinding.tvNewLabel.text = label
    }
}
