/*
 * Dagger module whose only role is to include UsageProviderBinderModule's bindings.
 */
package com.melroria.framework.usage.di;

import dagger.Module;

@Module(
    includes = UsageProviderBinderModule.class
)
public final class HiltWrapper_UsageProviderBinderModule {
}
