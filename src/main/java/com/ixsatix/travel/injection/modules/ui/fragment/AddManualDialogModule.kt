/*
 * Declares no @Provides methods, so installing it adds no bindings of its own.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import dagger.Module

@Module
internal open class AddManualDialogModule
