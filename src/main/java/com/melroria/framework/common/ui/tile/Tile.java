/*
 * Models a dashboard tile as an abstract base: subclasses build the content through getCustomView,
 * while this class holds the fixed display settings and a persisted TileRecord. Persistence runs
 * both ways: toTileRecord turns the tile's current option values into a record whose data is a
 * JSON string, and setTileRecord parses that JSON back into a map and applies it to the tile
 * through AndroidExtractor. tileRecord is null until setTileRecord runs, so getOrder, and the
 * progress checks on secondary tiles, need it to be called first. The getCommonCustomView
 * overloads inflate shared text layouts, and TitleConfig carries resolved title strings and
 * colour.
 */
package com.melroria.framework.common.ui.tile;

import analytics.enums.ClickInteractionType;
import analytics.enums.DashboardFeatureType;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import clog.Clog;

import com.zenvivik.common.util.EdenUtils;
import com.zenvivik.orchid.api.options.AndroidExtractor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melroria.framework.common.R;
import com.melroria.framework.common.databinding.ShimmerSubtitleBinding;
import com.melroria.framework.common.databinding.TileViewLayoutBinding;
import com.melroria.framework.common.databinding.TileViewWithHeadingLayoutBinding;
import com.melroria.framework.common.databinding.TopTileViewLayoutBinding;
import com.melroria.framework.common.databinding.TopTileViewWithHeadingLayoutBinding;
import com.melroria.framework.common.helpers.ThemeHelper;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public abstract class Tile {
    private TileRecord tileRecord;
    /**
     * String resource id, resolved with Context.getString in getTitleConfigBuilder; the
     * constructor gives subtitle this same id.
     */
    private final int title;
    private final int icon;
    private final String type;
    private final String service;
    private final boolean required;
    private final int subtitle;
    private final boolean standardTile;
    private DashboardFeatureType dashboardFeatureType;
    private final boolean isSecondary;

    private String tilePillText = "";

    /**
     * Copied into a new record by toTileRecord; getOrder reads the attached record instead, so
     * changing this after a record is set does not change getOrder.
     */
    private int defaultOrder;

    public TileRecord getTileRecord() {
        return tileRecord;
    }

    public int getTitle() {
        return title;
    }

    public int getSubtitle() {
        return subtitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getService() {
        return service;
    }

    public boolean isSecondary() {
        return isSecondary;
    }

    public int getDefaultOrder() {
        return defaultOrder;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isStandardTile() {
        return standardTile;
    }

    public DashboardFeatureType getDashboardFeatureType() {
        return dashboardFeatureType;
    }

    public void setDashboardFeatureType(DashboardFeatureType dashboardFeatureType) {
        this.dashboardFeatureType = dashboardFeatureType;
    }

    /**
     * Reads the feature type at call time, so a value passed to setDashboardFeatureType after
     * construction is the one tracked; the activity's analyticsTrackingManager must already be
     * injected.
     */
    public void trackTileAnalytics(BaseActivity activity, ClickInteractionType action) {
        activity.analyticsTrackingManager.trackTileInteraction(getDashboardFeatureType(), action);
    }

    public void setDefaultOrder(int defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public String getTilePillText() {
        return tilePillText;
    }

    public void setTilePillText(String tilePillText) {
        this.tilePillText = tilePillText;
    }

    public Tile(
            int title,
            int icon,
            String type,
            String service,
            boolean required,
            boolean standardTile,
            DashboardFeatureType dashboardFeatureType,
            boolean isSecondary) {
        this.title = title;
        this.icon = icon;
        this.type = type;
        this.service = service;
        this.required = required;
        // The subtitle always takes the title's resource id; a different subtitle has to come from
        // a subclass overriding getTitleConfigBuilder.
        this.subtitle = title;
        this.standardTile = standardTile;
        this.dashboardFeatureType = dashboardFeatureType;
        this.isSecondary = isSecondary;
    }

    /**
     * Default hook that only logs; subclasses needing setup override it.
     */
    public void initialize() {
        Clog.d("Default Tile initialization!");
    }

    /**
     * Shimmer placeholder, inflated without a parent, shown instead of a secondary tile's content
     * while its record is in progress.
     */
    public View getProgressView(Context context) {
        ShimmerSubtitleBinding binding = ShimmerSubtitleBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    public View getCustomViewWithProgress(Context context, Area location, ProfileAccountRecord profileAccountRecord) {
        // Only secondary tiles get the placeholder; a primary tile renders its content even if its
        // record is marked in progress. Example: toTileRecord sets inProgress from isSecondary, so
        // a fresh secondary tile shows the shimmer and a fresh primary tile shows getCustomView.
        if (isSecondary() && tileRecord.isInProgress()) {
            return getProgressView(context);
        }
        return getCustomView(context, location, profileAccountRecord);
    }

    /**
     * Where the tile is drawn; passed through to getCustomView and the title methods so subclasses
     * can vary their output.
     */
    public enum Area {
        HEADER,
        GRID
    }

    public abstract View getCustomView(Context context, Area location, ProfileAccountRecord profileAccountRecord);

    @SuppressWarnings("SameParameterValue")
    protected View getCommonCustomView(Context context, @LayoutRes int layoutId, String heading, String text) {
        // layoutId only selects a binding: exactly top_tile_view_with_heading_layout picks the top
        // variant, and any other id falls through to the standard heading layout.
        if (layoutId == R.layout.top_tile_view_with_heading_layout) {
            TopTileViewWithHeadingLayoutBinding binding =
                    TopTileViewWithHeadingLayoutBinding.inflate(LayoutInflater.from(context));

            // Only the exact empty string hides a line; null is not equal to "", so it reaches
            // setText and the view stays visible with no text.
            if (!Objects.equals(heading, ""))
                binding.customViewHeadingTextView.setText(heading);
            else binding.customViewHeadingTextView.setVisibility(View.GONE);

            if (!Objects.equals(text, ""))
                binding.customViewTextView.setText(text);
            else binding.customViewTextView.setVisibility(View.GONE);

            return binding.getRoot();
        }

        TileViewWithHeadingLayoutBinding binding =
                TileViewWithHeadingLayoutBinding.inflate(LayoutInflater.from(context));

        if (!Objects.equals(heading, ""))
            binding.customViewHeadingTextView.setText(heading);
        else binding.customViewHeadingTextView.setVisibility(View.GONE);

        if (!Objects.equals(text, ""))
            binding.customViewTextView.setText(text);
        else binding.customViewTextView.setVisibility(View.GONE);

        return binding.getRoot();
    }

    /**
     * Same selection as the heading overload, keyed on top_tile_view_layout; there is no empty
     * check, so the text view stays visible even for "".
     */
    protected View getCommonCustomView(Context context, @LayoutRes int layoutId, String text) {
        if (layoutId == R.layout.top_tile_view_layout) {
            TopTileViewLayoutBinding binding =
                    TopTileViewLayoutBinding.inflate(LayoutInflater.from(context));

            binding.customViewTextView.setText(text);
            return binding.getRoot();
        }

        TileViewLayoutBinding binding =
                TileViewLayoutBinding.inflate(LayoutInflater.from(context));

        binding.customViewTextView.setText(text);
        return binding.getRoot();
    }

    /**
     * Resolves the string resource first and then delegates, so layout selection matches the
     * String overload.
     */
    protected View getCommonCustomView(Context context, @LayoutRes int layoutId, @StringRes int text) {
        return getCommonCustomView(context, layoutId, context.getString(text));
    }

    public void handleClick(BaseActivity activity) {
        // Secondary tiles do nothing while their data is still loading
        if (isSecondary()) {
            // Reads tileRecord for secondary tiles, so setTileRecord must have run before such a
            // tile is clicked.
            if (tileRecord.isInProgress()) {
                return;
            }
        }
    }

    public TitleConfig getTitleConfig(Context context, Area location, ProfileAccountRecord profileAccountRecord) {
        // Built from getTitleConfigBuilder, so a subclass that overrides only the builder also
        // changes this result.
        return getTitleConfigBuilder(context, location, profileAccountRecord).build();
    }

    public int getOrder(ProfileAccountRecord profileAccountRecord) {
        // Ignores the account and returns the order saved on the attached record, which
        // toTileRecord seeds from defaultOrder.
        return getTileRecord().getOrder();
    }

    @SuppressWarnings("WeakerAccess")
    public TitleConfig.TitleConfigBuilder getTitleConfigBuilder(Context context, Area location, ProfileAccountRecord profileAccountRecord) {
        // The icon is set to null and the colour is ThemeHelper's white for "Tile"; subclasses can
        // override any field on the returned builder before build.
        return TitleConfig.builder()
                .title(context.getString(title))
                .subtitle(context.getString(subtitle))
                .titleColor(new ThemeHelper(context, "Tile").getWhite())
                .titleIcon(null);
    }

    /**
     * Creates a record that is active, enabled, and in progress only for secondary tiles, tied to
     * the account's app contract account key.
     */
    public static TileRecord toTileRecord(Tile tile, ProfileAccountRecord profileAccountRecord) {
        TileRecord tileRecord = new TileRecord();
        tileRecord.setItemId(1);
        tileRecord.setOrder(tile.getDefaultOrder());
        tileRecord.setService(tile.getService());
        tileRecord.setType(tile.getType());
        tileRecord.setActive(true);
        tileRecord.setEnabled(true);
        tileRecord.setInProgress(tile.isSecondary);
        tileRecord.setAccountNumber(profileAccountRecord.getAppContractAccountKey());
        try {
            String dataJson = tile.getDataJson();
            tileRecord.setData(dataJson);
        } catch (Throwable t) {
            // If serializing the options throws anything, the record still stores a valid empty
            // JSON object instead of failing.
            tileRecord.setData("{}");
        }
        return tileRecord;
    }

    public void setTileRecord(TileRecord tileRecord) {

        // Assigned before parsing, so the record stays attached even if the JSON below fails to
        // parse.
        this.tileRecord = tileRecord;

        Map<String, Object> data = new HashMap<>();

        // Restore this tile's options from the record's stored JSON
        if(!EdenUtils.isEmpty(tileRecord.getData())) {
            // The TypeToken keeps the generic Map type for Gson; with Object values, JSON numbers
            // come back as Double and nested objects as maps.
            Type type = new TypeToken<Map<String, Object>>(){}.getType();
            data = new Gson().fromJson(tileRecord.getData(), type);
        }

        // Also runs for an empty record, passing an empty map.
        AndroidExtractor.getInstance().extractOptions(this, data);
    }

    public Map<String, Object> getData() {
        Map<String, Object> options = AndroidExtractor.getInstance().getOptionsValues(this);
        return options;
    }

    public String getDataJson() {
        // getDataJson changes the map that AndroidExtractor returns, so callers of getData should
        // not rely on that map keeping enum values.
        Map<String, Object> options = getData();

        for(String key : options.keySet()) {
            // Enums are replaced by their toString so JSONObject writes them as strings. Example:
            // {mode=LARGE enum, count=3} becomes {"mode":"LARGE","count":3}. After a round trip
            // through setTileRecord, mode arrives as a String, not an enum.
            if(options.get(key) instanceof Enum) {
                options.put(key, options.get(key).toString());
            }
        }

        return new JSONObject(options).toString();
    }

    /**
     * The lifecycle hooks do nothing and canDrag returns true; subclasses override them per
     * account.
     */
    public void onResume(ProfileAccountRecord profileAccountRecord) {
    }

    public void onPause(ProfileAccountRecord profileAccountRecord) {
    }

    public boolean canDrag(ProfileAccountRecord profileAccountRecord) {
        return true;
    }

    /**
     * Holds the values set on the builder; its constructor is package-private, so code outside
     * this package must use builder().
     */
    public static class TitleConfig {
        private final String title;
        private final String subtitle;
        private final int titleColor;
        private final Drawable titleIcon;

        TitleConfig(String title, String subtitle, int titleColor, Drawable titleIcon) {
            this.title = title;
            this.subtitle = subtitle;
            this.titleColor = titleColor;
            this.titleIcon = titleIcon;
        }

        public static TitleConfigBuilder builder() {
            return new TitleConfigBuilder();
        }

        public String getTitle() {
            return this.title;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public int getTitleColor() {
            return this.titleColor;
        }

        public Drawable getTitleIcon() {
            return this.titleIcon;
        }

        /**
         * Mutable builder whose setters return itself for chaining. Fields left unset stay null or
         * 0. Each call to build makes a new TitleConfig from the current values.
         */
        public static class TitleConfigBuilder {
            private String title;
            private String subtitle;
            private int titleColor;
            private Drawable titleIcon;

            TitleConfigBuilder() {
            }

            public TitleConfig.TitleConfigBuilder title(String title) {
                this.title = title;
                return this;
            }

            public TitleConfig.TitleConfigBuilder subtitle(String subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            public TitleConfig.TitleConfigBuilder titleColor(int titleColor) {
                this.titleColor = titleColor;
                return this;
            }

            public TitleConfig.TitleConfigBuilder titleIcon(Drawable titleIcon) {
                this.titleIcon = titleIcon;
                return this;
            }

            public TitleConfig build() {
                return new TitleConfig(title, subtitle, titleColor, titleIcon);
            }

            @Override
            public String toString() {
                return "Tile.TitleConfig.TitleConfigBuilder(title=" + this.title + ", subtitle=" + this.subtitle + ", titleColor=" + this.titleColor + ", titleIcon=" + this.titleIcon + ")";
            }
        }
    }
}
