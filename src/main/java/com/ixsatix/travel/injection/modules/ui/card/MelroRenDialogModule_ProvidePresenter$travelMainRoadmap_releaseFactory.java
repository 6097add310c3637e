/*
 * Resolves three dependencies on each get() and forwards them to MelroRenDialogModule: the
 * MelroRenView from viewProvider, then GetShownFeatureShowcases, then SaveShownFeatureShowcases.
 * The view type matches what the MelroRenDialogModule ProvideView factory returns. The static
 * method is the single path to the module and applies the null check for both get() and direct
 * callers.
 */
package com.ixsatix.travel.injection.modules.ui.card;

import java.util.Objects;

import javax.inject.Provider;

import app.showcase2.GetShownFeatureShowcases;
import app.showcase2.SaveShownFeatureShowcases;

import zenvafen.MelroRenPresenter;
import zenvafen.MelroRenView;

/**
 * Supplies the MelroRenPresenter built by MelroRenDialogModule from a view plus one
 * use case that reads and one that saves shown showcases. No presenter is kept between get()
 * calls.
 */
public final class MelroRenDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final MelroRenDialogModule module;

  private final Provider<MelroRenView> viewProvider;

  /**
   * Holds the GetShownFeatureShowcases provider, which supplies the second value the module method
   * receives.
   */
  private final Provider<GetShownFeatureShowcases> getNewMelroRenUseCaseProvider;

  /**
   * Third and last value passed to the module; its provider is asked only after the first two
   * succeed.
   */
  private final Provider<SaveShownFeatureShowcases> saveShownFeatureShowcasesUseCaseProvider;

  public MelroRenDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      MelroRenDialogModule module,
      Provider<MelroRenView> viewProvider,
      Provider<GetShownFeatureShowcases> getNewMelroRenUseCaseProvider,
      Provider<SaveShownFeatureShowcases> saveShownFeatureShowcasesUseCaseProvider) {
    // No provider is called during construction, so building this factory does not yet obtain the
    // view.
    this.module = module;
    this.viewProvider = viewProvider;
    this.getNewMelroRenUseCaseProvider = getNewMelroRenUseCaseProvider;
    this.saveShownFeatureShowcasesUseCaseProvider = saveShownFeatureShowcasesUseCaseProvider;
  }

  public static MelroRenDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      MelroRenDialogModule module,
      Provider<MelroRenView> viewProvider,
      Provider<GetShownFeatureShowcases> getNewMelroRenUseCaseProvider,
      Provider<SaveShownFeatureShowcases> saveShownFeatureShowcasesUseCaseProvider) {
    return new MelroRenDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
          module,
        viewProvider,
        getNewMelroRenUseCaseProvider,
        saveShownFeatureShowcasesUseCaseProvider);
  }

  /**
   * Arguments are matched by position, so the order view, get use case, save use case must agree
   * with get() and with the module method.
   */
  public static MelroRenPresenter providePresenter$travelMainRoadmap_release(
      MelroRenDialogModule module,
      MelroRenView view,
      GetShownFeatureShowcases getNewMelroRenUseCase,
      SaveShownFeatureShowcases saveShownFeatureShowcasesUseCase) {
    MelroRenPresenter provided =
        module.providePresenter$travelMainRoadmap_release(
            view,
            getNewMelroRenUseCase,
            saveShownFeatureShowcasesUseCase);
    // Turns a null presenter into NullPointerException with this message.
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public MelroRenPresenter get() {
    // Arguments are evaluated left to right, so a failure in viewProvider.get() means neither
    // showcase use case is resolved.
    return providePresenter$travelMainRoadmap_release(
        module,
        viewProvider.get(),
        getNewMelroRenUseCaseProvider.get(),
        saveShownFeatureShowcasesUseCaseProvider.get());
  }
}
