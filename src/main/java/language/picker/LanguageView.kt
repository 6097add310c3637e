/*
 * View that shows the chosen language's result string or an error.
 */
package language.picker

import app.presenter.BaseView

interface LanguageView : BaseView<LanguageContract> {

  fun showLanguage(language: String)
  fun showError()
}
