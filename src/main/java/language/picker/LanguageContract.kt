/*
 * Presenter contract for selecting a language and then finishing that choice.
 */
package language.picker

import app.presenter.BasePresenter

interface LanguageContract : BasePresenter {

  fun selectLanguage(language: String)
  fun finishLanguage()
}
