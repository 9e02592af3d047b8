/*
 * Wizard page with a fixed sort order; shouldDisplay returns true unless a subclass overrides it.
 */
package com.melroria.framework.common.ui.intro;

import android.content.Context;

import me.panavtec.wizard.WizardPage;

public abstract class IntroScreen extends WizardPage<IntroFragment> {

    private final int order;

    protected IntroScreen(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public boolean shouldDisplay(Context context) {
        return true;
    }
}
