/*
 * Base for intro pages that ends the intro or advances the wizard through the hosting
 * IntroDemoActivity.
 */
package com.melroria.framework.common.ui.intro;

import android.os.Bundle;

import com.melroria.framework.common.ui.base.BaseFragment;

public abstract class IntroFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Valid only while attached to an IntroDemoActivity; any other host throws ClassCastException.
     */
    protected void closeIntro() {
        ((IntroDemoActivity) getActivity()).onWizardFinished();
    }

    protected void continueIntro() {
        ((IntroDemoActivity) getActivity()).getWizard().navigateNext();
    }
}
