/*
 * A custom header bar that shows either a title text or an image, optional start and end icons, an
 * extended title and a bottom border, all read from XML attributes at construction. Each
 * constructor runs initAttrs to copy the styled attributes into fields, then initView to inflate a
 * fresh binding and apply those fields, and every public setter changes a field and calls initView
 * again. Taps on the icons, title or image are reported to a single OnHeaderButtonClickedListener
 * as a string key. Event bus handlers toggle a count indicator and an offline message, and the
 * binding is cleared on detach and rebound on attach.
 */
package com.melroria.framework.common.ui.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.R;
import com.melroria.framework.common.databinding.ViewHeaderBinding;
import com.melroria.framework.common.events.OnInternetConnected;
import com.melroria.framework.common.events.OnInternetDisconnected;
import com.melroria.framework.common.events.SetHeaderIndicatorEvent;
import com.melroria.framework.common.helpers.ViewHelpers;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public final class HeaderView extends Hilt_HeaderView {

    /**
     * Replaced on every initView call and set to null while detached; every handler that touches
     * views checks it first.
     */
    private ViewHeaderBinding binding;

    /**
     * Key sent to the listener when the title or the image is tapped; defaults to "title".
     */
    private String titleKey;
    /**
     * Keys sent for taps on the start and end icons, defaulting to "back" and "info"; the remove
     * methods set them to null.
     */
    private String iconStartKey, iconEndKey;

    /**
     * Accepted values of titleAlignment; any string other than left or right, center included,
     * ends in the centered branch of initView.
     */
    private static final String ALIGNMENT_LEFT = "left";
    private static final String ALIGNMENT_RIGHT = "right";
    private static final String ALIGNMENT_CENTER = "center";

    /**
     * The colour strings go to Color.parseColor, so they must be in a form it accepts, such as
     * "#FF0000", or it throws IllegalArgumentException.
     */
    private String title, titleAlignment, titleColor, extendedTitle, borderColor;

    private Drawable image;

    /**
     * Pixels, applied on all four sides of the header image only when nonzero.
     */
    private int imagePadding;

    /**
     * Gates the count indicator in the SetHeaderIndicatorEvent handler; defaults to true.
     */
    private boolean showNotificationCount;

    private OnHeaderButtonClickedListener listener;

    private Drawable iconStart, iconEnd;

    /**
     * Has no effect while an extended title is shown, since that branch hides the border
     * regardless.
     */
    private boolean showBottomBorder;

    public HeaderView(@NonNull Context context) {
        // Passes null attributes and style 0, so the fields come only from the theme or from the
        // defaults in initAttrs.
        super(context, null, 0);
        init(null, 0);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init(attrs, 0);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Attributes must be read before initView, because initView builds the layout entirely from
     * the fields.
     */
    private void init(AttributeSet attrs, int defStyle) {
        initAttrs(attrs, defStyle);
        initView();
    }

    protected void initAttrs(AttributeSet attrs, int defStyle) {
        // defStyle is the style attribute from the three-argument constructor; the TypedArray is
        // recycled at the end and must not be read after that.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.HeaderView, defStyle, 0);

        title = ViewHelpers.getString(a, R.styleable.HeaderView_title);
        // Defaults to left; initView also falls back to left when this is empty.
        titleAlignment = ViewHelpers.getString(a, R.styleable.HeaderView_titleAlignment, ALIGNMENT_LEFT);
        titleColor = ViewHelpers.getString(a, R.styleable.HeaderView_titleColor);
        titleKey = ViewHelpers.getString(a, R.styleable.HeaderView_titleKey, "title");

        image = ViewHelpers.getDrawable(a, R.styleable.HeaderView_image);
        imagePadding = a.getDimensionPixelSize(R.styleable.HeaderView_imagePadding, 0);

        iconStart = ViewHelpers.getDrawable(a, R.styleable.HeaderView_iconStart);
        iconEnd = ViewHelpers.getDrawable(a, R.styleable.HeaderView_iconEnd);

        iconStartKey = ViewHelpers.getString(a, R.styleable.HeaderView_iconStartKey, "back");
        iconEndKey = ViewHelpers.getString(a, R.styleable.HeaderView_iconEndKey, "info");

        iconEndKey = ViewHelpers.getString(a, R.styleable.HeaderView_iconEndKey, "info");

        showNotificationCount = a.getBoolean(R.styleable.HeaderView_showNotificationCount, true);

        showBottomBorder = a.getBoolean(R.styleable.HeaderView_showBottomBorder, true);

        extendedTitle = ViewHelpers.getString(a, R.styleable.HeaderView_extendedTitle);
        borderColor = ViewHelpers.getString(a, R.styleable.HeaderView_borderColor);

        // Returns the TypedArray for reuse; nothing reads it after this point.
        a.recycle();
    }

    /**
     * Called again by every setter, so it must work on repeated calls: it replaces the previous
     * layout with a freshly inflated binding each time and rebuilds all visibility, layout and
     * click wiring from the fields.
     */
    protected void initView() {
        // Drops the previous layout so repeated calls do not stack headers; onAttachedToWindow
        // relies on the new root then being child 0.
        removeAllViews();
        LayoutInflater li = LayoutInflater.from(getContext());
        binding = ViewHeaderBinding.inflate(li, this, true);

        // An empty alignment is treated as left, the same default initAttrs uses.
        if (EdenUtils.isEmpty(titleAlignment)) {
            titleAlignment = ALIGNMENT_LEFT;
        }

        // Only the title text receives these params; the image keeps the params it has in the
        // layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);

        // Example: left alignment with a start icon places the title just after ivIconStart, while
        // left without one pins it to the parent start with a dimen20dp left margin; right mirrors
        // this against ivIconEnd.
        switch (titleAlignment) {
            case ALIGNMENT_LEFT:
                if (iconStart == null) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_START);
                    params.setMargins(getResources().getDimensionPixelSize(R.dimen.dimen20dp), 0, 0, 0);
                } else {
                    params.addRule(RelativeLayout.END_OF, R.id.ivIconStart);
                }
                break;

            case ALIGNMENT_RIGHT:
                if (iconEnd == null) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_END);
                    params.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dimen20dp), 0);
                } else {
                    params.addRule(RelativeLayout.START_OF, R.id.ivIconEnd);
                }
                break;

            // Reached for center and for any unknown value.
            default:
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                break;
        }

        // A nonempty title wins over the image; with no title and no image, neither view's
        // visibility is changed and both keep what the layout gives them.
        if (!EdenUtils.isEmpty(title)) {
            binding.tvHeaderTitle.setVisibility(VISIBLE);
            binding.ivHeaderImage.setVisibility(GONE);
            binding.tvHeaderTitle.setLayoutParams(params);
            binding.tvHeaderTitle.setText(title);
            // The text appearance is applied before the custom colour, so titleColor overrides the
            // colour from the style.
            binding.tvHeaderTitle.setTextAppearance(getContext(), R.style.header3);

            if (!EdenUtils.isEmpty(titleColor)) {
                binding.tvHeaderTitle.setTextColor(Color.parseColor(titleColor));
            }
        } else if (image != null) {
            binding.tvHeaderTitle.setVisibility(GONE);
            binding.ivHeaderImage.setVisibility(VISIBLE);
            // Left alignment keeps the image at the start of its bounds; every other alignment
            // centres it.
            if (Objects.equals(titleAlignment, ALIGNMENT_LEFT)) {
                binding.ivHeaderImage.setScaleType(ImageView.ScaleType.FIT_START);
            } else {
                binding.ivHeaderImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            binding.ivHeaderImage.setImageDrawable(image);
            if (imagePadding != 0) {
                binding.ivHeaderImage.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
            }
        }

        if (iconStart != null) {
            binding.ivIconStart.setVisibility(VISIBLE);
            binding.ivIconStart.setImageDrawable(iconStart);
        } else {
            binding.ivIconStart.setVisibility(GONE);
        }

        if (iconEnd != null) {
            binding.ivIconEnd.setVisibility(VISIBLE);
            binding.ivIconEnd.setImageDrawable(iconEnd);
        } else {
            binding.ivIconEnd.setVisibility(GONE);
        }

        // With an extended title the border is made INVISIBLE, which hides it but keeps its space,
        // whatever showBottomBorder says.
        if (!EdenUtils.isEmpty(extendedTitle)) {
            binding.tvHeaderExtendedTitle.setVisibility(VISIBLE);
            binding.tvHeaderExtendedTitle.setText(extendedTitle);
            binding.bottomBorder.setVisibility(INVISIBLE);
        } else {
            binding.tvHeaderExtendedTitle.setVisibility(GONE);

            if (showBottomBorder) {
                binding.bottomBorder.setVisibility(VISIBLE);
                if (!EdenUtils.isEmpty(borderColor)) {
                    binding.bottomBorder.setBackgroundColor(Color.parseColor(borderColor));
                } else {
                    // Without a borderColor, the gray4 colour resource is used.
                    binding.bottomBorder.setBackgroundColor(getResources().getColor(R.color.gray4));
                }
            } else {
                binding.bottomBorder.setVisibility(INVISIBLE);
            }
        }

        // Listeners are set on the fresh views each time, because the previous views were removed
        // with the old layout.
        binding.ivIconStart.setOnClickListener(this::onClick);
        binding.ivIconEnd.setOnClickListener(this::onClick);

        // Title and image share titleKey.
        binding.tvHeaderTitle.setOnClickListener(this::onClick);
        binding.ivHeaderImage.setOnClickListener(this::onClick);
    }

    /**
     * Taps are dropped while no listener is set or while detach has cleared the binding.
     */
    public void onClick(View v) {
        if (listener != null && binding != null) {
            // Any view other than these four is ignored.
            if (v == binding.ivIconStart) {
                listener.onHeaderButtonClicked(iconStartKey);
            } else if (v == binding.ivIconEnd) {
                listener.onHeaderButtonClicked(iconEndKey);
            } else if (v == binding.tvHeaderTitle || v == binding.ivHeaderImage) {
                listener.onHeaderButtonClicked(titleKey);
            }
        }
    }

    /**
     * Like every setter, this rebuilds the whole layout; a null or empty title switches to the
     * image if one is set.
     */
    public void setTitle(String title) {
        this.title = title;
        initView();
    }

    public void setExtendedTitle(String title) {
        this.extendedTitle = title;
        initView();
    }

    /**
     * icon is a drawable resource id, and getDrawable throws Resources.NotFoundException for an
     * unknown id; key replaces the attribute key for taps on this icon.
     */
    public void setIconStart(int icon, String key) {
        this.iconStart = getContext().getDrawable(icon);
        this.iconStartKey = key;

        initView();
    }

    /**
     * Hides the start icon; with left alignment the title then moves to the parent start with its
     * margin.
     */
    public void removeIconStart() {
        iconStart = null;
        iconStartKey = null;
        initView();
    }

    public void setIconEnd(int icon, String key) {
        this.iconEnd = getContext().getDrawable(icon);
        this.iconEndKey = key;

        initView();
    }

    /**
     * Mirrors removeIconStart; with right alignment the title then moves to the parent end.
     */
    public void removeIconEnd() {
        iconEnd = null;
        iconEndKey = null;
        initView();
    }

    /**
     * Shows the count only when counts are enabled, the count is positive and the start icon is
     * visible, e.g. count 3 shows "3", while zero or a negative count hides it; a later setter
     * re-inflates, so the indicator returns to the layout's initial state until the next event.
     */
    @Subscribe
    public void onEvent(SetHeaderIndicatorEvent ev) {
        if (binding != null) {
            if (showNotificationCount && ev.getCount() > 0 && binding.ivIconStart.getVisibility() == VISIBLE) {
                binding.tvIndicator.setVisibility(VISIBLE);
                binding.tvIndicator.setText(ev.getCount() + "");
            } else {
                binding.tvIndicator.setVisibility(GONE);
            }
        }
    }

    /**
     * Delivered on the main thread, so the view can be changed directly; this hides the offline
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnInternetConnected ev) {
        if (binding != null) {
            binding.tvWifiMessage.setVisibility(GONE);
        }
    }

    /**
     * Shows the offline message; like the indicator, it is reset whenever a setter re-inflates the
     * layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnInternetDisconnected ev) {
        if (binding != null) {
            binding.tvWifiMessage.setVisibility(VISIBLE);
        }
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null stops delivery.
     */
    public void setListener(OnHeaderButtonClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Detach only clears the binding; the inflated layout is still this view's child, so it is
     * bound again here and events and clicks work once more.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (binding == null) {
            // The inflated root is child 0 because initView removes all views before inflating.
            binding = ViewHeaderBinding.bind(getChildAt(0));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Until the view is attached again, events and clicks check for null and do nothing.
        binding = null;
    }
}
