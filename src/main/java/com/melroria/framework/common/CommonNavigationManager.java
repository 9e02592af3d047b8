/*
 * Reacts to app-wide bus events by starting activities, clearing state on logout, routing to intro
 * or home after login, showing outage screens and gating the feedback prompt. Each @Subscribe
 * method handles one event type. Several handlers post further events onto the same bus, so one
 * event can chain into another: logout posts OnClearCache, which this class also handles. Feedback
 * prompt timing is kept in CommonSharedPreferences and compared against a day threshold from
 * CommonLibraryConfig.
 */
package com.melroria.framework.common;

import analytics.enums.OutageType;
import analytics.events.CommonAnalyticsEvents;

import android.content.Intent;
import android.os.Bundle;

import com.melroria.framework.common.events.FeedbackTriggerType;
import com.melroria.framework.common.events.OnAppOutage;
import com.melroria.framework.common.events.OnClearCache;
import com.melroria.framework.common.events.OnDismissIntro;
import com.melroria.framework.common.events.OnFeedbackPromptEvent;
import com.melroria.framework.common.events.OnPushNotificationShowDisclaimerEvent;
import com.melroria.framework.common.events.OnRequestDashboardEvent;
import com.melroria.framework.common.events.OnRequestLogoutEvent;
import com.melroria.framework.common.events.OnRequiresUpdate;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.events.StartActivityForResultEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.helpers.StreamSupportMigration;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.notifications.PushDisclaimerHandler;
import com.melroria.framework.common.protocols.SharedCache;
import com.melroria.framework.common.ui.AppActiveOutageActivity;
import com.melroria.framework.common.ui.ForceUpdateActivity;
import com.melroria.framework.common.ui.HomeActivity;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.framework.common.ui.feedback.FeedbackPromptFragment;
import com.melroria.framework.common.ui.intro.IntroDemoActivity;
import com.melroria.framework.common.ui.intro.IntroScreen;

