/*
 * Supplies the factory for the authentication refresh worker: each get() call fetches a
 * RefreshTokenUseCase from the injected provider and wraps it in a new factory, so no factory is
 * reused.
 */
package com.ixsatix.travel.worker;

import app.injection.sessions.RefreshTokenUseCase;

import javax.inject.Provider;

public final class RefreshAuthenticationWorkerFactoryProvider implements Provider {

    public final Provider<RefreshTokenUseCase> authProvider;

    public RefreshAuthenticationWorkerFactoryProvider(Provider<RefreshTokenUseCase> authProvider) {
        this.authProvider = authProvider;
    }

    @Override
    public Object get() {
        return new RefreshAuthenticationWorker.RefreshAuthenticationWorkerFactory(authProvider.get());
    }
}
