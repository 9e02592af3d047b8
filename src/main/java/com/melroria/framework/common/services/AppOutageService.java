package com.melroria.framework.common.services;

import io.reactivex.Single;

/**
 * Check for any active outage
 */
public interface AppOutageService {
    /**
     * Emits true when the outage state is unknown, false when none is active, and fails with an
     * outage exception when one is in effect.
     */
    Single<Boolean> isActiveOutage();
}
