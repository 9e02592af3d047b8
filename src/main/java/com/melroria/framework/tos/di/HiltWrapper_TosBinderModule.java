/*
 * An empty Dagger module whose only job is including TosBinderModule.
 */
package com.melroria.framework.tos.di;

@dagger.Module(
    includes = {
        TosBinderModule.class
    }
)
public final class HiltWrapper_TosBinderModule {
}
