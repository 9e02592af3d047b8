/*
 * Shows one thermostat on a circular dial and sends the user's mode, fan and temperature changes
 * to the server through NestManager. onCreate looks up the model by the device id in the launch
 * arguments and hands this activity, as a NestView, to a NestThermostatPresenter. The presenter's
 * view methods choose the dial layout, pointers, carousel and fan menu. Dial drags and up/down
 * clicks all pass through setTemperatureChange, which clamps the value, updates the text and
 * schedules commitTemperatureChange two seconds later. Each new change restarts that delay, and
 * onPause or switching sides commits early. Every successful update triggers a delayed reload of
 * the thermostat list, after which the presenter is set up again with the fresh model.
 */
package com.melroria.framework.thermostat.ui.activity;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Consumer;
import androidx.core.view.MenuProvider;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import clog.Clog;

import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.BundleExtensionsKt;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.helpers.ThemeHelper;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.utils.UIUtils;
import com.melroria.framework.thermostat.NestUtil;
import com.melroria.framework.thermostat.NestUtilOld;
import com.melroria.framework.thermostat.R;
import com.melroria.framework.thermostat.ThermostatLibraryComponent;
import com.melroria.framework.thermostat.ThermostatLibraryUtil;
import com.melroria.framework.thermostat.api.nest.model.NestThermostat;
import com.melroria.framework.thermostat.databinding.ActivityNestBinding;
import com.melroria.framework.thermostat.managers.NestManager;
import com.melroria.framework.thermostat.service.models.NestServiceRequest;
import com.melroria.framework.thermostat.ui.CircularSeekBar;
import com.melroria.framework.thermostat.ui.NestCarouselAdapter;
import com.melroria.framework.thermostat.ui.NestCarouselItem;
import com.melroria.framework.thermostat.ui.NestFanMode;
import com.melroria.framework.thermostat.ui.NestFanModeDialog;
import com.melroria.framework.thermostat.ui.NestHvacMode;
import com.melroria.framework.thermostat.ui.NestHvacModeDialog;
import com.melroria.framework.thermostat.ui.NestThermostatPresenter;
import com.melroria.framework.thermostat.ui.NestView;
import com.melroria.framework.thermostat.ui.model.ThermostatUiModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Acts as the presenter's view and as the listener for the HVAC and fan mode dialogs, so choices
 * made in those dialogs come back here as service requests.
 */
