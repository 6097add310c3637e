/*
 * Supplies the factory for the access-token refresh worker: every get() obtains a
 * RefreshAccessTokenUseCase from the injected provider and returns a new factory built around it.
 */
package com.ixsatix.travel.worker;

import javax.inject.Provider;

import app.login2.RefreshAccessTokenUseCase;

public final class RefreshUberAccessTokenWorkerFactoryProvider implements Provider {
    public final Provider<RefreshAccessTokenUseCase> tokenProvider;
    public RefreshUberAccessTokenWorkerFactoryProvider(Provider<RefreshAccessTokenUseCase> tokenProvider) {
        this.tokenProvider = tokenProvider;
    }
    @Override
    public Object get() {
        return new RefreshUberAccessTokenWorker.RefreshUberAccessTokenWorkerFactory(tokenProvider.get());
    }
}
