/*
 * Lets the business-address error screen reach the shared terms-of-service exceptions destination
 * by delegating to the graph-wide action.
 */
package com.melroria.framework.account.ui.tos.businessaddresserror;

import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;

public class  TosBusinessAddressErrorFragmentDirections {
    private TosBusinessAddressErrorFragmentDirections() {
    }

    /**
     * Passes back the graph-level action as it stands, so both screens navigate with the same
     * definition.
     */
    public static NavDirections actionGlobalTosExceptions() {
        return NavGraphTosDirections.actionGlobalTosExceptions();
    }
}
