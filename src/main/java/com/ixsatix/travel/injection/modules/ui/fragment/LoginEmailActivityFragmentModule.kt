/*
 * Open but empty, so as written it contributes no bindings.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import dagger.Module

@Module
internal open class LoginEmailActivityFragmentModule
