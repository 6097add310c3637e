/*
 * Empty Dagger module; it adds no bindings to the component that includes it.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import dagger.Module

@Module
open class MenuOldActivityModule
