/*
 * Shows the solar production chart's timescale tabs, the date range label and the previous and
 * next paging buttons, and keeps them in line with SolarManager. At inflation it builds one tab
 * per available timescale and selects the manager's current one, while tab picks and button clicks
 * go back to the manager. Results arrive as OnSolarProductionChartDataLoaded events, either live
 * through @Subscribe or as a sticky event read on attach, and onEvent updates the label and
 * buttons once the user's account record is fetched. All of these paths share the binding field,
 * which is null between detach and the next attach.
 */
package com.melroria.framework.solar.ui.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TableLayout;

import com.zenvivik.common.util.EdenUtils;
import com.google.android.material.tabs.TabLayout;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.solar.databinding.SolarCustomTabBinding;
import com.melroria.framework.solar.databinding.ViewSolarControlsBinding;
import com.melroria.framework.solar.events.OnSolarProductionChartDataLoaded;
import com.melroria.framework.solar.managers.SolarManager;
import com.melroria.framework.solar.ui.charts.model.ChartTimescale;
import com.melroria.framework.solar.ui.charts.model.MonthTimescale;
import com.melroria.framework.solar.ui.charts.model.WeekTimescale;
import com.melroria.framework.solar.ui.charts.model.YearTimescale;

import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.Subscribe;

public class SolarProductionControlsView extends Hilt_SolarProductionControlsView implements TabLayout.OnTabSelectedListener {

    @Inject
    SolarManager solarManager;
    @Inject
    UserSession userSession;
    @Inject
    @Named("now")
    LocalDate now;
    @Inject
    EventBus eventBus;

    /**
     * Set in initializeView, cleared in onDetachedFromWindow and bound again in
     * onAttachedToWindow. Callbacks must check it for null.
     */
    private ViewSolarControlsBinding binding;

    public SolarProductionControlsView(Context context) {
        super(context);
        initializeView();
    }

