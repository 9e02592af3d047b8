package com.melroria.framework.dashboard.ui.dashboard.tile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.TileViewModel
import com.melroria.framework.dashboard.R
import com.melroria.framework.dashboard.databinding.CarouselTileViewBaseLayoutBinding
import com.melroria.framework.dashboard.databinding.CustomizeRowBinding
import com.melroria.framework.dashboard.databinding.TileViewBaseLayoutBinding
import com.melroria.framework.dashboard.databinding.TopTileViewBaseLayoutBinding
import com.woxthebox.draglistview.DragItemAdapter
import com.woxthebox.draglistview.DragListView

/**
 * Shows the account's tiles in a DragListView: the first one as the top tile, the others as grid
 * tiles, and the carousel view, when set, as a last full-width row. The list is a copy of the
 * view model's tiles (hidden ones too when [includeHiddenTiles]); the DragListView reorders it in
 * place on a drop and [commitListChanges] stores that order and each tile's active state.
 */
class DragTileViewAdapter @JvmOverloads constructor(
    private val activity: BaseActivity,
    private val tileViewModel: TileViewModel,
    private val account: ProfileAccountRecord,
    private val includeHiddenTiles: Boolean,
    private val dragOnTouch: Boolean,
    @LayoutRes private val topTileLayoutId: Int = R.layout.top_tile_view_base_layout,
    @LayoutRes private val tileLayoutId: Int = R.layout.tile_view_base_layout,
    @IdRes private val handleResId: Int = R.id.tileViewBaseLayout,
) : DragItemAdapter<Tile, DragItemAdapter.ViewHolder>(), DragListView.DragListListener,
    DragListView.DragListCallback {

    /**
     * Told when a drop moved a tile and when a tile is tapped; set before the list is shown.
     */
    interface OnListChangedListener {
        fun onListChanged(fromPosition: Int, toPosition: Int)
        fun onTileClicked(tile: Tile, activity: BaseActivity)
    }

    private var listChangedListener: OnListChangedListener? = null

    /** Shown after the tiles; it is never dragged and nothing is dropped on it. */
    var carouselView: View? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        refreshTileList()
    }

    fun setListChangedListener(listener: OnListChangedListener) {
        listChangedListener = listener
    }

    /**
     * Takes the view model's current tiles, e.g. after they were loaded again, and a carousel made
     * again in the same way, as it reads the promos loaded by then (a secondary load).
     */
    fun refreshTileList() {
        itemList = ArrayList(tileViewModel.getTiles(includeHiddenTiles))
        carouselView = carouselView?.let { it.javaClass.getConstructor(Context::class.java).newInstance(it.context) }
    }

    /** Stores each tile's place in the list as its order, with its active state. */
    suspend fun commitListChanges(tileDao: TileDao) {
        itemList.forEachIndexed { index, tile ->
            tile.tileRecord.order = index
            tileDao.update(tile.tileRecord)
        }
    }

    fun onResume() {
        itemList.forEach { it.onResume(account) }
    }

    fun onPause() {
        itemList.forEach { it.onPause(account) }
    }

    /** Of a grid of two: the top tile and the carousel take the whole row, the other tiles half. */
    fun getSpanSize(position: Int): Int = if (getItemViewType(position) == TYPE_TILE) 1 else 2

    private fun isCarousel(position: Int) = position >= itemList.size

    override fun getItemCount(): Int = super.getItemCount() + if (carouselView != null) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        isCarousel(position) -> TYPE_CAROUSEL
        position == 0 -> TYPE_TOP
        else -> TYPE_TILE
    }

    override fun getUniqueItemId(position: Int): Long =
        if (isCarousel(position)) CAROUSEL_ID else itemList[position].tileRecord.id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DragItemAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_CAROUSEL) {
            val binding = CarouselTileViewBaseLayoutBinding.inflate(inflater, parent, false)
            carouselView?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                binding.carouselViewBaseLayout.addView(view)
            }
            return object : DragItemAdapter.ViewHolder(binding.root, R.id.carouselViewBaseLayout, false) {}
        }
        val listener = listChangedListener!!
        return when (if (viewType == TYPE_TOP) topTileLayoutId else tileLayoutId) {
            R.layout.customize_row -> DragTileViewHolder(listener, activity,
                CustomizeRowBinding.inflate(inflater, parent, false), handleResId, dragOnTouch)
            R.layout.top_tile_view_base_layout -> DragTileViewHolder(listener, activity,
                TopTileViewBaseLayoutBinding.inflate(inflater, parent, false), handleResId, dragOnTouch)
            else -> DragTileViewHolder(listener, activity,
                TileViewBaseLayoutBinding.inflate(inflater, parent, false), handleResId, dragOnTouch)
        }
    }

    override fun onBindViewHolder(holder: DragItemAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder !is DragTileViewHolder) return
        val tile = itemList[position]
        val area = if (position == 0) Tile.Area.HEADER else Tile.Area.GRID
        holder.tile = tile
        holder.setIcon(tile.icon)
        holder.setTitle(tile.getTitleConfig(activity, area, account))
        holder.setTilePillText(tile.tilePillText)
        holder.setCheckedStatus(tile.isRequired, tile.tileRecord.isActive)
        holder.setDraggableStatus(tile.canDrag(account))
        if (holder.customViewContainer != null) {
            holder.setCustomView(tile.getCustomViewWithProgress(activity, area, account))
        }
    }

    /********** DragListView.DragListCallback ***********/
    override fun canDragItemAtPosition(dragPosition: Int): Boolean =
        !isCarousel(dragPosition) && itemList[dragPosition].canDrag(account)

    override fun canDropItemAtPosition(dropPosition: Int): Boolean =
        !isCarousel(dropPosition) && itemList[dropPosition].canDrag(account)

    /********** DragListView.DragListListener ***********/
    override fun onItemDragStarted(position: Int) {
    }

    override fun onItemDragging(itemPosition: Int, x: Float, y: Float) {
    }

    override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
        if (fromPosition != toPosition) {
            listChangedListener?.onListChanged(fromPosition, toPosition)
        }
    }

    private companion object {
        const val TYPE_TOP = 0
        const val TYPE_TILE = 1
        const val TYPE_CAROUSEL = 2
        const val CAROUSEL_ID = -2L
    }
}
