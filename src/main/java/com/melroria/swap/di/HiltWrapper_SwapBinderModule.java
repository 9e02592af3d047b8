/*
 * Dagger module whose only job is to pull in SwapBinderModule's bindings through includes.
 */
package com.melroria.swap.di;

import dagger.Module;

@Module(
    includes = {
      SwapBinderModule.class
    }
)
public final class HiltWrapper_SwapBinderModule {
}
