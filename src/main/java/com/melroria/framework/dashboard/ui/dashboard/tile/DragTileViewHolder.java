/*
 * Binds one Tile to a row in a draggable list and passes clicks on that row to a listener. Each of
 * the three constructors takes a different layout binding and fills only the views that layout
 * has, leaving the rest null. Every setter checks its view for null, so callers can apply the same
 * setters to any layout, and calls for missing views are ignored. setTile stores the tile and
 * onItemClicked reads it, so until setTile is called a click passes null to the listener.
 */
package com.melroria.framework.dashboard.ui.dashboard.tile;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.tile.Tile;
import com.melroria.framework.dashboard.R;
import com.melroria.framework.dashboard.databinding.CustomizeRowBinding;
import com.melroria.framework.dashboard.databinding.TileViewBaseLayoutBinding;
import com.melroria.framework.dashboard.databinding.TopTileViewBaseLayoutBinding;
import com.woxthebox.draglistview.DragItemAdapter;

/**
 * ViewHolder for a tile in a DragItemAdapter. Depending on the binding, a tile can show a title,
 * a subtitle, an icon, a pill, a check status and a customizable view.
 */
public class DragTileViewHolder extends DragItemAdapter.ViewHolder {

    /**
     * Receives each click on the row together with the hosting activity.
     */
    private final DragTileViewAdapter.OnListChangedListener listChangedListener;

    /**
     * Serves as the Context for resolving drawables and colours, and is passed on to the click
     * listener.
     */
    private final BaseActivity activity;

    /**
     * Set by all three constructors and compared with the drag handle in setDraggableStatus.
     */
    ViewGroup tileViewBaseLayout;

    ImageView tileIcon;

    ViewGroup customViewContainer;

    CheckBox tileStatus;

    TextView tileTitle;

    TextView tileSubtitle;

    TextView tilePillText;

    /**
     * Null until setTile is called.
     */
    private Tile tile;

    /**
     * Top-tile layout: sets icon, title and custom view; subtitle, status and pill stay null.
     */
    DragTileViewHolder(@NonNull DragTileViewAdapter.OnListChangedListener listChangedListener, @NonNull BaseActivity activity, @NonNull TopTileViewBaseLayoutBinding topTileViewBaseLayoutBinding, int handleResId, boolean dragOnTouch) {
        // dragOnTouch is inverted before it reaches the base constructor, so true here passes
        // false to the library.
        super(topTileViewBaseLayoutBinding.getRoot(), handleResId, !dragOnTouch);
        this.listChangedListener = listChangedListener;
        this.activity = activity;
        this.tileViewBaseLayout = topTileViewBaseLayoutBinding.tileViewBaseLayout;
        this.tileIcon = topTileViewBaseLayoutBinding.tileIcon;
        this.tileTitle = topTileViewBaseLayoutBinding.tileTitle;
        this.customViewContainer = topTileViewBaseLayoutBinding.tileCustomView;
    }

    /**
     * Customize-row layout: sets subtitle and the status checkbox only, so setIcon,
     * setTilePillText and setCustomView do nothing for this row.
     */
    DragTileViewHolder(@NonNull DragTileViewAdapter.OnListChangedListener listChangedListener, @NonNull BaseActivity activity, @NonNull CustomizeRowBinding customizeRowBinding, int handleResId, boolean dragOnTouch) {
        super(customizeRowBinding.getRoot(), handleResId, !dragOnTouch);
        this.listChangedListener = listChangedListener;
        this.activity = activity;
        this.tileViewBaseLayout = customizeRowBinding.tileViewBaseLayout;
        this.tileSubtitle = customizeRowBinding.tileSubtitle;
        this.tileStatus = customizeRowBinding.tileStatus;
    }

    /**
     * Standard tile layout: sets icon, title, pill and custom view; subtitle and status stay null,
     * so setCheckedStatus does nothing and setTitle sets only the title.
     */
    DragTileViewHolder(@NonNull DragTileViewAdapter.OnListChangedListener listChangedListener, @NonNull BaseActivity activity, @NonNull TileViewBaseLayoutBinding tileViewBaseLayoutBinding, int handleResId, boolean dragOnTouch) {
        super(tileViewBaseLayoutBinding.getRoot(), handleResId, !dragOnTouch);
        this.listChangedListener = listChangedListener;
        this.activity = activity;
        this.tileViewBaseLayout = tileViewBaseLayoutBinding.tileViewBaseLayout;
        this.tileIcon = tileViewBaseLayoutBinding.tileIcon;
        this.tileTitle = tileViewBaseLayoutBinding.tileTitle;
        this.tilePillText = tileViewBaseLayoutBinding.tilePill;
        this.customViewContainer = tileViewBaseLayoutBinding.tileCustomView;
    }

