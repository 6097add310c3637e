/*
 * Holds no state or behaviour; it has only an injectable no-argument constructor.
 */
package app.survey2

import javax.inject.Inject

class SurveyInjectable @Inject constructor()
