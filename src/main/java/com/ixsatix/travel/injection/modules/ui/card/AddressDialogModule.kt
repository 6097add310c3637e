/*
 * Binds AddressDialog as AddressView and constructs an AddressPresenterImpl from that view and
 * GetAddressInLanguageUseCase, so the dialog receives a presenter wired back to itself.
 */
package com.ixsatix.travel.injection.modules.ui.card

import address.dialog.AddressDialog
import app.address.AddressPresenter
import app.address.AddressPresenterImpl
import app.address.AddressView
import app.mapping2.GetAddressInLanguageUseCase
import dagger.Module
import dagger.Provides

@Module
class AddressDialogModule {

    @Provides
    internal fun provideView(view: AddressDialog): AddressView = view

    @Provides
    internal fun providePresenter(
            view: AddressView,
            getAddressStringInLanguageUseCase: GetAddressInLanguageUseCase
    ): AddressPresenter {
        // Unscoped, so each injection creates a fresh presenter.
        return AddressPresenterImpl(view, getAddressStringInLanguageUseCase)
    }

}
