/*
 * Presents the language picker: it maps a chosen code to a HomePageUrlUseCase language, runs that
 * use case and shows the String result or an error on the view. On finish it runs the injected
 * LogoutUseCase, and once that completes it emits a RestartApp navigation action. The presenter
 * registers itself with its view during construction.
 */
package language.picker

import app.injection.factory.HomePageUrlUseCase
import app.injection.sessions.LogoutUseCase
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import javax.inject.Inject

class LanguagePickerPresenter @Inject constructor(
  private val view: LanguageView,
  private val languageUseCase: HomePageUrlUseCase,
  private val navigator: LogoutUseCase
) : LanguageContract {

  init {
    view.setPresenter(this)
  }

  override fun selectLanguage(language: String) {
    // The comparison ignores case, so "ZH" gives Chinese; any other code, including "" or "fr",
    // falls back to English.
    val lang = if (language.lowercase() == "zh") {
      HomePageUrlUseCase.Params.Language.Chinese
    } else {
      HomePageUrlUseCase.Params.Language.English
    }

    languageUseCase.execute(object : ResultCallback2<String>() {

      override fun onSuccess(t: String) {
        view.showLanguage(t)
      }

      override fun onError(e: Throwable) {
        // Only NoEmailFailure keeps the screen open with an error; every other failure closes the
        // view.
        when (e) {
          is HomePageUrlUseCase.Failure.NoEmailFailure -> view.showError()
          else -> view.close()
        }
      }

    }, HomePageUrlUseCase.Params(language = lang))
  }

  override fun finishLanguage() {
    navigator.execute(object : CompletableCallback() {
      override fun onComplete() {
        NavigationActionBus.emit(NavigationAction.RestartApp)
      }

      override fun onError(e: Throwable) {
        view.close()
      }
    }, null)
  }

  override fun stop() { }
}
