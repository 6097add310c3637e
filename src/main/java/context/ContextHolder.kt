package context

import appconfig3.AppConfigProvider
import app.mapper4.ModelMapper
import javax.inject.Inject

/**
 * Exposes the injected AppConfigProvider as the public property context.
 */
class ContextHolder @Inject constructor(val context: AppConfigProvider) : ModelMapper
