/*
 * Declares one method that supplies dependencies to an existing ConditionalLayout instance.
 */
package com.melroria.framework.common.ui.header;

public interface ConditionalLayout_GeneratedInjector {
    void injectConditionalLayout(ConditionalLayout conditionalLayout);
}
