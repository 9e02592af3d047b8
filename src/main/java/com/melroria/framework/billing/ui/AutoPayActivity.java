package com.melroria.framework.billing.ui;

import analytics.framework.models.PageDescriptor;

import android.os.Bundle;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.ui.autopay.AutoPaySetupFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AutoPayActivity extends Hilt_AutoPayActivity {
    /**
     * Back stack name of the setup step; popping it inclusively empties the flow back to nothing.
     */
    private static final String BACK_STACK_FIRST_STEP = "AutoPaySetupFragment";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_pay);
        // On recreation the restored fragments are thrown away, leaving an empty back stack so
        // onResume starts the flow over at the setup step.
        if (savedInstanceState != null) {
            getSupportFragmentManager().popBackStack(BACK_STACK_FIRST_STEP, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            clearAllFragments();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty stack means either first launch or a wiped restore; either way the setup step
        // is added here.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            initializeFirstStep();
        }
    }

    @Override
    public void onBackPressed() {
        // With two or three entries, back returns the user to the very start by popping the setup
        // step too; any other depth ends the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() == 2 || getSupportFragmentManager().getBackStackEntryCount() == 3) {
            getSupportFragmentManager().popBackStack(BACK_STACK_FIRST_STEP, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            initializeFirstStep();
        } else {
            finishActivity();
            // Runs after the finish above, so the default back handling acts on the already
            // changed stack.
            super.onBackPressed();
        }
    }

    private void clearAllFragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                // State loss is allowed because this runs during onCreate after a restore, and the
                // removed fragments are not meant to survive.
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    private void initializeFirstStep() {
        // Added to the back stack under the first step's name so later pops can target it.
        getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.bill_screen_container, AutoPaySetupFragment.newInstance())
                .addToBackStack(BACK_STACK_FIRST_STEP)
                .commit();
    }

    // Menu providers are ignored on this screen.
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        // No analytics page is reported for this screen.
        return null;
    }
}
