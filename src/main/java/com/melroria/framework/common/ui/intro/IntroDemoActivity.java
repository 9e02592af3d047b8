/*
 * Runs the intro walkthrough: on create it sorts the injected intro screens by order, keeps those
 * whose shouldDisplay returns true, and hands them to a Wizard that shows them in the activity's
 * content area. When the wizard finishes, either through its own listener or through
 * IntroFragment.closeIntro, the activity records the intro as seen in the user session, tracks
 * flow completion and posts OnDismissIntro.
 */
package com.melroria.framework.common.ui.intro;

import analytics.events.AnalyticsFlowNames;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.common.databinding.ActivityIntroDemoBinding;
import com.melroria.framework.common.events.OnDismissIntro;
import com.melroria.framework.common.helpers.StreamSupportMigration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import me.panavtec.wizard.Wizard;
import me.panavtec.wizard.WizardListener;
import me.panavtec.wizard.WizardPage;
import me.panavtec.wizard.WizardPageListener;

@AndroidEntryPoint
public class IntroDemoActivity extends Hilt_IntroDemoActivity implements WizardPageListener, WizardListener {

    /**
     * All injected screens in ascending order, including those later dropped by the shouldDisplay
     * filter.
     */
    List<IntroScreen> mScreenList;

    private Wizard wizard;
    private ActivityIntroDemoBinding binding;

    /**
     * Filled by injection, so it must be set before initDemoScreens copies it.
     */
    @Inject
    Set<IntroScreen> mScreenSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flow start is tracked here, and onWizardFinished tracks the matching completion.
        analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.INSTANCE.getIntroDemos(), false);
        binding = ActivityIntroDemoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initDemoScreens();
    }

    private void initDemoScreens() {
        mScreenList = new ArrayList<>(mScreenSet);
        // Ascending by getOrder, e.g. orders 3, 1, 2 become 1, 2, 3; screens with equal order keep
        // the set's iteration order.
        Collections.sort(mScreenList, (a, b) -> a.getOrder() - b.getOrder());
        // The filter runs after sorting, so the kept screens stay in order; shouldDisplay is given
        // the application context.
        IntroScreen[] screens = StreamSupportMigration.filterToArray(
                mScreenList,
                screen -> screen.shouldDisplay(getApplicationContext()),
                IntroScreen[]::new
        );

        // Pages are placed in android.R.id.content, the same root that setContentView filled.
        wizard = new Wizard.Builder(this, screens)
                .containerId(android.R.id.content)
                .pageListener(this)
                .wizardListener(this)
                .build();
        wizard.init();
    }

    @Override
    public void onPageChanged(int currentPageIndex, WizardPage currentPage) {
    }

    @Override
    public void onWizardFinished() {
        // Both session flags are set before the dismissal event is posted, so any handler of that
        // event already sees the intro as seen.
        userSession.setFirstLogin(false);
        userSession.setHasSeenWhatsNew(true);
        analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.INSTANCE.getIntroDemos(), false);
        eventBus.post(new OnDismissIntro());
    }

    public Wizard getWizard() {
        return wizard;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view binding once the activity is destroyed.
        binding = null;

    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return null;
    }
}
