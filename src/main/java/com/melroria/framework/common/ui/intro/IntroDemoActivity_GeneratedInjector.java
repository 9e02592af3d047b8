/*
 * Injection entry point through which Hilt fills an IntroDemoActivity's members.
 */
package com.melroria.framework.common.ui.intro;

public interface IntroDemoActivity_GeneratedInjector {
  void injectIntroDemoActivity(IntroDemoActivity introDemoActivity);
}
