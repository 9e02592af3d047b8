/*
 * Gives code that is not built by injection a way to reach the LoginService binding, looked up
 * through the Hilt component attached to BaseApplication.sharedInstance.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.protocols.LoginService;
import com.melroria.framework.common.ui.base.BaseApplication;

import dagger.hilt.EntryPoints;

public interface LoginLibraryComponent {

    static LoginLibraryComponent get() {
        return EntryPoints.get(BaseApplication.sharedInstance, LoginLibraryComponent.class);
    }

    LoginService loginService();
}
