/*
 * Binds MelroRenDialog as MelroRenView and builds a MelroRenPresenterImpl from that view plus two
 * use cases: one that reads the feature showcases already shown and one that saves them.
 */
package com.ixsatix.travel.injection.modules.ui.card

import app.showcase.MelroRenDialog
import app.showcase2.GetShownFeatureShowcases
import app.showcase2.SaveShownFeatureShowcases
import dagger.Module
import dagger.Provides
import zenvafen.MelroRenPresenter
import zenvafen.MelroRenPresenterImpl
import zenvafen.MelroRenView

@Module
class MelroRenDialogModule {

    /**
     * MelroRenDialog must implement MelroRenView to be returned as one.
     */
    @Provides
    internal fun provideView(view: MelroRenDialog): MelroRenView = view

    /**
     * Arguments are positional: the view, then the read use case, then the save use case, matching
     * MelroRenPresenterImpl's constructor.
     */
    @Provides
    internal fun providePresenter(
        view: MelroRenView,
        getNewMelroRenUseCase: GetShownFeatureShowcases,
        saveShownFeatureShowcasesUseCase: SaveShownFeatureShowcases
    ): MelroRenPresenter {
        return MelroRenPresenterImpl(
            view,
            getNewMelroRenUseCase,
            saveShownFeatureShowcasesUseCase
        )
    }
}
