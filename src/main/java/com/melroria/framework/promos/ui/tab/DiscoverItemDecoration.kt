/*
 * Turns a dp gap into whole pixels and sets it as the right offset in a horizontal
 * LinearLayoutManager list, or the bottom offset otherwise.
 */
package com.melroria.framework.promos.ui.tab

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spaceDp between neighbouring items, along the list's orientation; none after the last.
 */
class DiscoverItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers views with no adapter position, such as ones being removed. These
        // views get no gap.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        // Converts to pixels and truncates. Example: 5 dp at density 1.5 gives 7.5, so the gap is
        // 7 px.
        val space = (spaceDp * view.resources.displayMetrics.density).toInt()
        // A null or non-linear layout manager counts as vertical.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL
        if (horizontal) outRect.right = space else outRect.bottom = space
    }
}
