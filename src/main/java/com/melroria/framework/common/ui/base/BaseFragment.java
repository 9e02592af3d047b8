/*
 * Base for fragments that must be hosted by a BaseActivity. It tracks the page in analytics once
 * its view exists, listens on the activity's event bus only while resumed, and routes header
 * button clicks. Screen masking spans several lifecycle steps. onStart turns on a default mask.
 * onResume schedules a delayed step that masks the subclass's chosen views and then lifts the
 * default mask. onPause cancels that step if it has not run yet.
 */
package com.melroria.framework.common.ui.base;

import analytics.framework.models.PageDescriptor;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.analytics.SolraRenAnalytics;
import com.melroria.framework.common.events.Event;
import com.melroria.framework.common.events.OnRequestSupportEvent;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.ui.header.OnHeaderButtonClickedListener;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment implements OnHeaderButtonClickedListener {

    public BaseActivity baseActivity;
    public AnalyticsTrackingManager analyticsTrackingManager;

    protected boolean maskWholeScreen = false;

    private final Handler maskingHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Any host that is not a BaseActivity fails here, so every later use of baseActivity
            // and analyticsTrackingManager can assume both were set on attach.
            this.baseActivity = (BaseActivity) context;
            this.analyticsTrackingManager = baseActivity.analyticsTrackingManager;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must be a BaseActivity");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackAnalyticsPageName();
        ExceptionTracker.INSTANCE.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // hide sensitive content until the screen is completely visible
        SolraRenAnalytics.INSTANCE.setDefaultMasking(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with the unregister in onPause, so onEvent only receives posts between resume and
        // pause.
        getBaseActivity().eventBus.register(this);

        // use this to postpone the masking of views (sensitive content)
        maskingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When a subclass sets maskWholeScreen, neither step runs and the default mask set
                // in onStart stays on.
                if (!maskWholeScreen) {
                    initMaskingViews();
                    // remove the default mask once the specified views are masked already.
                    SolraRenAnalytics.INSTANCE.removeDefaultMasking();
                }
            }
        }, 300); // you can increase the delay if some views are missed
    }

    @Override
    public void onPause() {
        getBaseActivity().eventBus.unregister(this);
        // Drops the pending masking step. If the fragment pauses, say, 200 ms after resuming, the
        // 300 ms runnable never runs and the default mask stays in place until the next resume.
        maskingHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /***
     * Override this method to init specific views masking.
     */
    public void initMaskingViews() {
    }

    /***
     * Handle an @Subscribed event here.
     */
    @Subscribe
    public void onEvent(Event ev) {
    }

    @Override
    public void onHeaderButtonClicked(String helpContext) {
        // Because this switch is on a String, a null helpContext throws NullPointerException.
        // Unknown values are only logged.
        switch (helpContext) {
            case "info":
                getBaseActivity().eventBus.post(new OnRequestSupportEvent(getBaseActivity()));
                break;

            case "back":
                getActivity().getOnBackPressedDispatcher().onBackPressed();
                break;

            default:
                AppLogger.trackUnhandledHeaderButton(this, helpContext);
                break;
        }
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public void trackAnalyticsPageName() {
        analyticsTrackingManager.trackPage(getAnalyticsPageName());
    }
    protected abstract PageDescriptor getAnalyticsPageName();
}
