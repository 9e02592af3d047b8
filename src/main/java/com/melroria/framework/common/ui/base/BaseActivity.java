/*
 * Supplies the lifecycle work shared by app screens. The activity listens on the event bus from
 * onCreate until onPause and again from each onResume, so it receives no progress or
 * session-expiry events while paused. A counter fed by ActivityProgressEvent decides when the
 * shared progress indicator shows, and onPause resets that counter. Each resume lifts the
 * analytics masking set in onStart 300 ms later, unless maskWholeScreen is set, and posts the
 * connectivity state after 500 ms. Session expiry shows a logout dialog, and deep-link data is
 * read from and cleared in shared preferences.
 */
package com.melroria.framework.common.ui.base;

import analytics.events.CommonAnalyticsEvents;
import analytics.framework.context.AnalyticsContext;
import analytics.framework.models.PageDescriptor;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;

import clog.Clog;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.R;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.analytics.SolraRenAnalytics;
import com.melroria.framework.common.events.ActivityProgressEvent;
import com.melroria.framework.common.events.OnInternetConnected;
import com.melroria.framework.common.events.OnInternetDisconnected;
import com.melroria.framework.common.events.OnRequestLogoutEvent;
import com.melroria.framework.common.events.OnRequestSupportEvent;
import com.melroria.framework.common.events.OnSessionExpiredEvent;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.helpers.PermissionHelper;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.ContentPackage;
import com.melroria.framework.common.models.PaymentLocationsContentPackage;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.header.OnHeaderButtonClickedListener;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base class for all activities within the app.
 */
@SuppressWarnings({"rawtypes"})
public abstract class BaseActivity extends Hilt_BaseActivity implements OnHeaderButtonClickedListener {

  @Inject
  public AnalyticsTrackingManager analyticsTrackingManager;
  @Inject
  public EventBus eventBus;
  @Inject
  public UserSession userSession;
  @Inject
  public RemoteAppConfigRepository remoteAppConfigRepository;
  @Inject
  CommonSharedPreferences commonSharedPreferences;
  @Inject
  CommonLibraryUtil util;
  // A subclass may assign its own indicator before onCreate checks this field; otherwise onCreate
  // installs a ModalSpinnerProgressIndicator.
  protected ProgressIndicator progressIndicator;
  @Inject
  public CommonLibraryConfig localConfig;
  @Inject
  protected AnalyticsContext analyticsContext;
  // Counts progress starts not yet matched by a finish; the indicator is shown while this is above
  // zero and hidden when it drops to zero.
  private int progressDialogCounter;
  // Set once logoutUser has shown the session-expired dialog; nothing in this class resets it, and
  // blockAlertDialog reports it.
  private boolean sessionTimeOutDialogShown = false;
  private Dialog alertDialog;
  // When true, the delayed masking task skips initMaskingViews and leaves the default masking from
  // onStart in place.
  protected boolean maskWholeScreen = false;
  // Holds the delayed masking task so onPause can cancel it.
  private final Handler maskingHandler = new Handler();

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (progressIndicator == null) {
      progressIndicator = new ModalSpinnerProgressIndicator();
    }
    progressDialogCounter = 0;
    eventBus.register(this);

