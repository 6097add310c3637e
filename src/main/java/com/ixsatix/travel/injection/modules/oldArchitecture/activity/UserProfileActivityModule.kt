/*
 * An empty Dagger module that supplies nothing to the component using it.
 */
package com.ixsatix.travel.injection.modules.oldArchitecture.activity

import dagger.Module

@Module
class UserProfileActivityModule
