/*
 * Declares an empty module, so it adds no bindings to the graph that includes it.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import dagger.Module

@Module
open class CommentActivityModule