    trackAnalyticsPageName();
    BaseActivityExtensionsKt.loadRemoteConfig(this, remoteAppConfigRepository);
  }

    /**
     * Enables default masking; it is removed shortly after resume unless the whole screen stays masked.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SolraRenAnalytics.INSTANCE.setDefaultMasking(true);
    }

  protected void trackAnalyticsPageName() {
    analyticsTrackingManager.trackPage(getAnalyticsPageName());
  }

  protected void trackControllerStart(@NonNull Function<AnalyticsContext, PageDescriptor> pageNameProvider) {
    PageDescriptor pageDescriptor = pageNameProvider.apply(analyticsContext);
    analyticsTrackingManager.trackPage(pageDescriptor);
  }

  @Override
  @CallSuper
  protected void onResume() {
    super.onResume();

    analyticsContext.getTracker().resume();

    // onPause unregisters, so this restores event delivery; the guard stops the first resume after
    // onCreate, which already registered, from registering a second time.
    if (!eventBus.isRegistered(this)) eventBus.register(this);

    // Schedules the masking update 300 ms ahead on maskingHandler, whose pending task onPause
    // clears.
    maskSolraRen();
    // Post the current connectivity state after a short delay
    new Handler().postDelayed(() -> {
      // Runs on a fresh Handler rather than maskingHandler, so onPause does not cancel this post.
      ConnectivityManager connectivityManager = (ConnectivityManager) (getSystemService(Context.CONNECTIVITY_SERVICE));
      NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
      // With no active network the info is null, and that case is reported as disconnected, like a
      // network that is neither connected nor connecting.
      if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
        eventBus.post(new OnInternetConnected());
      } else {
        eventBus.post(new OnInternetDisconnected());
      }
    }, 500);
  }

  private void maskSolraRen() {
    maskingHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // With maskWholeScreen set, the default masking turned on in onStart stays active.
        if (!maskWholeScreen) {
          initMaskingViews();
          removeCSDefaultMasking();
        }
      }
    }, 300);
  }

  // Runs from the delayed masking task just before default masking is removed; it is empty here,
  // so only an override does anything at that point.
  public void initMaskingViews() {

  }

  public void removeCSDefaultMasking() {
    SolraRenAnalytics.INSTANCE.removeDefaultMasking();
  }

  @Override
  @CallSuper
  protected void onPause() {
    analyticsContext.getTracker().pause();
    if (eventBus.isRegistered(this)) eventBus.unregister(this);
    // A masking task still pending is dropped; onResume posts it again.
    maskingHandler.removeCallbacksAndMessages(null);
    // Resets the counter to zero and hides the indicator if any start was still counted, so no
    // spinner outlives the pause.
    dismissProgress(true);
    super.onPause();
  }

  public ContentPackage getContentPackage() {
    return util.getContentPackage();
  }

  public PaymentLocationsContentPackage getPaymentLocationsContentPackage() {
    return util.getPaymentLocationsContentPackage();
  }

  // Dismisses everything first, so the counter is always 1 after this method and the show call
  // always runs. Two starts in a row go from 0 to 1, then from 1 to 0 to 1, and a single finish
  // event then hides the indicator.
  private synchronized void showProgressDialog(int message) {
    dismissProgress(true);
    // Arguments are evaluated left to right, so the first placeholder logs the old count and the
    // second logs the incremented one.
    Clog.d("{}, showProgressDialog(from: {}, to: {})", getClass().getSimpleName(), progressDialogCounter++, progressDialogCounter);
    if (progressDialogCounter > 0) {
      progressIndicator.showProgressIndicator(this, message, () -> kotlin.Unit.INSTANCE);
    }
  }

  protected synchronized void dismissProgress(boolean dismissAll) {
    int oldCount = progressDialogCounter;
    // dismissAll, or a counter already at zero, gives zero; otherwise one is subtracted. Example:
    // a count of 1 with dismissAll false becomes 0, and the indicator is hidden.
    progressDialogCounter = (!dismissAll && progressDialogCounter > 0) ? progressDialogCounter - 1 : 0;
    Clog.d("{}, dismissProgress(from: {}, to: {})", getClass().getSimpleName(), oldCount, progressDialogCounter);
    // Requiring oldCount to be non-zero skips the dismiss call when nothing was counted, such as
    // an onPause with no progress running.
    if (progressDialogCounter <= 0 && oldCount != 0) {
      progressIndicator.dismissProgressIndicator(this, () -> kotlin.Unit.INSTANCE);
    }
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final synchronized void onEvent(final ActivityProgressEvent event) {
    // The indicator decides whether this event applies to this activity; rejected events leave the
    // counter untouched.
    if (progressIndicator.shouldAcceptProgressEvent(this, event)) {
      if (event.getProgressStarting()) {
        showProgressDialog(event.getMessageRes());
      } else {
        dismissProgress(false);
      }
    }
  }

  public void setAlertDialog(Dialog dialog) {
    alertDialog = dialog;
  }

  public synchronized void dismissAlertDialog() {
    if (alertDialog != null && alertDialog.isShowing()) {
      alertDialog.dismiss();
    }
  }

  public synchronized boolean blockAlertDialog() {
    return sessionTimeOutDialogShown;
  }

  @Override
  public void onHeaderButtonClicked(String buttonId) {
    // back and close both finish the activity, info asks for support through the event bus, and
    // any other id is only logged.
    switch (buttonId) {
      case "back":
      case "close":
        finish();
        break;
      case "info":
        eventBus.post(new OnRequestSupportEvent(this));
        break;
      default:
        AppLogger.trackUnhandledHeaderButton(this, buttonId);
        break;
    }
  }

  /**
   * This must be included with all Activities that will make use of request permission result.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  public void logoutUser() {
    // The logout event is posted from the dialog's callback, not here, so it is sent only when
    // that callback runs.
    DialogHelper.showMessageDialog(this, R.string.session_expired_title, R.string.session_expired_message, () -> {
      eventBus.post(new OnRequestLogoutEvent(BaseActivity.this));
      return kotlin.Unit.INSTANCE;
    });
    sessionTimeOutDialogShown = true;
  }

  // No threadMode is given, so this runs on the posting thread, and the dialog is therefore shown
  // through runOnUiThread.
  @Subscribe
  public void event(OnSessionExpiredEvent ignored) {
    // Expiry while logged out is ignored; otherwise the expired-logout analytics event is recorded
    // before the dialog is shown.
    if (userSession.isLoggedIn()) {
      CommonAnalyticsEvents.INSTANCE.getLogOutExpired().record(CommonLibraryComponent.get().analyticsContext());
      runOnUiThread(this::logoutUser);
    }
  }

  public Boolean hasDeepLinkData() {
    return !EdenUtils.isEmpty(commonSharedPreferences.getAppUser_deepLink_dataUri());
  }

  public Uri getDeepLinkData() {
    try {
      final String deepLinkData = commonSharedPreferences.getAppUser_deepLink_dataUri();

      // A missing stored value returns null, and any exception while reading or parsing is logged
      // and also yields null.
      if (deepLinkData != null) {
        return Uri.parse(deepLinkData);
      }
    } catch (Exception exception) {
      AppLogger.trackException(exception);
    }

    return null;
  }

  public Boolean hasDeepLinkAccountNumber() {
    return !EdenUtils.isEmpty(commonSharedPreferences.getAppUser_deepLink_accountNumber());
  }

  public String getDeepLinkAccountNumber() {
    return commonSharedPreferences.getAppUser_deepLink_accountNumber();
  }

  public void removeAllDeepLinkData() {
    commonSharedPreferences.setAppUser_deepLink_dataUri("");
    commonSharedPreferences.setAppUser_deepLink_accountNumber("");
  }

  /**
   * Sub classes are required to provide page analytics data
   */
  protected abstract PageDescriptor getAnalyticsPageName();

  public ProgressIndicator getProgressIndicator() {
    return progressIndicator;
  }

  public CommonSharedPreferences getCommonSharedPreferences() {
    return commonSharedPreferences;
  }
}
