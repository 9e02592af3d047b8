/*
 * Supplies ArrayAdapter rows from the constructor list and replaces its filter, so filtering never
 * narrows them.
 */
package com.melroria.framework.billing.ui.payment.dpp

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Array adapter with a useless filter: filtering always
 * returns the full list of values.
 */
open class NoFilterArrayAdapter<T>(context: Context, layout: Int, var values: List<T>) :
    ArrayAdapter<T>(context, layout, values) {

    private val uselessFilter = object : Filter() {
        // The constraint is ignored; the result is the current values list and its size, so three
        // items stay three whatever is typed.
        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            return FilterResults().apply {
                values = this@NoFilterArrayAdapter.values
                count = this@NoFilterArrayAdapter.values.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = uselessFilter
}
