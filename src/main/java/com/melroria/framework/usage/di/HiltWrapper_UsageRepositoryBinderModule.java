/*
 * Dagger module whose only role is to include UsageRepositoryBinderModule's bindings.
 */
package com.melroria.framework.usage.di;

import dagger.Module;

@Module(
    includes = UsageRepositoryBinderModule.class
)
public final class HiltWrapper_UsageRepositoryBinderModule {
}
