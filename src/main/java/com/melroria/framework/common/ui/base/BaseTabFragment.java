package com.melroria.framework.common.ui.base;

import android.content.Context;

/**
 * Base class for all Tab based fragments, this simplifies setting and getting a flag
 * representing whether the tab needs to be refreshed or not.
 *
 * The flag is set by callers to tell the tab that it needs to reset its data and refresh its view
 *
 * The tab can then check for the flag to see if it needs to refresh itself or not,
 * Subclasses simply need to override the refreshTab method to refresh their data and view.
 */
public abstract class BaseTabFragment extends BaseFragment {

    /**
     * False until a caller marks the tab stale with setNeedsRefresh.
     */
    private boolean needsRefresh = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Checked on attach, so a tab flagged while detached refreshes when it is attached again.
        if(needsRefresh()) {
            refreshTab();
        }
    }

    /**
     * Reset any data and views in this tab to reflect the latest data
     */
    public void  refreshTab() {
        //Subclasses override to refresh their data and view
        needsRefresh = false;
    }

    public boolean needsRefresh() {
        return this.needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }
}
