/*
 * Hosts the registration flow as a stack of fragments in one container. goTo pushes each step and
 * tags it with its class's simple name. Steps move forward through the IRegistrationActivity
 * methods, back one at a time through onBackPressed, or back to a named step through goBackUntil.
 * Completing registration records an analytics confirmation and then posts a login request on the
 * injected event bus.
 */
package com.melroria.framework.login.ui.registration;

import analytics.events.AnalyticsFlowNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.events.OnRequestLoginEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.header.OnHeaderButtonClickedListener;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.ActivityRegisterBinding;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserUnlockData;
import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;
import com.melroria.framework.login.ui.unlock.CreatePasswordFragmentBuilder;

import javax.inject.Inject;

public class RegistrationActivity extends Hilt_RegistrationActivity implements IRegistrationActivity, OnHeaderButtonClickedListener {

    public static final String START_AT = "START_AT";

    private ActivityRegisterBinding binding;

    /**
     * Package-private so RegistrationActivity_MembersInjector can assign it directly during
     * injection.
     */
    @Inject
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This activity receives the header's button clicks as its OnHeaderButtonClickedListener.
        binding.incHeaderView.setListener(this);
        // Step one is pushed only on a fresh start; on recreation the restored stack is kept.
        if (savedInstanceState == null) {
            goToStepOne();
        }
    }

    @Override
    public void registrationComplete() {
        // Records the confirmation under the register-account flow's new flow name, then asks for
        // login by posting OnRequestLoginEvent.
        CommonAnalyticsEvents.INSTANCE
                .flowConfirmation(
                        AnalyticsFlowNames.INSTANCE.getRegisterAccount().getNewFlowName()
                ).record(CommonLibraryComponent.get().analyticsContext());

        eventBus.post(new OnRequestLoginEvent());
    }

    @Override
    public void goTo(Fragment fragment) {

        // create a custom tag name so we can look it up later if we need to
        final String tagName = fragment.getClass().getSimpleName();

        // replace keeps only the newest step's view in the container while every step stays on the
        // back stack. commitAllowingStateLoss still commits after state has been saved, but such a
        // commit is not kept across recreation.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.registration_screen, fragment, tagName)
                .addToBackStack(tagName)
                .commitAllowingStateLoss();
    }

    @Override
    public void goToStepOne() {
        // Every call records the flow-initiated event.
        CommonAnalyticsEvents.INSTANCE
                .flowInitiated(
                        AnalyticsFlowNames.INSTANCE.getRegisterAccount()
                ).record(CommonLibraryComponent.get().analyticsContext());

        goTo(new RegistrationStepOneFragmentBuilder().build());
    }

    @Override
    public void goToStepTwo(ReliantRegistrationValidateUserResponse requestData) {
        goTo(new RegistrationStepTwoFragmentBuilder(requestData).build());
    }

    @Override
    public void goToStepThree_registerFlow(int idCode, ReliantRegistrationUserRegistrationData requestData) {
        // The boolean marks the flow: false here for registration, true in
        // goToStepThree_unlockFlow.
        goTo(new UserValidateAccountFragmentBuilder(idCode, false).userData(requestData).build());
    }

    @Override
    public void goToStepThree_unlockFlow(int idCode, ReliantRegistrationUserUnlockData requestData) {
        goTo(new UserValidateAccountFragmentBuilder(idCode, true).unlockData(requestData).build());
    }

    @Override
    public void goToStepFour_registerFlow(int idCode, ReliantRegistrationUserRegistrationData requestData) {
        goTo(new RegistrationStepFourFragmentBuilder(idCode, requestData).build());
    }

    @Override
    public void goToStepFour_unlockFlow(int idCode, ReliantRegistrationUserUnlockData requestData) {
        // The unlock flow's fourth step is the create-password screen from the unlock package.
        goTo(new CreatePasswordFragmentBuilder(idCode, requestData).build());
    }

    @Override
    public void goToStepFive(int idCode, String emailFlag, ReliantRegistrationUserRegistrationData requestData) {
        // The builder takes emailFlag before idCode, which is the reverse of this method's order.
        goTo(new RegistrationStepFiveFragmentBuilder(emailFlag, idCode, requestData).build());
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment while more than step one remains; on the first step the screen closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            finish();
        }
    }

    @Override
    public void goBackUntil(String name) {
        // Flag 0 pops the entries above the named one but keeps it. This pop runs asynchronously,
        // unlike the immediate pop in onBackPressed.
        getSupportFragmentManager().popBackStack(name, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the binding so this activity no longer holds the destroyed views.
        binding = null;
    }

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return null;
    }
}