    public SolarProductionControlsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initializeView();
    }

    public SolarProductionControlsView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initializeView();
    }

    /**
     * Inflates the layout into this view. When the manager offers more than one timescale it
     * builds the tabs; with zero or one timescale the tab row is hidden. The paging click
     * listeners are set in both cases.
     */
    private void initializeView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ViewSolarControlsBinding.inflate(inflater, this, true);

        if (solarManager.getAvailableTimescales().size() > 1) {
            binding.timescaleTabs.setVisibility(VISIBLE);

            for (ChartTimescale timescale : solarManager.getAvailableTimescales()) {
                binding.timescaleTabs.addTab(binding.timescaleTabs.newTab().setText(timescale.getTitle()));
            }

            // Replaces each tab's default look with a custom view. The view's title has its first
            // letter upper-cased and the rest lower-cased, so "WEEK" or "week" both show as
            // "Week".
            for (int i = 0; i < binding.timescaleTabs.getTabCount(); i++) {
                SolarCustomTabBinding tabBinding = SolarCustomTabBinding.inflate(LayoutInflater.from(getContext()), this, false);
                // getText still returns the original timescale title, not the capitalized text,
                // and onTabSelected and the selection loop below compare against that title.
                String tabText = binding.timescaleTabs.getTabAt(i).getText().toString();
                String tabTextCapitalized = tabText.substring(0, 1).toUpperCase(Locale.getDefault()) + tabText.substring(1).toLowerCase(Locale.getDefault());
                tabBinding.tabTitle.setText(tabTextCapitalized);
                tabBinding.getRoot().setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
                tabBinding.getRoot().setPadding(0, 0, 0, 0);
                binding.timescaleTabs.getTabAt(i).setCustomView(tabBinding.getRoot());
            }

            // The listener is added before the initial select() below, so that selection can also
            // reach onTabSelected.
            binding.timescaleTabs.addOnTabSelectedListener(this);

            for (int i = 0; i < binding.timescaleTabs.getTabCount(); i++) {
                // Titles are matched ignoring case, and the loop stops at the first match. If
                // nothing matches, this loop selects no tab and tracks no page.
                if (binding.timescaleTabs.getTabAt(i).getText().toString().equalsIgnoreCase(solarManager.getProductionTimescale().getTitle())) {
                    binding.timescaleTabs.getTabAt(i).select();
                    ((BaseActivity) getBaseActivity()).analyticsTrackingManager.trackPage(solarManager.getProductionTimescale().getAnalyticsPageName());
                    break;
                }
            }
        } else {
            binding.timescaleTabs.setVisibility(GONE);
        }

        // Clicks only forward to the manager. The label and button states are changed by onEvent,
        // not here.
        binding.next.setOnClickListener(v -> onNextClicked());
        binding.previous.setOnClickListener(v -> onPreviousClicked());
    }

    public void onNextClicked() {
        solarManager.pageForward();
    }

    public void onPreviousClicked() {
        solarManager.pageBackward();
    }

    /**
     * Binds the views again when a detach released the binding. Reuses a sticky load event only
     * when it matches the current timescale; otherwise asks the manager to load data, which is
     * expected to post a fresh event.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (binding == null) {
            // getChildAt(0) is the root that initializeView inflated and attached to this view.
            binding = ViewSolarControlsBinding.bind(getChildAt(0));
        }

        OnSolarProductionChartDataLoaded event = eventBus.getStickyEvent(OnSolarProductionChartDataLoaded.class);

        // The timescales are compared by reference with ==, so the sticky event is reused only
        // when it carries the very object the manager holds.
        if (event != null && event.getTimescale() == solarManager.getProductionTimescale()) {
            onEvent(event);
        } else {
            solarManager.loadDataForProductionTimescale();
        }
    }

    @Subscribe
    public void onEvent(OnSolarProductionChartDataLoaded ev) {
        // The UI work runs inside the account callback because the rule for the next button
        // depends on whether the account is prepay.
        userSession.getProfileAccountRecord(accountRecord -> {
            // Detached meanwhile: the sticky event stays for the next attach.
            if (binding == null) {
                return;
            }

            // Both branches format the start date; only the null case upper-cases the text.
            if (ev.getStartDate() != null) {
                binding.dateRange.setText(ev.getTimescale().format(ev.getStartDate()));
            } else {
                binding.dateRange.setText(ev.getTimescale().format(ev.getStartDate()).toUpperCase(Locale.getDefault()));
            }

            // Previous follows the event's consumption-data flag for every account type.
            binding.previous.setEnabled(ev.isConsumptionDataAvailable());

            // The start date is written back to the manager only when the actual day is non-empty
            // and the manager's timescale is a week. An exception there is logged and the rest of
            // the update still runs.
            if (!EdenUtils.isEmpty(ev.getActualDay())) {
                try {
                    if (solarManager.getProductionTimescale() instanceof WeekTimescale) {
                        solarManager.setCurrentStartDate(ev.getStartDate());
                    }
                } catch (Exception e) {
                    AppLogger.trackException(e);
                }
            }

            // Prepay accounts take the next state from the event. Other accounts disable next when
            // the shown period contains today, judged by the week, month or year branch below; any
            // other timescale type leaves next unchanged.
            if (accountRecord.isPrePay()) {
                binding.next.setEnabled(ev.isNextDataAvailable());
            } else {

                if (ev.getTimescale() instanceof WeekTimescale) {
                    // Both dates move to the first day of their week under the default locale's
                    // week rules, so any two days of one week compare equal. With Monday-first
                    // weeks, a Wednesday and the Friday of that week both map to its Monday.
                    LocalDate selectedDate = ev.getStartDate().with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1);
                    LocalDate nowDate = LocalDate.now().with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1);

                    if (selectedDate.equals(nowDate)) {
                        binding.next.setEnabled(false);
                    } else {
                        binding.next.setEnabled(true);
                    }

                } else if (ev.getTimescale() instanceof MonthTimescale) {
                    // Compares month and year, so only the current month disables "next".
                    if (ev.getStartDate().getMonth().equals(LocalDate.now().getMonth()) && ev.getStartDate().getYear() == LocalDate.now().getYear()) {
                        binding.next.setEnabled(false);
                    } else {
                        binding.next.setEnabled(true);
                    }
                } else if (ev.getTimescale() instanceof YearTimescale) {
                    // Only the year is compared, so any start date in the current year disables
                    // next.
                    if (ev.getStartDate().getYear() == LocalDate.now().getYear()) {
                        binding.next.setEnabled(false);
                    } else {
                        binding.next.setEnabled(true);
                    }
                }
            }

            // The sticky event is cleared only at the end of a completed update, so a later attach
            // asks the manager for fresh data instead of replaying it.
            eventBus.removeStickyEvent(OnSolarProductionChartDataLoaded.class);
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab or empty text is ignored. The tab text is lower-cased before it goes to the
        // manager and before it is compared with each title using equals, so a title matches only
        // if it is already lower-case; the first match supplies the analytics page name.
        if (tab != null && !EdenUtils.isEmpty(tab.getText())) {
            solarManager.setCurrentTimescale(tab.getText().toString().toLowerCase(Locale.getDefault()));
            ChartTimescale selectedTimescale = solarManager.getAvailableTimescales().stream().filter(timescale -> timescale.getTitle().equals(tab.getText().toString().toLowerCase(Locale.getDefault()))).findFirst().orElse(null);
            ((BaseActivity) getBaseActivity()).analyticsTrackingManager.trackPage(selectedTimescale.getAnalyticsPageName());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Drops the binding on detach; onAttachedToWindow binds the views again, and an account
     * callback arriving meanwhile is skipped.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        binding = null;
    }

}
