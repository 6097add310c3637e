/*
 * Dagger module with no provider methods, so it binds nothing.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import dagger.Module

@Module
class OktaSSOActivityModule
