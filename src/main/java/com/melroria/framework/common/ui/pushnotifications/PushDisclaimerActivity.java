/*
 * Shows a screen asking the user to allow push notifications. On API 33 and later only the OK
 * button is visible, and it requests the POST_NOTIFICATIONS runtime permission; on older versions
 * Enable opens the app's notification settings and Not now closes the screen. Every button first
 * records in the session that the disclaimer was shown. A granted request shows a success dialog
 * whose confirm action finishes the activity, while a denial or cancellation finishes it directly.
 */
package com.melroria.framework.common.ui.pushnotifications;

import analytics.enums.ClickType;
import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.common.R;
import com.melroria.framework.common.databinding.PushDisclaimerLayoutBinding;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.models.UserSession;

import javax.inject.Inject;

import kotlin.Unit;

public class PushDisclaimerActivity extends Hilt_PushDisclaimerActivity {

    @Inject
    UserSession session;

    private PushDisclaimerLayoutBinding binding;

    /**
     * Tags the permission request so onRequestPermissionsResult can recognize its answer.
     */
    private static final int REQUEST_PUSH_NOTIFICATIONS = 1001;


    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getPushNotification();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PushDisclaimerLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // TIRAMISU is API 33, the first level where notifications need a runtime permission, so
        // the settings path is replaced by a single OK button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.sendNotificationsTextView.setText(R.string.like_to_send_you_notifications);

            binding.btnEnable.setVisibility(View.GONE);
            binding.btnNotNow.setVisibility(View.GONE);

            binding.btnOk.setVisibility(View.VISIBLE);

        }

        // All three listeners are always attached, but a button set to GONE cannot be tapped, so
        // only the visible ones ever fire.
        binding.btnEnable.setOnClickListener(view -> {
            onEnableClicked();
        });

        binding.btnNotNow.setOnClickListener(view -> {
            onNotNowClicked();
        });

        binding.btnOk.setOnClickListener(view -> {
            onOkClicked();
        });

    }

    public void onEnableClicked() {
        // Recorded before leaving, on every button, so the flag is set whichever choice the user
        // makes.
        session.setHasShownPushDisclaimer(true);
        // Unlike the other buttons this does not finish, so the screen is still there when the
        // user returns from settings.
        sendToSettings();
    }

    public void onNotNowClicked() {
        session.setHasShownPushDisclaimer(true);
        // Logs the click with the page title and the button's label text.
        analyticsTrackingManager.trackOnClickAction(ClickType.Button,
                AnalyticsPageNames.INSTANCE.getPushNotification().getPageTitle(),
                getString(R.string.notification_enable_not_now));

        finish();
    }

    public void onOkClicked() {
        session.setHasShownPushDisclaimer(true);
        analyticsTrackingManager.trackOnClickAction(ClickType.Button,
                AnalyticsPageNames.INSTANCE.getPushNotification().getPageTitle(),
                getString(R.string.ok));

        // Finishing is left to the permission flow rather than done here.
        gatherPermissions();
    }

    private void sendToSettings() {

        Intent intent = new Intent();
        // Opens the system notification settings for the package named in the extra.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        startActivity(intent);

    }

    private void gatherPermissions() {
        // An already granted permission skips the prompt and closes the screen.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // ASK FOR PUSH NOTIFICATION PERMISSION
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The answer arrives in onRequestPermissionsResult with
                // REQUEST_PUSH_NOTIFICATIONS.
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        REQUEST_PUSH_NOTIFICATIONS);
            }
            else {
                // Below API 33 there is no runtime prompt here, so the screen just closes.
                finish();
            }
        }
        else {
            // already granted, just close it
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a single result equal to PERMISSION_GRANTED counts as success; an empty array, as
        // for a cancelled request, falls through to finish.
        if (requestCode == REQUEST_PUSH_NOTIFICATIONS) {
            // the request code is for Notification permission

            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // PERMISSION WAS GRANTED SHOW SUCCESS THEN CLOSE
                DialogHelper.showMessageDialog(this, R.string.success, R.string.can_send_you_notifications,
                        this::onFinishClicked);
            }
            else {
                finish();
            }
        }
    }

    /**
     * Returns Unit so the method reference fits the dialog's Kotlin callback type; tapping the
     * dialog button closes the screen.
     */
    private Unit onFinishClicked() {
        finish();
        return Unit.INSTANCE;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view binding so the destroyed views are not held by this activity.
        binding = null;
    }


    /**
     * Empty on purpose: any menu provider registered for this activity is ignored, since it has no
     * options menu.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {
        // Activity doesn't have options menu
        // don't override if you have options menu
    }
}