import java.util.Date;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class CommonNavigationManager extends BaseNavigationManager {

    private final BaseApplication app;
    private final SharedCache cache;
    private final Set<IntroScreen> introScreens;
    private final CommonSharedPreferences prefs;
    private final EventBus eventBus;
    private final UserSession userSession;
    private final CommonLibraryConfig localConfig;

    @Inject
    CommonNavigationManager(BaseApplication app,
                            EventBus eventBus,
                            UserSession userSession,
                            SharedCache cache,
                            Set<IntroScreen> introScreens,
                            CommonSharedPreferences prefs, 
                            CommonLibraryConfig localConfig) {
        this.app = app;
        this.cache = cache;
        this.introScreens = introScreens;
        this.prefs = prefs;
        this.eventBus = eventBus;
        this.userSession = userSession;
        this.localConfig = localConfig;
    }


    @Subscribe
    public void onEvent(StartActivityEvent event) {
        // The event carries its own launch logic; the manager only triggers it, so one handler
        // serves every target activity.
        event.startActivity();
    }

    @Subscribe
    public void onEvent(StartActivityForResultEvent event) {
        event.startActivity();
    }

    @Subscribe
    public void onEvent(OnRequestLogoutEvent ev) {
        // Clearing goes through the bus rather than calling cache.evictAll directly, so any other
        // OnClearCache subscriber also runs. The session is reset last, after the logout has been
        // recorded.
        eventBus.post(new OnClearCache());
        CommonAnalyticsEvents.INSTANCE.logOut().record( CommonLibraryComponent.get().analyticsContext());
        userSession.reset();
    }

    @Subscribe
    public void onEvent(OnClearCache ev) {
        cache.evictAll();
        // Sticky events are dropped too, so a later subscriber cannot receive an event left over
        // from before the clear.
        eventBus.removeAllStickyEvents();
    }

    @Subscribe
    public void onEvent(OnDismissIntro ev) {
        eventBus.post(new OnRequestDashboardEvent());
    }

    @Subscribe
    public void onEvent(OnRequiresUpdate ev) {
        eventBus.post(new StartActivityEvent(app, ForceUpdateActivity.class));
        eventBus.brake();
    }

    @Subscribe
    public void onEvent(OnRequestDashboardEvent ev) {
        // If shouldDisplay returns true for any intro screen, the intro is shown instead of home.
        // Login is marked successful on both paths, before the choice is made.
        boolean showIntro = StreamSupportMigration.anyMatch(introScreens, screen -> screen.shouldDisplay(app));
        CommonLibraryComponent.Companion.setLoginSuccessful(true);
        if (showIntro) {
            eventBus.post(new StartActivityEvent(app, IntroDemoActivity.class));
        } else {
            // NEW_TASK with CLEAR_TASK starts home in a fresh task and removes the activities
            // below it, so Back from home does not return to earlier screens.
            eventBus.post(new StartActivityEvent(app, HomeActivity.class, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Subscribe
    public void onEvent(OnAppOutage ev) {
        Bundle bundle = new Bundle();
        OutageType outageType;
        // Unknown outages get fixed support texts and honor the event's closeable flag. Known
        // outages show the event's own message and are always closeable.
        if (ev.isUnknownOutage()) {
            bundle.putString("errorTitle", app.getString(R.string.unscheduled_outage_alert));
            bundle.putString("errorMessage", app.getString(R.string.outage_alert_call));
            bundle.putString("btnText", app.getString(R.string.call_support));
            bundle.putBoolean("isCloseable", ev.isCloseable());
            outageType = OutageType.Scheduled;
        } else {
            bundle.putString("errorTitle", app.getString(R.string.schedule_outage_alert));
            bundle.putString("errorMessage", ev.getOutageMessage());
            bundle.putString("btnText", app.getString(R.string.ok));
            bundle.putBoolean("isCloseable", true);
            outageType = OutageType.Unscheduled;
        }

        // The outage screen is started from the event's activity, unlike the other launches here,
        // which use the application.
        eventBus.post(new StartActivityEvent(ev.getBaseActivity(), AppActiveOutageActivity.class, bundle));
        eventBus.brake();

    }

    @Subscribe
    public void onEvent(OnFeedbackPromptEvent ev) {
        RemoteAppConfigRepository remoteAppConfigRepository = ev.getActivity().remoteAppConfigRepository;
        // Remote config gates the prompt twice: the global feedback flag first, then a per-trigger
        // flag for FRUSTRATION and AUTO. Other trigger types need only the global flag.
        boolean feedbackEnabled = remoteAppConfigRepository.getFeatureFeedbackPrompts();
        if (!feedbackEnabled) {
            return;
        }

        FeedbackTriggerType promptType = ev.getPromptType();
        // Example: an AUTO prompt with the auto trigger off makes the second expression false, so
        // the handler returns without showing anything.
        boolean enabled = promptType != FeedbackTriggerType.FRUSTRATION || remoteAppConfigRepository.getFeatureFeedbackTriggerFrustration();
        enabled = enabled && (promptType != FeedbackTriggerType.AUTO || remoteAppConfigRepository.getFeatureFeedbackTriggerAuto());
        if (!enabled) {
            return;
        }

        long lastDisplayed = prefs.getAppUser_feedbackPromptTimestamp();
        Date lastDisplayedDate = new Date();
        Date persitedDate = new Date(lastDisplayed);
        // Counts whole days since the stored timestamp. A prompt shown 3.5 days ago gives 302400
        // seconds, and integer division turns that into 3 days, so with a threshold of 7 a
        // non-frustration prompt is skipped.
        long differenceSeconds = (lastDisplayedDate.getTime() - persitedDate.getTime()) / 1000;
        long differenceDays = differenceSeconds / (24 * 60 * 60);

        // FRUSTRATION prompts bypass the day threshold, so they can show again right away.
        if (differenceDays >= localConfig.getFeedbackTriggerDaysThreshold() || promptType == FeedbackTriggerType.FRUSTRATION) {
            BaseActivity activity = ev.getActivity();
            FeedbackPromptFragment dialogFeedbackPromptFragment = FeedbackPromptFragment.newInstance(promptType.name(), ev.getCloseParent());
            // The dialog is shown only on a live activity, and the timestamp is saved only when it
            // is shown, so a skipped show does not restart the waiting period.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialogFeedbackPromptFragment.show(activity.getSupportFragmentManager(), "dialogFeedbackPromptFragment");

                long timestamp = System.currentTimeMillis();
                prefs.setAppUser_feedbackPromptTimestamp(timestamp);
            }
        }
    }

    @Subscribe
    public void onEvent(OnPushNotificationShowDisclaimerEvent ev) {
        PushDisclaimerHandler.INSTANCE.showPushDisclaimer(app);
    }
}
