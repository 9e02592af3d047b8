package com.melroria.framework.common.services;

import io.reactivex.Single;

/**
 * Mock implementation of AppOutageService.
 * Always returns false, indicating no active outage.
 */
public class MockAppOutageServiceImpl implements AppOutageService {

    @Override
    public Single<Boolean> isActiveOutage() {
        return Single.just(false);
    }
}
