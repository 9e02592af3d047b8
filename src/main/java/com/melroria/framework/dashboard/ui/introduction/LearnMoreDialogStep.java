package com.melroria.framework.dashboard.ui.introduction;

import analytics.framework.models.PageDescriptor;

import com.melroria.framework.common.ui.base.BaseFragment;

/**
 * Represents a single step of the Learn More introduction screen.
 * Implementers should be a {@link Fragment} in order to be contained within a {@link ViewPager}.
 * Steps are sorted according to {@link LearnMoreDialogStep#getOrder()}
 * @see ReliantLearnMoreIntroFragment
 */
public abstract class LearnMoreDialogStep extends BaseFragment {

    /**
     * Represents the order of the step within the Learn More introduction screen.
     */
    public abstract int getOrder();

    /**
     * Steps return no analytics page by default; a subclass can override this to report its own
     * page.
     */
    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return null;
    }
}
