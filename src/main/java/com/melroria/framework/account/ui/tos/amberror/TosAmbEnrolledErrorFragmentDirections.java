/*
 * Gives this error screen a route to the shared terms-of-service exceptions destination by
 * forwarding to the graph-wide action.
 */
package com.melroria.framework.account.ui.tos.amberror;

import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;

public class  TosAmbEnrolledErrorFragmentDirections {
    private TosAmbEnrolledErrorFragmentDirections() {
    }

    /**
     * Returns whatever NavGraphTosDirections yields, unchanged, so this screen and the graph share
     * one definition of the action.
     */
    public static NavDirections actionGlobalTosExceptions() {
        return NavGraphTosDirections.actionGlobalTosExceptions();
    }
}
