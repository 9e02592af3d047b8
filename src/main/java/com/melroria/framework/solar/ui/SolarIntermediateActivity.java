/*
 * Shows a solar information screen that invites the user to register. It fills two texts with the
 * company name, makes a trailing "learn more" phrase in the label a tappable link that opens a web
 * address and records an analytics click, and, when the register button is pressed, posts a start
 * event for SolarRegistrationActivity and closes itself. The view binding is created in onCreate
 * and released in onDestroy.
 */
package com.melroria.framework.solar.ui;

import analytics.enums.ClickType;
import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.ui.base.AuthenticatedActivity;
import com.melroria.framework.solar.R;
import com.melroria.framework.solar.databinding.ActivitySolarIntermediateBinding;

public class SolarIntermediateActivity extends AuthenticatedActivity {
    private ActivitySolarIntermediateBinding binding;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getSolarInformationScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySolarIntermediateBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // The header reports its button taps to this activity.
        binding.incHeaderView.setListener(this);

        binding.tvIntermediateCopy.setText(String.format(getString(R.string.solar_intermediate_copy), getString(R.string.company_name)));
        binding.tvIntermediateLabel.setText(String.format(getString(R.string.solar_intermediate_label), getString(R.string.company_name)));

        // Replaces the label text set just above with a version built from the same formatted
        // string plus the link.
        tvIntermediateLearnMoreTextView(binding.tvIntermediateLabel);

        binding.btnRegisterEnphase.setOnClickListener(view -> {
            // The activity is started through the event bus, and finish() then closes this screen.
            eventBus.post(new StartActivityEvent(this, SolarRegistrationActivity.class));
            finish();
        });
    }

    private void tvIntermediateLearnMoreTextView(TextView textView) {
        String descriptionLabel = String.format(getString(R.string.solar_intermediate_label), getString(R.string.company_name));
        SpannableStringBuilder until_grid = new SpannableStringBuilder(descriptionLabel);
        // A space separates the label from the appended link text.
        until_grid.append(" " + getString(R.string.learn_more));

        until_grid.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.solar_intermediate_link)));
                startActivity(i);

                // The tap is recorded as a link click under the registration and learn-more
                // strings.
                analyticsTrackingManager.trackOnClickAction(ClickType.Link,
                    getString(R.string.solar_registration),
                    getString(R.string.learn_more));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint p_DrawState) {
                super.updateDrawState(p_DrawState);
                // The link is shown without an underline, in the blue5 color resource.
                p_DrawState.setUnderlineText(false);
                p_DrawState.setColor(getResources().getColor(R.color.blue5));
            }
        }, until_grid.length() - getString(R.string.learn_more).length(), until_grid.length(), 0);
        // Without LinkMovementMethod, taps on the TextView would never reach the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(until_grid);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so its views are not held after the activity is destroyed.
        binding = null;
    }
}
