/*
 * Supplies the factory for the currency-rate update worker: each get() call asks the injected
 * provider for a GetLatestRatesUseCase and builds a new factory from it.
 */
package com.ixsatix.travel.worker;

import javax.inject.Provider;

import app.currency.GetLatestRatesUseCase;

public final class UpdateCurrencyRateWorkerFactoryProvider implements Provider {

    public final Provider<GetLatestRatesUseCase> rateProvider;

    public UpdateCurrencyRateWorkerFactoryProvider(Provider<GetLatestRatesUseCase> rateProvider) {
        this.rateProvider = rateProvider;
    }

    @Override
    public Object get() {
        return new UpdateCurrencyRateWorker.UpdateCurrencyRateWorkerFactory(rateProvider.get());
    }
}
