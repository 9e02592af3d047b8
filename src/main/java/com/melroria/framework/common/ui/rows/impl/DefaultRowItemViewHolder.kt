/*
 * Binds one RowItem into the default row layout: an icon, a title with optional text size and
 * typeface, a subtitle, a pill label, a trailing action text or arrow, and an alert count. The
 * companion registers this layout type and builds holders from an inflated view and its binding,
 * which must be a RowItemBinding. bind stores the row, then fills each view from the row's
 * getters, given the context, TrellisContext and optional account record. The icon, subtitle,
 * action and alert setters set visibility in both branches, so a recycled holder does not keep
 * views shown for an earlier row.
 */
package com.melroria.framework.common.ui.rows.impl

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.zenvivik.common.util.EdenUtils
import com.melroria.framework.common.R
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.databinding.RowItemBinding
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

class DefaultRowItemViewHolder(itemView: View, binding: ViewBinding) : RowItemAdapter.ViewHolder(itemView), LayoutContainer {

    /**
     * Stored on each bind so the click listener reads the row that was bound last, not one
     * captured earlier.
     */
    private var rowItem: RowItem? = null
    /**
     * The cast throws ClassCastException if the factory is given a binding of another layout.
     */
    private val rowBinding: RowItemBinding = binding as RowItemBinding

    /**
     * LayoutContainer requires a root view; the holder's itemView serves as that root.
     */
    override val containerView: View
        get() = itemView

    /**
     * The companion is the factory registered for this layout; layoutType is the key that ties
     * a row to this holder.
     */
    companion object : RowItemView {
        private const val LAYOUT_TYPE = "Default row"

        override val layoutType: String = LAYOUT_TYPE

        override fun createViewHolder(view: View, binding: ViewBinding): RowItemAdapter.ViewHolder {
            return DefaultRowItemViewHolder(view, binding)
        }
    }

    override fun bind(rowItem: RowItem, context: Context, trellisContext: TrellisContext, record: ProfileAccountRecord?) {
        this.rowItem = rowItem
        this.setIcon(rowItem.icon, context)
        // A null title becomes an empty string. A null size or font leaves whatever the view
        // already had.
        this.setTitle(rowItem.getTitle(context, trellisContext, record) ?: "", rowItem.getTitleSize(), rowItem.getTitleFont())
        this.setSubtitle(rowItem.getSubtitle(context, trellisContext, record) ?: "")
        // Whether the pill is shown is computed apart from its text; both are handed to
        // applyPillLabel below.
        val showPillLabel = rowItem.showPillLabel(trellisContext, record)
        val label = rowItem.getPillLabel(context, trellisContext, record) ?: ""
        this.setPillLabel(label)
        this.setRowAction(rowItem.isActionAvailable(record), rowItem.getRowAction(context, record), context)
        this.setAlertNumber(rowItem.getAlertNumber())
        rowBinding.tvNewLabel.applyPillLabel(context, showPillLabel, label)
        this.setRowAction(rowItem.isActionAvailable(record), rowItem.getRowAction(context, record), context)
        this.setAlertNumber(rowItem.getAlertNumber())
        // The listener is replaced on every bind and looks up this.rowItem when clicked, so it
        // always acts on the current row.
        itemView.setOnClickListener(1.seconds) {
            this.rowItem?.let {
                it.handleClick(UIUtils.getActivity(itemView.context))
            }
        }
        setMasking()
    }
    /**
     * Runs on every bind and applies enableMasking to the subtitle and alert count views.
     */
    private fun setMasking() {
        rowBinding.tvSupportLineTwo.enableMasking()
        rowBinding.tvSupportLineOneNumber.enableMasking()
    }

    /**
     * -1 means no icon. The view is hidden, and made visible again when a later row has an
     * icon.
     */
    private fun setIcon(icon: Int, context: Context) {
        if (icon != -1) {
            rowBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))
            rowBinding.ivIcon.visibility = View.VISIBLE
        } else {
            rowBinding.ivIcon.visibility = View.GONE
        }
    }

    private fun setTitle(title: String, titleTextSize: Float?, titleFont: Int?) {
        rowBinding.tvSupportLineOne.text = title
        titleTextSize?.let {
            rowBinding.tvSupportLineOne.textSize = it
        }
        titleFont?.let {
            rowBinding.tvSupportLineOne.setTypeface(null, it)
        }
    }

    private fun setSubtitle(subtitle: String) {
        // An empty subtitle (bind turns null into "") clears the text and removes the line from
        // layout.
        if (!EdenUtils.isEmpty(subtitle)) {
            rowBinding.tvSupportLineTwo.text = subtitle
            rowBinding.tvSupportLineTwo.visibility = View.VISIBLE
        } else {
            rowBinding.tvSupportLineTwo.text = ""
            rowBinding.tvSupportLineTwo.visibility = View.GONE
        }
    }

    private fun setPillLabel(label: String) {
        rowBinding.tvNewLabel.text = label
    }

    /**
     * Three outcomes: visible with an action shows the trimmed text and hides the arrow; visible
     * with an empty or null action shows right_arrow_icon instead; not visible hides both.
     */
    private fun setRowAction(visible: Boolean, action: String?, context: Context) {
        if (visible) {
            if (!EdenUtils.isEmpty(action)) {
                // Trimming means an action of "  Edit " is shown as "Edit".
                rowBinding.tvRowAction.text = action!!.trim()
                rowBinding.tvRowAction.visibility = View.VISIBLE
                rowBinding.ivRightArrow.visibility = View.GONE
            } else {
                rowBinding.tvRowAction.text = ""
                rowBinding.tvRowAction.visibility = View.GONE
                rowBinding.ivRightArrow.visibility = View.VISIBLE
                rowBinding.ivRightArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.right_arrow_icon))
            }
        } else {
            rowBinding.tvRowAction.visibility = View.GONE
            rowBinding.ivRightArrow.visibility = View.GONE
        }
    }

    private fun setAlertNumber(alertNumber: Int?) {
        // Null, zero or negative counts hide the badge; 3 shows "3".
        if (alertNumber != null && alertNumber > 0) {
            rowBinding.tvSupportLineOneNumber.visibility = View.VISIBLE
            rowBinding.tvSupportLineOneNumber.text = alertNumber.toString()
        } else {
            rowBinding.tvSupportLineOneNumber.visibility = View.GONE
        }
    }
}
