/*
 * Performs one-time start-up for the shared library when the Application is created. onCreate
 * records the static instance, sets up logging and the default notification channel, starts
 * several third-party SDKs, registers every injected NavigationManager on the event bus, and loads
 * content from a file. It then registers lifecycle callbacks that reset each activity's soft-input
 * mode to ADJUST_RESIZE on creation and start, unless the mode already equals one of three listed
 * values. The injected fields must already be set when onCreate reads them.
 */
package com.melroria.framework.common.ui.base;

import analytics.framework.context.AnalyticsContext;
import analytics.trackers.AdobeSdk;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import clog.Clog;
import clog.dsl.ConfigurationKt;

import com.dynatrace.android.callback.Callback;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.R;
import com.melroria.framework.common.cdp.TealiumSdk;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AppPaymentLocationsManager;
import com.melroria.framework.common.managers.ContentManager;
import com.melroria.framework.common.notifications.DynatraceSdk;
import com.melroria.framework.common.notifications.SalesforceSdk;
import com.melroria.framework.common.protocols.NavigationManager;
import com.melroria.framework.common.services.ConnectivityWatcher;
import com.melroria.shared.demandresponse.DemandResponse;

import java.util.Arrays;
import java.util.Set;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Base {@link android.app.Application} class that sets up Analytics dependencies for the shared
 * library.
 *
 */
public abstract class BaseApplication extends Application {

  public static final String TAG = BaseApplication.class.getSimpleName();
  /**
   * Null until onCreate assigns it, so a read made before Application.onCreate runs gives null.
   */
  public static BaseApplication sharedInstance;
  @Inject
  ContentManager contentManager;
  @Inject
  EventBus eventBus;
  @Inject
  Set<NavigationManager> navigationManagers;

  @Inject
  protected CommonLibraryConfig config;
  @Inject
  protected AnalyticsContext analyticsContext;

  @SuppressWarnings("unused")
  @Inject
  AppPaymentLocationsManager paymentLocationsManager;

  @Override
  public void onCreate() {
    Callback.onCreate(this);
    super.onCreate();

    sharedInstance = this;

    // Configure Clog logging
    ConfigurationKt.configureLoggingInProduction(Clog.INSTANCE, false);

    // Create notification channel
    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // The id and name come from string resources; creating a channel whose id already exists does
    // not add a second one.
    NotificationChannel notificationChannel =
        new NotificationChannel(getString(R.string.default_notification_channel_id),
            getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
    notificationManager.createNotificationChannel(notificationChannel);

    SalesforceSdk.INSTANCE.init(this, config);

    // Register every injected NavigationManager with the event bus
    for (NavigationManager mgr : navigationManagers) {
      // Each manager is registered on the shared bus, in whatever order the injected set iterates.
      Clog.d("Registering {} NavigationManager with EventBus", mgr.getClass().getSimpleName());
      eventBus.register(mgr);
    }

    // Adobe is configured with the app id from config and a WARNING log priority.
    AdobeSdk.INSTANCE.init(this, config.getAdobeAnalyticsAppId(), Clog.Priority.WARNING);

    DynatraceSdk.INSTANCE.init(this);
    // The connectivity watcher receives the same bus that the activities and navigation managers
    // use.
    ConnectivityWatcher.INSTANCE.init(this, eventBus);
    TealiumSdk.INSTANCE.init(this);

    // The completion callback ignores the loaded package.
    contentManager.updateContentFromFile(this, contentPackage -> {});

    DemandResponse.INSTANCE.init(this, analyticsContext, "", true);

    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // Only exact matches keep their mode. Example: ADJUST_PAN stays as it is, while
        // ADJUST_RESIZE combined with STATE_VISIBLE is replaced by plain ADJUST_RESIZE, which
        // drops the state bits.
        if (!CollectionsKt.any(Arrays.asList(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_IS_FORWARD_NAVIGATION), mode -> mode.equals(activity.getWindow().getAttributes().softInputMode))) {
          activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
      }

      @Override
      public void onActivityStarted(@NonNull Activity activity) {
        // Repeats the creation check, so a mode set between creation and start is normalized the
        // same way.
        if (!CollectionsKt.any(Arrays.asList(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_IS_FORWARD_NAVIGATION), mode -> mode.equals(activity.getWindow().getAttributes().softInputMode))) {
          activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
      }

      // The remaining callbacks are left empty; only creation and start touch the window.
      @Override
      public void onActivityResumed(@NonNull Activity activity) {

      }

      @Override
      public void onActivityPaused(@NonNull Activity activity) {

      }

      @Override
      public void onActivityStopped(@NonNull Activity activity) {

      }

      @Override
      public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

      }

      @Override
      public void onActivityDestroyed(@NonNull Activity activity) {

      }
    });
  }
}
