package app.di2

import javax.inject.Inject

/**
 * Declares no members and is injected as a field of PriteTroMapper.
 */
class SharingSuggestionMapper @Inject constructor()
