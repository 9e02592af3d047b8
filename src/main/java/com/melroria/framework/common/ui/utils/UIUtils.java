package com.melroria.framework.common.ui.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.os.BundleKt;

import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.ui.WebViewActivity;
import com.melroria.framework.common.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Screen helpers shared by all features: finding the hosting activity, opening links, calls and
 * mail, and reading intent extras.
 */
public final class UIUtils {

    private static final String VIVINT_APP_PACKAGE = "com.vivint.vivintsky";

    private UIUtils() {
    }

    /**
     * The activity behind the context, unwrapping context wrappers; null when there is none. T is
     * erased, so the cast is unchecked: a caller expecting a subtype fails with a cast error on its
     * own line when the activity is of another type; use {@link #getActivityOfType} for null then.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T getActivity(Context context) {
        Activity activity = getActivityOfType(Activity.class, context);
        try {
            return (T) activity;
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * The activity hosting the view, see {@link #getActivity(Context)}.
     */
    public static <T extends Activity> T getActivity(View view) {
        return view == null ? null : UIUtils.<T>getActivity(view.getContext());
    }

    public static <T extends Activity> T getActivityOfType(Class<T> type, Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (type.isInstance(current)) {
                return type.cast(current);
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    public static void openChromeTab(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            openDefaultBrowserTab(activity, url);
        }
    }

    public static void openDefaultBrowserTab(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        startSafely(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the brand's website in the browser.
     */
    public static void openDefaultWebsite(BaseActivity activity) {
        if (activity != null) {
            openDefaultBrowserTab(activity, activity.localConfig.getBrandBaseSiteUrl());
        }
    }

    /**
     * Opens a deep link; with no app to take it, the link opens in the browser.
     */
    public static void openDeepLink(Activity activity, String url) {
        openDefaultBrowserTab(activity, url);
    }

    /**
     * Opens the in-app web view; args carry the "url" and "title" the web view reads.
     */
    @SuppressWarnings("deprecation")
    public static void openWebViewActivity(Activity activity, Bundle args, boolean isCloseTransition) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtras(args));
        if (isCloseTransition) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void call(Activity activity, String phoneNumber) {
        if (activity == null || TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        startSafely(activity, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.trim())));
    }

    /**
     * Calls the support line from the app's configuration.
     */
    public static void callDefaultSupport(BaseActivity activity) {
        if (activity != null) {
            call(activity, activity.localConfig.getSupportPhone());
        }
    }

    public static void email(Activity activity, String emailAddress, String subject, String body) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailAddress))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
        startSafely(activity, intent);
    }

    public static void openPushNotificationSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        startSafely(activity, intent);
    }

    /**
     * Starts the Vivint app when installed, otherwise its store page.
     */
    public static void openVivintApp(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(VIVINT_APP_PACKAGE);
        if (launch != null) {
            startSafely(activity, launch);
        } else {
            openDefaultBrowserTab(activity, "https://play.google.com/store/apps/details?id=" + VIVINT_APP_PACKAGE);
        }
    }

    /**
     * Formats a ten-digit number (separators allowed, leading 1 dropped) as (555) 123-4567; other
     * input comes back as given, null as "".
     */
    public static String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        String digits = phoneNumber.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        if (digits.length() != 10) {
            return phoneNumber;
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /**
     * The string extra of the activity's intent; its absence is a programming error.
     */
    public static String requiredString(Activity activity, String key) {
        String value = optionalString(activity, key);
        if (value == null) {
            throw new IllegalStateException("Missing required extra " + key);
        }
        return value;
    }

    public static String optionalString(Activity activity, String key) {
        Intent intent = activity.getIntent();
        return intent == null ? null : intent.getStringExtra(key);
    }

    /**
     * Puts each entry in a Bundle by its value's type; null gives an empty Bundle.
     */
    @SuppressWarnings("unchecked")
    public static Bundle createBundle(Map<String, ?> args) {
        if (args == null) {
            return new Bundle();
        }
        List<Pair<String, Object>> pairs = new ArrayList<>();
        for (Map.Entry<String, ?> entry : args.entrySet()) {
            pairs.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        return BundleKt.bundleOf(pairs.toArray(new Pair[0]));
    }

    private static void startSafely(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.trackException(e);
        }
    }
}
