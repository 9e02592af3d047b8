/*
 * Defines one call that runs an outage check for an activity.
 */
package com.melroria.framework.common.managers;

import com.melroria.framework.common.ui.base.BaseActivity;

public interface AppOutageManager {
    void checkOutage(BaseActivity baseActivity);
}
