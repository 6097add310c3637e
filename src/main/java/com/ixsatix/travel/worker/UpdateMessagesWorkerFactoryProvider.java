/*
 * Supplies the factory for the message update worker, which needs two dependencies: each get()
 * call pulls a GetMessagesUseCase and a PreferencesHelper from their providers and builds a new
 * factory from them.
 */
package com.ixsatix.travel.worker;

import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;

import javax.inject.Provider;

import app.functions.GetMessagesUseCase;

public final class UpdateMessagesWorkerFactoryProvider implements Provider {

    public final Provider<GetMessagesUseCase> messagesProvider;
    public final Provider<PreferencesHelper> preferencesHelperProvider;

    public UpdateMessagesWorkerFactoryProvider(Provider<GetMessagesUseCase> messagesProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        this.messagesProvider = messagesProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are fetched again on every call, in the order the factory constructor
        // takes them: the messages use case first, then the preferences helper.
        return new UpdateMessagesWorker.UpdateMessagesWorkerFactory(messagesProvider.get(), preferencesHelperProvider.get());
    }
}
