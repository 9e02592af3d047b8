/*
 * Feeds a fixed list of row definitions into a RecyclerView. The RowItemView decides the layout
 * through its layoutType string and turns each inflated binding into a holder. Binding passes the
 * row, the shared Context, the TrellisContext and the account record to that holder. viewType is
 * never consulted, so every row in one adapter gets the same layout.
 */
package com.melroria.framework.common.ui.rows

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melroria.framework.common.databinding.RowItemBinding
import com.melroria.framework.common.databinding.SingleTextRowItemBinding
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord

class RowItemAdapter(
    private val context: Context,
    private val record: ProfileAccountRecord?,
    private val rowItemList: List<RowItem>,
    private val view: RowItemView,
    private val trellisContext: TrellisContext
) : RecyclerView.Adapter<RowItemAdapter.ViewHolder>() {

    abstract class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(
            rowItem: RowItem,
            context: Context,
            trellisContext: TrellisContext,
            record: ProfileAccountRecord?
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any layoutType containing "Default row", such as "Default row compact", inflates
        // RowItemBinding. Every other value, including an empty one, inflates
        // SingleTextRowItemBinding.
        val binding: ViewBinding =
            if (view.layoutType.contains("Default row")) RowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ) else
                SingleTextRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder class comes from the RowItemView, so a view's createViewHolder must accept
        // whichever binding the check above produced.
        return view.createViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(rowItemList[position], context, trellisContext, record)
    }

    override fun getItemCount(): Int {
        return rowItemList.size
    }
}