public class NestActivity extends Hilt_NestActivity implements NestView,
        NestHvacModeDialog.OnHvacModeChangedListener, NestFanModeDialog.OnFanModeChangedListener {
    /**
     * Message code for the delayed temperature commit. It is used both as the RunnableHandler
     * filter and for removing a pending commit.
     */
    private final static int UPDATE_NEST_TEMPERATURE = 702;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        // Analytics page descriptor reported for this screen.
        return AnalyticsPageNames.INSTANCE.getNestThermostatScreen();
    }

    /**
     * Turns smooth animation progress into 16 discrete steps, so the fan icon rotates in visible
     * jumps rather than continuously.
     */
    public static class FanInterpolator implements Interpolator {

        private final int mFrameCount;

        public FanInterpolator() {
            mFrameCount = 16;
        }

        @Override
        public float getInterpolation(float input) {
            // Rounds progress down to the nearest sixteenth. For example, input 0.30 gives
            // floor(4.8) = 4, and 4 / 16 = 0.25; input 0.99 gives 15 / 16 = 0.9375.
            return (float) Math.floor(input * mFrameCount) / mFrameCount;
        }
    }

    /**
     * Handler that runs its callback only for messages whose what matches the code it was built
     * with, and ignores any message payload. The default Handler constructor binds it to the
     * looper of the thread that creates it.
     */
    private static class RunnableHandler extends Handler {
        private final int what;
        private final Runnable cb;

        private RunnableHandler(int what, Runnable cb) {
            this.what = what;
            this.cb = cb;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == this.what) {
                cb.run();
            }
        }
    }

    /**
     * One temperature change waiting to be committed. The key names the setpoint (target, low or
     * high scale) and pointer is the dial handle moved. newProgress is mutable because
     * setTemperatureChange clamps it in place.
     */
    private static class NestUpdate {
        private final String key;
        private final CircularSeekBar.Pointer pointer;
        private final int amountToIncrement;
        private int newProgress;

        NestUpdate(String key, CircularSeekBar.Pointer pointer, int amountToIncrement, int newProgress) {
            this.key = key;
            this.pointer = pointer;
            this.amountToIncrement = amountToIncrement;
            this.newProgress = newProgress;
        }
    }

    /**
     * Forwards dial events for one pointer to the updater, tagged with the setpoint key given at
     * construction. The increment amount is always 0 here.
     */
    private static class NestSeekbarChangeListener implements CircularSeekBar.OnCircularSeekBarChangeListener {
        private final String key;
        private final Consumer<NestUpdate> updater;

        NestSeekbarChangeListener(String key, Consumer<NestUpdate> updater) {
            this.key = key;
            this.updater = updater;
        }


        @Override
        public void onProgressChanged(CircularSeekBar seekBar, int progress, float progressFloat, CircularSeekBar.Pointer pointer, boolean touched) {
            // Progress changes reported with touched false are dropped, so only user drags produce
            // updates.
            if (touched) {
                updater.accept(new NestUpdate(this.key, pointer, 0, progress));
            }
        }

        @Override
        public void onStopTrackingTouch(CircularSeekBar seekBar, CircularSeekBar.Pointer pointer) {
            // Ending a drag always forwards the pointer's current progress, even if the last drag
            // event was already forwarded.
            updater.accept(new NestUpdate(this.key, pointer, 0, pointer.getProgress()));
        }
    }

    /**
     * Used for the thermostat update and list calls, which are keyed by the account id from
     * userSession.
     */
    @Inject
    NestManager nestManager;

    @Inject
    UserSession userSession;

    /**
     * Holds the shared thermostat list after each refresh and converts fan modes into timer
     * seconds.
     */
    @Inject
    ThermostatLibraryUtil thermostatLibraryUtil;

    @Inject
    EventBus eventBus;

    /**
     * Most recent change not yet sent. It is set by setTemperatureChange and cleared by
     * commitTemperatureChange, and null means there is nothing to commit.
     */
    private NestUpdate lastUpdate;
    /**
     * Current model, replaced when a refresh finds the device again. Callbacks read this field at
     * call time, so they see the replacement.
     */
    private ThermostatUiModel thermostat;
    private NestUtilOld mNestUtil;
    private NestThermostatPresenter mPresenter;
    /**
     * Single pointer used in heat-only or cool-only layouts. The heat and cool pointers below are
     * used in heat/cool mode, and setPointers() nulls all three.
     */
    private CircularSeekBar.Pointer mPointer;
    private CircularSeekBar.Pointer mHeatPointer;
    private CircularSeekBar.Pointer mCoolPointer;

    /**
     * Launch arguments are parsed from the intent only on first access.
     */
    Lazy<ThermostatActivityArgs> args = BundleExtensionsKt.activityArgs(this, ThermostatActivityArgs::new);

    /**
     * A non-null handler means the fan polling loop is running, and startFanTimer checks this to
     * avoid starting a second loop.
     */
    private Handler mFanHandler;
    private Runnable mFanRunnable;
    private NestCarouselAdapter mCarouselAdapter;

    private ActivityNestBinding binding;

    /**
     * Created once by setFanAnimation and reused. stopFanTimer nulls it, so the next start reloads
     * it.
     */
    private Animation mRotateAnimation;
    /**
     * Kept so the fan poll can push the remaining duration into the dialog while it is visible.
     */
    private NestFanModeDialog mNestFanModeDialog;
    /**
     * Created lazily by clearTemperatureChangeCallbacks, so that method must run before the
     * handler is used.
     */
    private Handler mChangeTemperatureHandler;

    /**
     * Which side of the heat/cool dial is selected. NONE means neither, and in that state the
     * up/down buttons do nothing in heat/cool mode.
     */
    private NestView.HeatCoolSelectionMode currentHeatCoolSelectionMode = NestView.HeatCoolSelectionMode.NONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.incHeaderView.setListener(this);
        // With no device id, an empty model is used instead of a lookup.
        if (args.getValue().getDeviceId() == null) {
            this.thermostat = new ThermostatUiModel();
        } else {
            this.thermostat = ThermostatLibraryComponent.get().util().getThermostat(args.getValue().getDeviceId());
        }
        Context context = this.getContext();


        mNestUtil = NestUtilOld.getInstance();
        // The presenter receives this activity as its view and the model to render.
        mPresenter = new NestThermostatPresenter(this);
        mPresenter.setup(context, thermostat, new ThemeHelper(this, "NestActivity"));
        // Sizes are applied once now and again after the first layout pass, when the dial's
        // measurements are available. The listener removes itself, so it runs only once.
        setDialFontSizes();
        binding.csbNestDial.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDialFontSizes();
                binding.csbNestDial.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Footer rows open the mode dialogs. The eco dial's heat and cool labels select a side,
        // and the arrows step the temperature.
        binding.rlSystemMode.setOnClickListener(v -> this.onHvacModeClicked());
        binding.rlFanMode.setOnClickListener(v -> this.onFanModeClicked());

        binding.dialHvacEco.tvHeat.setOnClickListener(v -> this.onHeatTapped());
        binding.dialHvacEco.tvCool.setOnClickListener(v -> this.onCoolTapped());

        binding.ivNestTempUp.setOnClickListener(v -> this.onUpClicked());
        binding.ivNestTempDown.setOnClickListener(v -> this.onDownClicked());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Button images depend on eco mode, which can change between visits.
        setTemperatureButtonState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any dialog left open is dismissed, and fresh data is requested with no delay.
        this.dismissAlertDialog();
        refreshAllThermostats(false);
        // Fan polling restarts only if the model says a fan timer is running.
        if (thermostat.isFanTimerActive()) {
            startFanTimer();
        }
    }

    @Override
    protected void onPause() {
        // A pending change is sent before leaving, so an edit made inside the two-second delay is
        // not lost. Fan polling stops because its handler would otherwise keep posting.
        commitTemperatureChange();
        stopFanTimer();
        super.onPause();
    }

    private void setDialFontSizes() {
        ConstraintLayout.LayoutParams llParams = (ConstraintLayout.LayoutParams) binding.rlMainContent.getLayoutParams();
        // The top margin equals the dial's missing arc height, except in eco mode where it is 0.
        llParams.setMargins(
                0,
                (thermostat.isEcoMode() ? 0 : (int) Math.floor(binding.csbNestDial.getMissingArcHeight())),
                0,
                0);
        binding.rlMainContent.setLayoutParams(llParams);

        float missingArcLength = binding.csbNestDial.getMissingArcLength();

        LinearLayout.LayoutParams llParamsF = (LinearLayout.LayoutParams) binding.ivNestTempDown.getLayoutParams();
        // Each arrow gets a side margin of missingArcLength minus its own width, to place it in
        // the gap of the dial. Before layout the width may still be 0.
        llParamsF.setMargins(
                0,
                0,
                (int) Math.floor(missingArcLength - binding.ivNestTempDown.getWidth()),
                0);
        binding.ivNestTempDown.setLayoutParams(llParamsF);

        llParamsF = (LinearLayout.LayoutParams) binding.ivNestTempUp.getLayoutParams();
        llParamsF.setMargins(
                (int) Math.floor(missingArcLength - binding.ivNestTempUp.getWidth()),
                0,
                0,
                0);
        binding.ivNestTempUp.setLayoutParams(llParamsF);
        // The two heat/cool labels get a box of radius/2.5 and the single temperature gets
        // radius/2.0. For example, radius 300 gives 120 px for each label and 150 px for the
        // single value.
        if (thermostat.isEcoMode() || thermostat.isHeatCoolMode()) {
            CommonLibraryUtil.apply(binding.dialHvacEco.tvHeat, width -> increaseFontSizeUntil(binding.dialHvacEco.tvHeat, binding.csbNestDial.getCircleRadius() / 2.5f));
            CommonLibraryUtil.apply(binding.dialHvacEco.tvCool, width -> increaseFontSizeUntil(binding.dialHvacEco.tvCool, binding.csbNestDial.getCircleRadius() / 2.5f));
        } else {
            CommonLibraryUtil.apply(binding.dialHvacHeat.tvTempDisplay, width -> increaseFontSizeUntil(binding.dialHvacHeat.tvTempDisplay, binding.csbNestDial.getCircleRadius() / 2.0f));
        }
    }

    /**
     * Sets the view to a square-ish box of the given pixel size, centred, and lets uniform
     * auto-sizing pick a text size between 15 and 150 sp in 1 sp steps to fit that box.
     */
    private void increaseFontSizeUntil(TextView textView, float finalSize) {
        int size2 = (int) finalSize;
        textView.setHeight(size2);
        textView.setMinWidth(size2);
        textView.setGravity(Gravity.CENTER);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 15, 150, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    @Override
    public void showHeatMode() {
        this.binding.dialHvacHeat.clMainContent.setVisibility(View.VISIBLE);
        this.binding.dialHvacCool.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacHeatCool.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacEco.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacOff.clMainContent.setVisibility(View.GONE);
    }

    @Override
    public void showCoolMode() {
        this.binding.dialHvacHeat.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacCool.clMainContent.setVisibility(View.VISIBLE);
        this.binding.dialHvacHeatCool.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacEco.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacOff.clMainContent.setVisibility(View.GONE);
    }

    @Override
    public void showHeatCoolMode() {
        this.binding.dialHvacHeat.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacCool.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacHeatCool.clMainContent.setVisibility(View.VISIBLE);
        this.binding.dialHvacEco.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacOff.clMainContent.setVisibility(View.GONE);
    }

    @Override
    public void showEcoMode() {
        this.binding.dialHvacHeat.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacCool.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacHeatCool.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacEco.clMainContent.setVisibility(View.VISIBLE);
        this.binding.dialHvacOff.clMainContent.setVisibility(View.GONE);
    }

    @Override
    public void showOffMode() {
        this.binding.dialHvacHeat.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacCool.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacHeatCool.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacEco.clMainContent.setVisibility(View.GONE);
        this.binding.dialHvacOff.clMainContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {

    }

    @Override
    public void setNestLocation(String location) {
        binding.tvNestLocation.setText(location);
    }

    @Override
    public void setNestTargetTemperature(String temperature) {
        // Writes to the heat layout's temperature view.
        formatTemperatureForDisplay(binding.dialHvacHeat.tvTempDisplay, temperature);
    }

    @Override
    public void setNestTargetTemperature(double temperatureDouble) {
        // The numeric value is first formatted by the model, so the scale and rounding come from
        // it.
        formatTemperatureForDisplay(binding.dialHvacHeat.tvTempDisplay, thermostat.getStrTemperature(temperatureDouble));
    }

    @Override
    public void setNestTargetTemperature(double temperatureLowDouble, double temperatureHighDouble) {
        // Low goes to the heat label and high to the cool label on the eco/heat-cool layout.
        formatTemperatureForDisplay(binding.dialHvacEco.tvHeat, thermostat.getStrTemperature(temperatureLowDouble));
        formatTemperatureForDisplay(binding.dialHvacEco.tvCool, thermostat.getStrTemperature(temperatureHighDouble));
    }

    /**
     * Chooses between the half-degree and whole-degree string resources. For example, "21.5"
     * splits into ["21", "5"] and uses the half-degree form with "21"; "21.0" uses the
     * whole-degree form with "21"; "21." splits into ["21"] and also uses the whole form. A value
     * with no dot is shown as is. The temperature must be non-null.
     */
    private static void formatTemperatureForDisplay(TextView tv, String temperature) {
        if (temperature.contains(".")) {
            // decimal
            String[] parts = temperature.split("\\.");
            if (parts.length == 2 && !parts[1].equals("0")) {
                // 1/2 degree
                CommonLibraryUtil.apply(tv, c -> c.setText(tv.getContext().getString(R.string.thermostat_temperature_half, parts[0])));
            } else {
                // whole degree
                CommonLibraryUtil.apply(tv, c -> c.setText(tv.getContext().getString(R.string.thermostat_temperature_whole, parts[0])));
            }
        } else {
            CommonLibraryUtil.apply(tv, c -> c.setText(temperature));
        }
    }


    @Override
    public void setHvacMode(String hvacMode, int drawable) {
        // The drawable id is resolved against this activity's theme.
        binding.ivSystemMode.setImageDrawable(getDrawable(drawable));
        binding.tvNestFooterHvacMode.setText(hvacMode);
    }

    @Override
    public void setFanMode(String fanMode) {
        this.binding.tvNestFooterFanMode.setText(fanMode);
    }

    public void onHvacModeClicked() {
        // don't allow to change mode if
        // - heat or cool is not supported
        // - emergency heat is in use
        if (thermostat.isCanCool() && thermostat.isCanHeat() && !thermostat.isUsingEmergencyHeat()) {
            // The dialog receives the current model.
            NestHvacModeDialog.newInstance(thermostat).show(getSupportFragmentManager(), "NestHvacModes");
        } else {
            DialogHelper.showMessageDialog(this, R.string.setting_disabled, R.string.nest_settings_disabled_message);
        }
    }

    public void onFanModeClicked() {
        // don't allow to change mode if
        // - HVAC mode == off
        // - eco mode == on
        if (!thermostat.isEcoMode() && !thermostat.isOffMode()) {
            mNestFanModeDialog = NestFanModeDialog.newInstance(thermostat);
            mNestFanModeDialog.show(getSupportFragmentManager(), "NestFanModes");
        } else {
            DialogHelper.showMessageDialog(this, R.string.blank, R.string.fan_mode_error);
        }
    }

    @Override
    public void onHvacModeChanged(NestHvacMode nestHvacMode) {
        // The icon and title change at once, using the grey drawable, before the server confirms
        // the change. A later refresh redraws them from the model.
        NestUtil.trackNestInteraction(this.thermostat.getDeviceId());
        setHvacMode(nestHvacMode.getDisplayTitle(), NestUtil.getHvacModeDrawableGrey(thermostat));

        NestServiceRequest body = new NestServiceRequest();
        // Marked as a mode change, unlike the temperature commits, which set this to false.
        body.setChangeThermostatMode(true);
        body.setThermostatDeviceId(thermostat.getDeviceId());
        body.setThermostatMode(nestHvacMode.getName());
        body.setTemperatureScale(thermostat.getTemperatureScale());
        updateNestThermostat(body);
    }

    @Override
    public void setNestCarousel() {
        // The tab layout is bound to the pager so its dots follow the pages. Base cards are built
        // first, then the fan card is added if a timer is running.
        binding.tlNestCarousel.setupWithViewPager(binding.vpNest, true);
        mCarouselAdapter = new NestCarouselAdapter(this);
        mCarouselAdapter.setList(getNestCarouselItems(this, thermostat));
        binding.vpNest.setAdapter(mCarouselAdapter);
        updateNestCarousel();
    }

    private void updateNestCarousel() {
        // The timeout is a pair of hours (first) and minutes (second).
        Pair<Integer, Integer> fanTimeout = thermostat.getFanTimeout();

        if (thermostat.isFanTimerActive() && (fanTimeout.first > 0 || fanTimeout.second > 0)) {
            NestCarouselItem existingCarouselItem = mCarouselAdapter.getItem(NestCarouselItem.TYPE_FAN);

            NestCarouselItem carouselItem = new NestCarouselItem();
            // set to hours and minutes
            String fanTimerDuration;
            // For example, (1, 30) produces the hour string plus a space and the minute string.
            // (0, 45) produces a leading space followed by the minute string.
            if (fanTimeout.first > 0) {
                fanTimerDuration = getString(R.string.hour, String.valueOf(fanTimeout.first));
            } else {
                fanTimerDuration = "";
            }
            if (fanTimeout.second > 0) {
                fanTimerDuration = fanTimerDuration + " " + getString(R.string.minute, String.valueOf(fanTimeout.second));
            }
            carouselItem.setLineOne(fanTimerDuration);
            carouselItem.setLineTwo(getString(R.string.fan_running));
            carouselItem.setType(NestCarouselItem.TYPE_FAN);

            // Any existing fan card is removed before the new one is inserted at index 0, so
            // repeated poll ticks keep a single fan card.
            if (existingCarouselItem != null) {
                mCarouselAdapter.removeItem(NestCarouselItem.TYPE_FAN);
            }
            mCarouselAdapter.addItem(0, carouselItem);
        } else {
            // With no running timer, the list is reset to the two base cards, which also drops a
            // fan card.
            List<NestCarouselItem> carouselItems = NestActivity.getNestCarouselItems(this, thermostat);
            mCarouselAdapter.setList(carouselItems);
        }

        refreshCarousel();
    }

    private void setFanAnimation() {
        // The animation is loaded once and given the stepped interpolator. Each call restarts it
        // on the fan icon.
        if (mRotateAnimation == null) {
            mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.fan_rotate_animation);
            mRotateAnimation.setInterpolator(new FanInterpolator());
        }
        binding.ivFanMode.startAnimation(mRotateAnimation);
    }

    @Override
    public void onFanStarted(NestFanMode nestFanMode) {
        NestServiceRequest body = new NestServiceRequest();
        body.setThermostatDeviceId(thermostat.getDeviceId());
        body.setFanOn(true);

        // The chosen mode is converted into seconds by the library util and sent with fanOn true.
        int seconds = thermostatLibraryUtil.getFanTimerDurationInSeconds(nestFanMode);
        body.setFanTimerDuration(seconds);

        updateNestThermostat(body);
    }

    @Override
    public void onFanStopped() {
        NestServiceRequest body = new NestServiceRequest();
        body.setThermostatDeviceId(thermostat.getDeviceId());
        // Stopping sends only the device id and fanOn false, with no duration.
        body.setFanOn(false);
        updateNestThermostat(body);
    }

    @Override
    public void onFanCancelled() {
    }

    private void refreshCarousel() {
        // re-attach the adapter so the pages are rebuilt
        binding.vpNest.setAdapter(null);
        binding.vpNest.setAdapter(mCarouselAdapter);
        // Jumps with smooth scroll to the first page, where a fan card is inserted.
        binding.vpNest.setCurrentItem(0, true);
    }

    @Override
    public void setHvacModeDisplay(String hvacModeDisplay) {
        // show/hide the HVAC label depending on the mode
        // if mode is off or heat/cool, hide the label
        // else show it
        if (hvacModeDisplay.toUpperCase(Locale.getDefault()).equals("OFF") || hvacModeDisplay.toUpperCase(Locale.getDefault()).equals("HEAT/COOL")) {
            CommonLibraryUtil.apply(binding.dialHvacHeat.tvHvacModeSetTo, w -> w.setVisibility(View.GONE));
        } else {
            CommonLibraryUtil.apply(binding.dialHvacHeat.tvHvacModeSetTo, w -> w.setVisibility(View.VISIBLE));
        }

        CommonLibraryUtil.apply(binding.dialHvacHeat.tvHvacModeSetTo, w -> w.setText(hvacModeDisplay));
    }

    @Override
    public void setPointers() {
        binding.csbNestDial.removePointers();
        mPointer = null;
        mHeatPointer = null;
        mCoolPointer = null;
    }

    @Override
    public void setPointers(double pointerProgress, int pointerHaloColor) {
        setPointers();
        ThemeHelper themeHelper = new ThemeHelper(this, "NestActivity");
        // The pointer's listener carries the target-scale key and feeds setTemperatureChange, the
        // same path as the arrow buttons.
        mPointer = binding.csbNestDial.addPointer(new NestSeekbarChangeListener(thermostat.getTargetTemperatureScale(), this::setTemperatureChange));

        mPointer.setFillColor(themeHelper.getWhite());
        mPointer.setHaloColor(pointerHaloColor);
        binding.csbNestDial.setTouchedPointer(mPointer);
        // The temperature is converted to the dial's progress scale before being applied. The text
        // is filled from the same temperature value.
        int seekbarProgress = thermostat.calculateSliderProgress(pointerProgress);
        mPointer.setProgress(seekbarProgress);
        mPointer.setEnabled(true);

        this.setNestTargetTemperature(thermostat.getStrTemperature(pointerProgress));
    }

    @Override
    public void setPointers(double heatPointerProgress, int pointerHeatColor, double coolPointerProgress, int pointerCoolColor) {
        setPointers();

        ThemeHelper themeHelper = new ThemeHelper(this, "NestActivity");

        // Logs both temperatures together with their slider progress for debugging.
        Clog.d("Heat progress: {} ({}), cool progress: {} ({})",
                heatPointerProgress,
                thermostat.calculateSliderProgress(heatPointerProgress),
                coolPointerProgress,
                thermostat.calculateSliderProgress(coolPointerProgress));

        mHeatPointer = binding.csbNestDial.addPointer(new NestSeekbarChangeListener(thermostat.getTargetTemperatureLowScale(), this::setTemperatureChange));

        mHeatPointer.setFillColor(themeHelper.getWhite());
        mHeatPointer.setHaloColor(pointerHeatColor);
        mHeatPointer.setEnabled(true);
        binding.csbNestDial.setTouchedPointer(mHeatPointer);

        mCoolPointer = binding.csbNestDial.addPointer(new NestSeekbarChangeListener(thermostat.getTargetTemperatureHighScale(), this::setTemperatureChange));
        mCoolPointer.setFillColor(themeHelper.getWhite());
        mCoolPointer.setHaloColor(pointerCoolColor);
        mCoolPointer.setEnabled(true);

        // set heat pointer progress
        binding.csbNestDial.setTouchedPointer(mCoolPointer);
        binding.csbNestDial.setTouchedPointer(mHeatPointer);
        mHeatPointer.setProgress(thermostat.calculateSliderProgress(heatPointerProgress));
        mHeatPointer.setEnabled(false);

        // set cool pointer progress

        binding.csbNestDial.setTouchedPointer(mCoolPointer);
        mCoolPointer.setProgress(thermostat.calculateSliderProgress(coolPointerProgress));
        mCoolPointer.setEnabled(false);
    }

    @Override
    public void showLeafIcon(int visibility) {
        // Only the footer text is changed: "on" for VISIBLE, "off" for any other value.
        binding.tvNestFooterEcoMode.setText(visibility == View.VISIBLE ? R.string.on : R.string.off);
    }

    @Override
    public void addFanViewToCarousel() {
        // Rebuilds the fan card from the current timeout, or resets to the base cards if no timer
        // is running.
        updateNestCarousel();
    }

    @Override
    public void removeFanViewFromCarousel() {
        // Records the stopped state in the shared NestUtilOld instance before removing the card.
        mNestUtil.setNestFanState(NestUtilOld.FAN_STOPPED);
        mCarouselAdapter.removeItem(NestCarouselItem.TYPE_FAN);
        refreshCarousel();
    }

    @Override
    public void showFanMenu() {
        binding.ivFanMode.setVisibility(View.VISIBLE);
        binding.tvNestFooterFanMode.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFanMenu() {
        binding.ivFanMode.setVisibility(View.GONE);
        binding.tvNestFooterFanMode.setVisibility(View.GONE);
    }

    @Override
    public void onHeatTapped() {
        if (currentHeatCoolSelectionMode != NestView.HeatCoolSelectionMode.NONE) {
            commitTemperatureChange();
        }
        currentHeatCoolSelectionMode = NestView.HeatCoolSelectionMode.HEAT;
        mHeatPointer.setEnabled(true);
        mCoolPointer.setEnabled(false);
        ThemeHelper themeHelper = new ThemeHelper(this, "NestActivity");
        // The selected side's label is drawn black and the other medium gray.
        CommonLibraryUtil.apply(binding.dialHvacEco.tvCool, w -> w.setTextColor(themeHelper.getMediumGray()));
        CommonLibraryUtil.apply(binding.dialHvacEco.tvHeat, w -> w.setTextColor(themeHelper.getBlack()));
    }

    @Override
    public void onCoolTapped() {
        if (currentHeatCoolSelectionMode != NestView.HeatCoolSelectionMode.NONE) {
            commitTemperatureChange();
        }
        // Mirror of onHeatTapped with the cool pointer enabled instead.
        currentHeatCoolSelectionMode = NestView.HeatCoolSelectionMode.COOL;
        mHeatPointer.setEnabled(false);
        mCoolPointer.setEnabled(true);
        ThemeHelper themeHelper = new ThemeHelper(this, "NestActivity");
        CommonLibraryUtil.apply(binding.dialHvacEco.tvCool, w -> w.setTextColor(themeHelper.getBlack()));
        CommonLibraryUtil.apply(binding.dialHvacEco.tvHeat, w -> w.setTextColor(themeHelper.getMediumGray()));
    }

    @Override
    public void onHeatCoolDeselected() {
        currentHeatCoolSelectionMode = NestView.HeatCoolSelectionMode.NONE;
        commitTemperatureChange();
        mHeatPointer.setEnabled(true);
        mCoolPointer.setEnabled(true);
        ThemeHelper themeHelper = new ThemeHelper(this, "NestActivity");
        CommonLibraryUtil.apply(binding.dialHvacEco.tvCool, w -> w.setTextColor(themeHelper.getMediumGray()));
        CommonLibraryUtil.apply(binding.dialHvacEco.tvHeat, w -> w.setTextColor(themeHelper.getMediumGray()));
    }

    @Override
    public void startFanTimer() {
        if (mFanHandler == null && thermostat != null) {
            mFanRunnable = new Runnable() {
                @Override
                public void run() {
                    if (thermostat.isFanTimerActive()) {
                        Pair<Integer, Integer> duration = thermostat.getFanTimeout();
                        if (mNestFanModeDialog != null && mNestFanModeDialog.isVisible() && (duration.first > 0 || duration.second > 0)) {
                            mNestFanModeDialog.updateDuration(duration);
                        }
                        if (duration.first <= 0 && duration.second <= 0) {
                            refreshAllThermostats(true);
                        } else {
                            addFanViewToCarousel();
                            setFanAnimation();
                        }
                    }
                    mPresenter.readNestThermostat(null);
                    // The tick posts itself again only while mFanRunnable is still set, so it does
                    // not reschedule once stopFanTimer has cleared it.
                    if (mFanRunnable != null) {
                        mFanHandler.postDelayed(this, 20 * 1000);
                    }
                }
            };

            mFanHandler = new Handler();
            mFanHandler.postDelayed(mFanRunnable, 200);
        }
    }

    @Override
    public void stopFanTimer() {
        if (mRotateAnimation != null) {
            mRotateAnimation.cancel();
        }
        mRotateAnimation = null;

        if (mFanHandler != null) {
            if (mFanRunnable != null) {
                mFanHandler.removeCallbacks(mFanRunnable);
                mFanRunnable = null;
            }
            mFanHandler = null;
        }
    }

    @Override
    public void onHeaderButtonClicked(String tag) {
        // Only the "back" and "refresh" tags are handled. Any other tag is logged as unhandled.
        switch (tag) {
            case "back":
                finish();
                break;
            case "refresh":
                refreshAllThermostats(false);
                break;
            default:
                AppLogger.trackUnhandledHeaderButton(this, tag);
                break;
        }
    }

    @Override
    public void showErrorMessage(String errorCode) {
        // "NoThermostatFound" is logged and shown with content looked up by that code, with an
        // action that opens the resource picker page. A null code or any other code gets the
        // generic API error dialog.
        if (errorCode != null && errorCode.equals("NoThermostatFound")) {
            ExceptionTracker.logError(errorCode, this);
            DialogHelper.showMessageDialogFromContentPackage(this, R.string.google_nest_device_not_enabled_title, errorCode, this::openResourcePicker);
        } else {
            DialogHelper.showErrorDialog(this, R.string.nest_api_error);
        }
    }

    private void setTemperatureButtonState() {
        // check Eco mode, and disable/enable as necessary
        Drawable tempDown = getResources().getDrawable(R.drawable.ic_nest_temp_down);
        Drawable tempUp = getResources().getDrawable(R.drawable.ic_nest_temp_up);

        if (thermostat.isEcoMode()) {
            tempDown = getResources().getDrawable(R.drawable.ic_nest_temp_down_disabled);
            tempUp = getResources().getDrawable(R.drawable.ic_nest_temp_up_disabled);
        }

        binding.ivNestTempDown.setImageDrawable(tempDown);
        binding.ivNestTempUp.setImageDrawable(tempUp);
    }

    /**
     * Returns Unit so it can be passed as the dialog's action callback.
     */
    private Unit openResourcePicker() {
        UIUtils.openChromeTab(this, localConfig.getNestResourcePickerUrl());
        return Unit.INSTANCE;
    }

    public void onUpClicked() {
        // The new progress is the model's next step above the pointer's current progress, applied
        // to each enabled pointer.
        tryChangeTemperature(pointer ->
                setTemperatureTo(pointer, thermostat.incrementProgressAmount(pointer.getProgress())));
    }

    public void onDownClicked() {
        tryChangeTemperature(pointer ->
                setTemperatureTo(pointer, thermostat.decrementProgressAmount(pointer.getProgress())));
    }

    /**
     * Picks the setpoint key from the pointer. The delta is newProgress minus current progress;
     * for example, moving from 40 to 42 gives 2.
     */
    private void setTemperatureTo(CircularSeekBar.Pointer pointer, int newProgress) {
        String key;
        // In heat/cool mode, a pointer that is neither the heat nor the cool pointer falls back to
        // the target-scale key.
        if (thermostat.isHeatCoolMode()) {
            if (pointer.equals(mCoolPointer)) {
                key = thermostat.getTargetTemperatureHighScale();
            } else if (pointer.equals(mHeatPointer)) {
                key = thermostat.getTargetTemperatureLowScale();
            } else {
                key = thermostat.getTargetTemperatureScale();
            }
        } else {
            key = thermostat.getTargetTemperatureScale();
        }

        setTemperatureChange(new NestUpdate(key, pointer, newProgress - pointer.getProgress(), newProgress));
    }

    private void tryChangeTemperature(Consumer<CircularSeekBar.Pointer> cb) {
        // up/down temp clicks are not allowed in eco or off mode; in heat/cool a side must be selected
        if (thermostat.isEcoMode() || thermostat.isOffMode()) {
            DialogHelper.showMessageDialog(this, R.string.blank, R.string.adjust_nest_mode_error_message);
        } else if (thermostat.isHeatCoolMode()) {
            // In heat/cool mode nothing happens, and no message is shown, until a side is
            // selected.
            if (currentHeatCoolSelectionMode != NestView.HeatCoolSelectionMode.NONE) {
                List<CircularSeekBar.Pointer> pointers = binding.csbNestDial.getPointers();
                if (pointers != null && !pointers.isEmpty()) {
                    for (CircularSeekBar.Pointer pointer : pointers) {
                        if (pointer.isEnabled()) {
                            cb.accept(pointer);
                        }
                    }
                }
            }
        } else {
            List<CircularSeekBar.Pointer> pointers = binding.csbNestDial.getPointers();
            if (pointers != null && !pointers.isEmpty()) {
                for (CircularSeekBar.Pointer pointer : pointers) {
                    if (pointer.isEnabled()) {
                        cb.accept(pointer);
                    }
                }
            }
        }
    }

    /**
     * Also creates the commit handler on first use. Removing the pending message restarts the
     * two-second delay.
     */
    private void clearTemperatureChangeCallbacks() {
        if (mChangeTemperatureHandler == null) {
            mChangeTemperatureHandler = new RunnableHandler(UPDATE_NEST_TEMPERATURE, this::commitTemperatureChange);
        }
        // remove any pending delayed commit
        if (mChangeTemperatureHandler.hasMessages(UPDATE_NEST_TEMPERATURE)) {
            mChangeTemperatureHandler.removeMessages(UPDATE_NEST_TEMPERATURE);
        }
    }

    /**
     * Debounces temperature edits. It records the update, cancels any pending commit, clamps the
     * new progress, updates the displayed text, schedules a commit in 2 seconds and then moves the
     * pointer. A burst of clicks at 0 s, 1 s and 2.5 s sends one request at about 4.5 s.
     */
    private void setTemperatureChange(NestUpdate update) {
        this.lastUpdate = update;
        clearTemperatureChangeCallbacks();

        // Bounds come from the model's temperature limits converted to slider progress.
        int pointerMax = thermostat.calculateSliderProgress(thermostat.getTemperatureMax());
        int pointerMin = thermostat.calculateSliderProgress(thermostat.getTemperatureMin());

        if (thermostat.isHeatCoolMode()) {
            // Dragging a pointer while no side is selected selects that side. Because the previous
            // mode is NONE, this does not commit anything.
            if (currentHeatCoolSelectionMode == NestView.HeatCoolSelectionMode.NONE) {
                if (update.pointer.equals(mHeatPointer)) {
                    onHeatTapped();
                } else if (update.pointer.equals(mCoolPointer)) {
                    onCoolTapped();
                }
            }

            // This branch runs only when cool is within range. The heat maximum becomes cool's
            // progress moved down three model steps, so the two setpoints cannot meet.
            if (update.pointer.equals(mHeatPointer) &&
                    mCoolPointer.getProgress() <= pointerMax) {
                // heat must be at least 3 steps below cool
                pointerMax = mCoolPointer.getProgress();
                for (int i = 0; i < 3; i++) {
                    pointerMax = thermostat.decrementProgressAmount(pointerMax);
                }
            } else if (update.pointer.equals(mCoolPointer) &&
                    mHeatPointer.getProgress() >= pointerMin) {
                // cool must be at least 3 steps above heat
                pointerMin = mHeatPointer.getProgress();
                for (int i = 0; i < 3; i++) {
                    pointerMin = thermostat.incrementProgressAmount(pointerMin);
                }
            }
        }

        // The minimum is tested first. For example, with min 20 and max 80, 15 becomes 20, 90
        // becomes 80, and 50 is kept.
        if (update.newProgress <= pointerMin) {
            update.newProgress = pointerMin;
        } else if (update.newProgress >= pointerMax) {
            update.newProgress = pointerMax;
        }

        String absTemperature = thermostat.getNestFormattedProgress(update.newProgress);
        // Only the label belonging to the moved pointer is updated. Pointers from another layout
        // change no text.
        if (thermostat.isHeatMode() || thermostat.isCoolMode()) {
            if (update.pointer.equals(mPointer)) {
                setNestTargetTemperature(absTemperature);
            }
        } else if (thermostat.isHeatCoolMode()) {
            if (update.pointer.equals(mCoolPointer)) {
                formatTemperatureForDisplay(binding.dialHvacEco.tvCool, absTemperature);
            } else if (update.pointer.equals(mHeatPointer)) {
                formatTemperatureForDisplay(binding.dialHvacEco.tvHeat, absTemperature);
            }
        }

        // This logs the pointer's progress before the new value is applied below.
        Clog.d("Change to {} for {}",
                update.key,
                thermostat.getNestFormattedProgress(update.pointer.getProgress()));

        // The message carries the increment as its payload. RunnableHandler ignores the payload
        // and only runs commitTemperatureChange.
        Message callback = mChangeTemperatureHandler.obtainMessage(UPDATE_NEST_TEMPERATURE, update.amountToIncrement);
        mChangeTemperatureHandler.sendMessageDelayed(callback, 2000);
        // The pointer is moved last, after the clamped value has been computed and displayed.
        update.pointer.setProgress(update.newProgress);
    }

    private void commitTemperatureChange() {
        // Cancels the timed commit, so a manual commit from onPause or a side switch and the
        // delayed one do not both send.
        clearTemperatureChangeCallbacks();

        if (lastUpdate == null) {
            return;
        }

        // The slider progress is converted back to a temperature with calculateNestProgress, the
        // inverse direction of calculateSliderProgress.
        Clog.d("Commit change to {} for {}", lastUpdate.key, Double.toString
                (thermostat.calculateNestProgress(lastUpdate.pointer.getProgress())));

        final NestServiceRequest request = new NestServiceRequest();
        request.setChangeThermostatMode(false);
        request.setThermostatDeviceId(thermostat.getDeviceId());
        request.setThermostatMode(thermostat.getHvacState());
        request.setTemperatureScale(thermostat.getTemperatureScale());

        // In HEATCOOL both values start from the model's current setpoints, then the side named by
        // the update's key is replaced with the pointer's value. HEAT sends only the heat value.
        // Any other state sends only the cool value, with the other field as an empty string.
        if (this.thermostat.getHvacState().equals("HEATCOOL")) {
            request.setHeatValue(Double.toString(this.thermostat.getTargetTemperatureLow()));
            request.setCoolValue(Double.toString(this.thermostat.getTargetTemperatureHigh()));
            if (lastUpdate.key.equals(thermostat.getTargetTemperatureLowScale())) {
                request.setHeatValue(Double.toString(thermostat.calculateNestProgress(lastUpdate.pointer.getProgress())));
            } else {
                request.setCoolValue(Double.toString(thermostat.calculateNestProgress(lastUpdate.pointer.getProgress())));
            }
        } else if (this.thermostat.getHvacState().equals("HEAT")) {
            request.setHeatValue(Double.toString(thermostat.calculateNestProgress(lastUpdate.pointer.getProgress())));
            request.setCoolValue("");
        } else {
            request.setHeatValue("");
            request.setCoolValue(Double.toString(thermostat.calculateNestProgress(lastUpdate.pointer.getProgress())));
        }

        NestUtil.trackNestInteraction(thermostat.getDeviceId());
        // Sent with the shared completion, which refreshes on success or shows an error.
        NestActivity.this.updateNestThermostat(request);

        // Cleared so a later commit with no new edit sends nothing.
        lastUpdate = null;
    }

    /**
     * A true result triggers a delayed refresh. A false result shows the generic error, and a
     * failure passes its code to showErrorMessage.
     */
    private void updateNestThermostat(NestServiceRequest body) {
        updateNestThermostat(body, new Completion<Boolean>() {
            @Override
            public void onSuccess(Boolean completed) {
                if (completed) {
                    NestActivity.this.refreshAllThermostats(true);
                } else {
                    NestActivity.this.showErrorMessage(null);
                }
            }

            @Override
            public void onFailure(String errorCode) {
                // error message displays
                NestActivity.this.showErrorMessage(errorCode);
            }
        });
    }

    private void updateNestThermostat(NestServiceRequest body, Completion<Boolean> cb) {
        // Every request is made for the account id of the current session.
        nestManager.updateThermostat(userSession.getUserAccountId(), body, cb);
    }

    private void refreshAllThermostats(boolean isDelayedResponse) {
        // The delayed flag is passed through to the manager. It is true after updates and fan
        // timer expiry, and false on resume and from the refresh button.
        nestManager.getThermostats(userSession.getUserAccountId(), isDelayedResponse, new Completion<List<NestThermostat>>() {
            @Override
            public void onSuccess(List<NestThermostat> completed) {
                // The list is stored in the shared util first, because refreshThisThermostat looks
                // the device up there by id.
                thermostatLibraryUtil.setThermostatList(completed);
                refreshThisThermostat();
            }

            @Override
            public void onFailure(String errorCode) {
                NestActivity.this.showErrorMessage(errorCode);
            }
        });
    }

    /**
     * The model is reloaded by device id. If the lookup gives null, the current model is kept and
     * setup and the button state are skipped.
     */
    private void refreshThisThermostat() {
        mPresenter.readNestThermostat(new Completion<Unit>() {
            @Override
            public void onSuccess(Unit result) {
                // update the thermostat
                ThermostatUiModel refreshed = ThermostatLibraryComponent.get().util().getThermostat(thermostat.getDeviceId());
                if (refreshed != null) {
                    thermostat = refreshed;
                    Clog.d("refreshed thermostat: {}", thermostat.getDeviceId());
                    // The presenter is set up again with the new model so the dial, pointers and
                    // footers match it.
                    mPresenter.setup(getContext(), thermostat, new ThemeHelper(NestActivity.this, "NestActivity"));
                    setTemperatureButtonState();
                }
            }

            @Override
            public void onFailure(String errorCode) {
                ExceptionTracker.logError(errorCode, NestActivity.this);
            }
        });
    }

    /**
     * Builds the two base cards: ambient temperature with its degree unit, then humidity followed
     * by " %". The fan card is never part of this list.
     */
    private static List<NestCarouselItem> getNestCarouselItems(Context context, ThermostatUiModel thermostat) {
        List<NestCarouselItem> carouselItems = new ArrayList<>();

        NestCarouselItem item = new NestCarouselItem();
        item.setType(941);
        item.setLineOne(thermostat.getTemperatureWithDegreeUnit(thermostat.getStrTemperature(thermostat.getAmbientTemperature())));
        item.setLineTwo(context.getString(R.string.inside_temp));
        carouselItems.add(item);

        item = new NestCarouselItem();
        item.setType(NestCarouselItem.TYPE_INSIDE_HUMIDITY);
        item.setLineOne(thermostat.getHumidity() + " %");
        item.setLineTwo(context.getString(R.string.inside_humidity));
        carouselItems.add(item);

        return carouselItems;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
