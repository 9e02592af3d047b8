/*
 * Renders a fixed list of strings as a bulleted list in a RecyclerView, through a private adapter
 * that inflates one item layout per row and writes the string at that position into it. The list
 * is set at construction and never changes, so no update calls are needed, and the default empty
 * list shows no rows.
 */
package com.melroria.framework.account.features.contactpreferences.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroria.framework.account.databinding.PrefBulletedListBinding
import com.melroria.framework.account.databinding.PrefBulletedListItemBinding
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.common.ui.account.ProfileAccountRecord

/**
 * Bulleted list of text items.
 */
class ListCopyPreference constructor(
    baseActivity: ContactPreferencesActivity,
    requiresPhone: Boolean = false,
    private val listItems: List<String> = emptyList(),
) : ContactPreference(baseActivity, requiresPhone) {

    /**
     * An inner class, so it reads the enclosing preference's listItems directly; each
     * createCustomView builds a fresh adapter over the same list.
     */
    private inner class ViewBindingAdapter : RecyclerView.Adapter<ViewBindingAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: PrefBulletedListItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = PrefBulletedListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The item layout's root is itself the text view, so the text goes straight onto root.
            holder.binding.root.text = listItems[position]
        }

        override fun getItemCount(): Int {
            // The count matches listItems, so each position in onBindViewHolder is a valid index;
            // three items give positions 0 to 2.
            return listItems.size
        }
    }

    override fun createCustomView(parent: ViewGroup, record: ProfileAccountRecord): View {
        val binding =
            PrefBulletedListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // With nested scrolling off, the list does not take scroll gestures for itself and the
        // enclosing layout scrolls instead.
        binding.tvBulletedList.isNestedScrollingEnabled = false
        binding.tvBulletedList.adapter = ViewBindingAdapter()
        return binding.root
    }
}
