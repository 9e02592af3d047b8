package com.melroria.framework.dashboard.ui.dashboard

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid of dashboard tiles inside the dashboard's scroll view. The grid never scrolls itself, so
 * the outer scroll view handles scrolling and the list is laid out at its full height.
 */
class DashboardLayoutManager(
    context: Context?,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