    /**
     * If ContextCompat returns null, the current icon is left as it is instead of being cleared.
     */
    public void setIcon(int iconId) {
        if (tileIcon != null) {
            Drawable drawableIcon = ContextCompat.getDrawable(activity, iconId);
            if (drawableIcon != null) {
                tileIcon.setImageDrawable(drawableIcon);
            }
        }
    }

    /**
     * Null or empty text hides the pill with GONE, so it takes no space; any other text is shown.
     */
    public void setTilePillText(String text) {
        if (tilePillText != null) {
            boolean hasText = text != null && !text.isEmpty();
            tilePillText.setVisibility(hasText ? View.VISIBLE : View.GONE);
            if (hasText) {
                tilePillText.setText(text);
                // Only the exact, case-sensitive string Pending changes the colours; any other
                // text leaves the current colour and background unchanged.
                if ("Pending".equals(text)) {
                    tilePillText.setTextColor(ContextCompat.getColor(activity, R.color.gray10));
                    tilePillText.setBackgroundResource(R.drawable.bg_rounded_gray2);
                }
            }
        }
    }

    /**
     * Title and subtitle are set independently, each only when its view exists in this layout.
     */
    public void setTitle(Tile.TitleConfig titleConfig) {
        if (tileTitle != null) {
            // The title is parsed as HTML, so markup in it is rendered, while the subtitle below
            // is set as plain text.
            tileTitle.setText(Html.fromHtml(titleConfig.getTitle()));
            // A title icon is drawn at the left of the text at its intrinsic size; with no icon,
            // all compound drawables are cleared so an earlier icon does not remain.
            if (titleConfig.getTitleIcon() != null) {
                tileTitle.setCompoundDrawablesWithIntrinsicBounds(titleConfig.getTitleIcon(), null, null, null);
            } else {
                tileTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        if (tileSubtitle != null) {
            tileSubtitle.setText(titleConfig.getSubtitle());
        }
    }

    /**
     * The container is always emptied first, so passing null removes any earlier custom view. The
     * view added must not already have a parent, because ViewGroup.addView throws in that case.
     */
    public void setCustomView(View customView) {
        if (customViewContainer != null) {
            customViewContainer.removeAllViews();
            if (customView != null) {
                customViewContainer.addView(customView);
            }
        }
    }

    /**
     * Required wins over selected: isRequired=true shows the disabled box even when isSelected is
     * true; otherwise isSelected chooses checked or outline. Only the drawable changes here, not
     * the CheckBox's checked state.
     */
    public void setCheckedStatus(boolean isRequired, boolean isSelected) {
        if (tileStatus != null) {
            if (isRequired) {
                setCheckboxIcon(R.drawable.ic_checkbox_disabled);
            } else if (isSelected) {
                setCheckboxIcon(R.drawable.ic_checkbox_checked);
            } else {
                setCheckboxIcon(R.drawable.ic_checkbox_outline);
            }
        }
    }

    /**
     * mGrabView comes from the base holder through handleResId; INVISIBLE keeps the handle's
     * layout space when it is hidden.
     */
    public void setDraggableStatus(boolean draggable) {
        // The grab view is only hidden when it is a separate handle, not the whole tile
        if (tileViewBaseLayout != mGrabView) {
            mGrabView.setVisibility(draggable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Sets the checkbox's button drawable from a resource id, resolved against the activity.
     */
    private void setCheckboxIcon(int iconId) {
        if (tileStatus != null) {
            tileStatus.setButtonDrawable(ContextCompat.getDrawable(activity, iconId));
        }
    }

    /**
     * Runs the library's own click handling first, then reports the stored tile and the activity
     * to the listener.
     */
    @Override
    public void onItemClicked(View view) {
        super.onItemClicked(view);
        listChangedListener.onTileClicked(tile, activity);
    }

    public Tile getTile() {
        return tile;
    }

    /**
     * A click reports whichever tile was set most recently.
     */
    public void setTile(Tile tile) {
        this.tile = tile;
    }
}
