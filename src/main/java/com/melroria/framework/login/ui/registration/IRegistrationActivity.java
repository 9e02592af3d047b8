/*
 * Navigation contract for the multi-step registration screen, implemented by RegistrationActivity.
 * Fragments call these methods to move between steps, go back, or finish. Steps three and four
 * each split into a register flow carrying ReliantRegistrationUserRegistrationData and an unlock
 * flow carrying ReliantRegistrationUserUnlockData.
 */
package com.melroria.framework.login.ui.registration;

import androidx.fragment.app.Fragment;

import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserUnlockData;
import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;

public interface IRegistrationActivity {

    void registrationComplete();

    void goTo(Fragment fragment);

    void goToStepOne();

    void goToStepTwo(ReliantRegistrationValidateUserResponse requestData);

    void goToStepThree_registerFlow(int idCode, ReliantRegistrationUserRegistrationData requestData);

    void goToStepThree_unlockFlow(int idCode, ReliantRegistrationUserUnlockData requestData);

    void goToStepFour_registerFlow(int idCode, ReliantRegistrationUserRegistrationData requestData);

    void goToStepFour_unlockFlow(int idCode, ReliantRegistrationUserUnlockData requestData);

    void goToStepFive(int idCode, String emailFlag, ReliantRegistrationUserRegistrationData requestData);

    void onBackPressed();

    /**
     * In RegistrationActivity the tag is a fragment's simple class name, and the named entry is
     * kept on top of the stack.
     */
    void goBackUntil(String tag);

}
