package com.melroria.framework.promos.ui.tab

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list of product centers. The list sits in the tab's NestedScrollView, which does the
 * scrolling, so the list itself never scrolls vertically.
 */
class DiscoversLayoutManager(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {

    override fun canScrollVertically(): Boolean = false
}
