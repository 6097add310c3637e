/*
 * Empty module: it declares no providers, so it adds no bindings to the graph.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import dagger.Module

@Module
internal class ComponentsBottomSheetFragmentModule
