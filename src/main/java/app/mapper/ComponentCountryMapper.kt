package app.mapper

import javax.inject.Inject

/**
 * Injected into the country and currency search screens, which build their list rows themselves;
 * nothing of this class is called there.
 */
class ComponentCountryMapper @Inject constructor()
