/*
 * Navigation actions from the DPP error screen; its only action delegates to the graph-wide
 * back-to-root action.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.NavGraphDppDirections;

public class DppErrorFragmentDirections {
    private DppErrorFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionBackToRootFromDppFlow() {
        return NavGraphDppDirections.actionBackToRootFromDppFlow();
    }
}
