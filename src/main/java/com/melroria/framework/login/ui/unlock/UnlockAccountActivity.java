/*
 * Hosts the unlock-account flow, swapping each step's fragment into one container and keeping
 * every step on the back stack. Fragments drive navigation by calling the IRegistrationActivity
 * methods, which build the next fragment with its builder and pass it to goTo. goBackUntil returns
 * to a named earlier step, and onBackPressed walks back one step. The registration-flow methods
 * reuse the same container for the shared registration screens. Completion records analytics and
 * then posts a login request on the event bus.
 */
package com.melroria.framework.login.ui.unlock;

import analytics.events.AnalyticsFlowNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.events.OnRequestLoginEvent;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.ActivityUnlockAccountBinding;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserUnlockData;
import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;
import com.melroria.framework.login.ui.registration.IRegistrationActivity;
import com.melroria.framework.login.ui.registration.RegistrationStepFiveFragmentBuilder;
import com.melroria.framework.login.ui.registration.RegistrationStepFourFragmentBuilder;
import com.melroria.framework.login.ui.registration.RegistrationStepOneFragmentBuilder;
import com.melroria.framework.login.ui.registration.RegistrationStepTwoFragmentBuilder;
import com.melroria.framework.login.ui.registration.UserValidateAccountFragmentBuilder;

import java.util.Objects;

public class UnlockAccountActivity extends BaseActivity implements IRegistrationActivity {

    private ActivityUnlockAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUnlockAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The header reports actions as strings; only "back" is handled, and it takes the same
        // path as the system back button.
        binding.incHeaderView1.setListener(action -> {
            if (Objects.equals("back", action)) onBackPressed();
        });

        // A fresh start opens the account lookup screen; goTo adds it to the back stack as the
        // first entry. A recreated activity keeps its restored back stack.
        if (savedInstanceState == null) {
            goTo(new UserUnlockAccountFragmentBuilder().build());
        }
    }

    @Override
    protected PageDescriptor getAnalyticsPageName() {
      // The activity itself has no page name; each fragment supplies its own.
      return null;
    }

    @Override
    public void registrationComplete() {

        // The analytics confirmation is recorded before the login request is posted.
        CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getUnlockAccount().getNewFlowName())
                .record(CommonLibraryComponent.get().analyticsContext());

        eventBus.post(new OnRequestLoginEvent());
    }

    @Override
    public void goTo(Fragment fragment) {
        // The simple class name serves as both fragment tag and back-stack name, for example
        // "CreatePasswordFragment", which is what goBackUntil matches.
        String tag = fragment.getClass().getSimpleName();

        // The commit is allowed even after state has been saved; such a transaction can be lost if
        // the activity is later restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.UnlockFullScreen, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void goToStepOne() {
        CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getUnlockAccount())
                .record(CommonLibraryComponent.get().analyticsContext());

        goTo(new RegistrationStepOneFragmentBuilder().build());
    }

    @Override
    public void goToStepTwo(ReliantRegistrationValidateUserResponse resultHolder) {
        goTo(new RegistrationStepTwoFragmentBuilder(resultHolder).build());
    }

    @Override
    public void goToStepThree_registerFlow(int idCode, ReliantRegistrationUserRegistrationData userData) {
        // The boolean marks which flow the validation screen serves: false here, and true for the
        // unlock flow, with the matching data object attached.
        goTo(new UserValidateAccountFragmentBuilder(idCode, false)
                .userData(userData)
                .build());
    }

    @Override
    public void goToStepThree_unlockFlow(int idCode, ReliantRegistrationUserUnlockData unlockData) {
        goTo(new UserValidateAccountFragmentBuilder(idCode, true)
                .unlockData(unlockData)
                .build());
    }

    @Override
    public void goToStepFour_registerFlow(int idCode, ReliantRegistrationUserRegistrationData userData) {
        goTo(new RegistrationStepFourFragmentBuilder(idCode, userData)
                .build());
    }

    @Override
    public void goToStepFour_unlockFlow(int idCode, ReliantRegistrationUserUnlockData unlockData) {
        // In the unlock flow, step four is the new-password screen, which receives the same idCode
        // and unlock data.
        goTo(new CreatePasswordFragmentBuilder(idCode, unlockData)
                .build());
    }

    @Override
    public void goToStepFive(int idCode, String email, ReliantRegistrationUserRegistrationData userData) {
        goTo(new RegistrationStepFiveFragmentBuilder(email, idCode, userData)
                .build());
    }

    @Override
    public void onBackPressed() {
        // With one entry left, the lookup screen, popping would leave an empty container, so the
        // activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void goBackUntil(String fragmentName) {
        // Flag 0 pops everything above the named entry and keeps that entry; if no entry has that
        // name, nothing is popped.
        getSupportFragmentManager().popBackStack(fragmentName, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released after super.onDestroy, so no view references outlive the
        // activity.
        this.binding = null;
    }
}
