/*
 * Registers the Learn More introduction as an intro screen. It creates a new
 * ReliantLearnMoreIntroFragment on request and reports that it should be shown only when the
 * injected UserSession says this is the first login.
 */
package com.melroria.framework.dashboard.ui.introduction;

import android.content.Context;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.intro.IntroScreen;

import javax.inject.Inject;

/**
 * The {@link IntroScreen} component of ReliantLearnMoreIntroFragment.
 */
public class ReliantLearnMoreIntroScreen extends IntroScreen {

    private final UserSession userSession;

    @Inject
    public ReliantLearnMoreIntroScreen(UserSession userSession) {
        super(2);
        this.userSession = userSession;
    }

    @Override
    public ReliantLearnMoreIntroFragment createFragment() {
        return new ReliantLearnMoreIntroFragment();
    }

    @Override
    public boolean shouldDisplay(Context context) {
        // The Context argument is ignored, and the decision rests on the session alone.
        return userSession.isFirstLogin();
    }
}
