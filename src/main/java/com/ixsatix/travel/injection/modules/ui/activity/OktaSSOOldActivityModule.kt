/*
 * Holds no @Provides methods and so contributes no bindings.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import dagger.Module

@Module
class OktaSSOOldActivityModule
