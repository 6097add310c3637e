/*
 * Empty module: it declares no providers and binds nothing.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import dagger.Module

@Module
open class RoutesOverviewActivityModule
