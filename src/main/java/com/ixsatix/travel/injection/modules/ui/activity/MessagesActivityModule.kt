/*
 * Wires the message list screen. MessagesActivity is bound as MessageListView, and a
 * MessageListPresenterImpl is built on it from four message use cases, the mapper and
 * PreferencesHelper. Nothing is scoped, so every injection of MessageListPresenter builds a new
 * one.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.functions.DeleteMessagesUseCase
import app.functions.GetAllMessageIdsUseCase
import app.functions.GetMessagesUseCase
import app.functions.ReadMessagesUseCase
import app.messages.MessageListPresenter
import app.messages.MessageListPresenterImpl
import app.messages.MessageListView
import app.presentation.mapper.ApplicationModelMapper
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.mobileui.messages.MessagesActivity
import dagger.Module
import dagger.Provides

@Module
open class MessagesActivityModule {

    @Provides
    internal fun provideView(activity: MessagesActivity): MessageListView = activity

    /**
     * GetAllMessageIdsUseCase fills getMessagesUseCase and GetMessagesUseCase fills
     * updateMessagesUseCase. The presenter receives them under those parameter names, not their
     * type names.
     */
    @Provides
    internal fun providePresenter(
        view: MessageListView,
        getMessagesUseCase: GetAllMessageIdsUseCase,
        updateMessagesUseCase: GetMessagesUseCase,
        readMessagesUseCase: ReadMessagesUseCase,
        deleteMessagesUseCase: DeleteMessagesUseCase,
        mapper: ApplicationModelMapper,
        preferencesHelper: PreferencesHelper
    ): MessageListPresenter {
        // ApplicationModelMapper is passed in as messageMapper, and ReadMessagesUseCase as
        // changeReadStatusUseCase.
        return MessageListPresenterImpl(
            view = view,
            getMessagesUseCase = getMessagesUseCase,
            updateMessagesUseCase = updateMessagesUseCase,
            changeReadStatusUseCase = readMessagesUseCase,
            deleteMessagesUseCase = deleteMessagesUseCase,
            messageMapper = mapper,
            preferencesHelper = preferencesHelper
        )
    }
}
