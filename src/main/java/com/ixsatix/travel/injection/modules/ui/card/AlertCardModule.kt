/*
 * Declares an empty Dagger module with no bindings, so including it adds nothing.
 */
package com.ixsatix.travel.injection.modules.ui.card

import dagger.Module

@Module
class AlertCardModule
