/*
 * Binds MessageDetailActivity as MessageDetailView and builds the message detail presenter on it
 * from four message use cases and the application model mapper. The view binding is consumed by
 * providePresenter. Neither method is scoped, so each presenter request yields a new instance.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.functions.DeeplinkDecisionUseCase
import app.functions.DeleteMessagesUseCase
import app.functions.GetLastKnownMessageUseCase
import app.functions.ReadMessagesUseCase
import app.messages.MessageDetailPresenter
import app.messages.MessageDetailPresenterImpl
import app.messages.MessageDetailView
import app.presentation.mapper.ApplicationModelMapper
import com.ixsatix.travel.mobileui.messages.MessageDetailActivity
import dagger.Module
import dagger.Provides

@Module
open class MessageDetailsActivityModule {

    @Provides
    internal fun provideView(activity: MessageDetailActivity): MessageDetailView = activity

    @Provides
    internal fun providePresenter(
        view: MessageDetailView,
        readMessagesUseCase: ReadMessagesUseCase,
        deleteMessagesUseCase: DeleteMessagesUseCase,
        getLastKnownMessageUseCase: GetLastKnownMessageUseCase,
        canOpenDeeplinkUseCase: DeeplinkDecisionUseCase,
        mapper: ApplicationModelMapper
    ): MessageDetailPresenter {
        // Three use cases are renamed on the way in: ReadMessagesUseCase becomes
        // changeReadStatusUseCase, GetLastKnownMessageUseCase becomes getMessageUseCase, and
        // DeeplinkDecisionUseCase becomes canReplyUseCase.
        return MessageDetailPresenterImpl(
            view = view,
            changeReadStatusUseCase = readMessagesUseCase,
            deleteMessagesUseCase = deleteMessagesUseCase,
            getMessageUseCase = getLastKnownMessageUseCase,
            canReplyUseCase = canOpenDeeplinkUseCase,
            messageMapper = mapper
        )
    }
}
